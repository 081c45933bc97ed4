/*
 * Shows a list of PenaltyItem in a RecyclerView whose adapter is built inline, plus one confirm
 * button. The listener is optional and can be set after construction, because both handlers read
 * the field when they run. Confirm reports onConfirm and then dismisses; cancelling reports
 * onCancel.
 */
package com.prisavan.android.answer.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.databinding.DialogPenaltyBinding;
import com.prisavan.android.answer.entity.http.response.PenaltyItem;

import java.util.List;

import me.goldze.mvvmhabit.utils.ConvertUtils;

/**
 * Lists the school's supervision penalties, one row per item, on the dialog_penalty layout.
 */
public class PenaltyDialog extends Dialog {

    /**
     * Read when the user clicks or cancels, so setting it any time before the user acts works.
     */
    private OnButtonClickListener onButtonClickListener;

    public PenaltyDialog(Context context, List<PenaltyItem> items) {
        super(context);
        // Must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogPenaltyBinding binding = DialogPenaltyBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.penaltyList.setLayoutManager(new LinearLayoutManager(context));
        // The adapter reads the caller's items list directly, without copying it.
        binding.penaltyList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each row is a plain TextView made in code, with 6 dp of top and bottom padding;
                // no layout file is used.
                TextView row = new TextView(parent.getContext());
                row.setPadding(0, ConvertUtils.dp2px(6), 0, ConvertUtils.dp2px(6));
                row.setTextColor(Color.parseColor("#333333"));
                // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // items is not null-checked here, but getItemCount returns 0 for null, so this
                // code is never reached then. Each row reads as the date, a space, the school
                // name, a full-width colon, then the content.
                PenaltyItem item = items.get(position);
                ((TextView) holder.itemView).setText(item.getPunishDate() + " " + item.getSchoolName() + "：" + item.getPunishContent());
            }

            @Override
            public int getItemCount() {
                // A null list gives an empty dialog instead of a crash.
                return items == null ? 0 : items.size();
            }
        });
        binding.confirmButton.setOnClickListener(v -> {
            if (onButtonClickListener != null) {
                onButtonClickListener.onConfirm();
            }
            // dismiss does not trigger the cancel listener, so the confirm path reports only
            // onConfirm.
            dismiss();
        });
        // Back or a touch outside cancels the dialog, which is reported as onCancel.
        setOnCancelListener(dialog -> {
            // Reached on back or an outside touch; the confirm path never gets here.
            if (onButtonClickListener != null) {
                onButtonClickListener.onCancel();
            }
        });
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface OnButtonClickListener {
        void onConfirm();

        void onCancel();
    }
}
