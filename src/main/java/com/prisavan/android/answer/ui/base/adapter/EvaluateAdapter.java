/*
 * Shows one row per appraisal item, with either a two-choice radio group or a star bar chosen by
 * evalType. Every user choice goes through report(), which stores it in mChoices by position and
 * then tells the listener. onBindViewHolder restores the choice from there, so recycled rows show
 * the right state. Rows of any other evalType show neither control.
 */
package com.prisavan.android.answer.ui.base.adapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.databinding.ItemEvaluateBinding;
import com.prisavan.android.answer.entity.http.bean.GetAllAppraiseItemBean;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Appraisal items (item_evaluate), each under its name. evalType "1" rows offer 有 / 无 and report
 * 1 / 2; evalType "2" rows offer stars and report the whole star count. Each choice goes to the
 * listener with the row position; the rows remember it while scrolling. No row starts with a
 * choice made.
 */
public class EvaluateAdapter extends RecyclerView.Adapter<EvaluateAdapter.ViewHolder> {
    private final List<GetAllAppraiseItemBean> mDataList;
    /**
     * Choice per adapter position: 1 or 2 for radio rows, the star count for star rows; positions
     * never answered read as 0.
     */
    private final SparseIntArray mChoices = new SparseIntArray();
    private OnItemClickListener onItemClickListener;

    public EvaluateAdapter(List<GetAllAppraiseItemBean> list) {
        mDataList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemEvaluateBinding b = ItemEvaluateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(b.getRoot(), b.itemEvaluateTitleTv, b.itemEvaluateRatingBar, b.itemEvaluateRadioGroup, b.itemEvaluateRadioHave, b.itemEvaluateRadioEmpty);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetAllAppraiseItemBean item = mDataList.get(position);
        holder.title.setText(item.getAppraiseItemName());
        String evalType = item.getEvalType();
        // Both flags are false for any other evalType, e.g. "3" or null, which hides both
        // controls; TextUtils.equals accepts null without failing.
        boolean yesNo = TextUtils.equals(evalType, "1");
        boolean stars = TextUtils.equals(evalType, "2");
        holder.radioGroup.setVisibility(yesNo ? View.VISIBLE : View.GONE);
        holder.ratingBar.setVisibility(stars ? View.VISIBLE : View.GONE);

        // Listeners are detached while the recycled row is reset, so only user choices are reported.
        holder.radioGroup.setOnCheckedChangeListener(null);
        holder.ratingBar.setOnRatingBarChangeListener(null);
        // Restores the saved choice; e.g. a star row saved as 4 shows four stars, and any row that
        // is not a star row gets rating 0.
        int choice = mChoices.get(position, 0);
        // A row the user has not answered shows neither choice.
        if (choice == 2) {
            holder.radioEmpty.setChecked(true);
        } else if (choice == 1) {
            holder.radioHave.setChecked(true);
        } else {
            holder.radioGroup.clearCheck();
        }
        holder.ratingBar.setRating(stars ? choice : 0);

        // The new check reports 2 when it is radioEmpty and 1 for any other id, found by comparing
        // view ids.
        holder.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            report(holder.radioEmpty.getId() == checkedId ? 2 : 1, group, holder.getAdapterPosition());
        });
        holder.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            // fromUser filters out setRating calls made by code; the cast truncates, e.g. 3.5
            // reports 3.
            if (fromUser) {
                report((int) rating, ratingBar, holder.getAdapterPosition());
            }
        });
    }

    private void report(int item, View view, int position) {
        // A row being removed or not yet laid out has no position; its choice is dropped rather
        // than stored under -1.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Saved before the listener runs, so a listener that refreshes the list sees the new
        // choice on rebind.
        mChoices.put(position, item);
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(item, view, position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return mDataList == null ? 0 : mDataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Holds the five views that the subclass also fills, so both layouts must supply them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final MaterialRatingBar ratingBar;
        final RadioGroup radioGroup;
        final RadioButton radioHave;
        final RadioButton radioEmpty;

        ViewHolder(View itemView, TextView title, MaterialRatingBar ratingBar, RadioGroup radioGroup, RadioButton radioHave, RadioButton radioEmpty) {
            super(itemView);
            this.title = title;
            this.ratingBar = ratingBar;
            this.radioGroup = radioGroup;
            this.radioHave = radioHave;
            this.radioEmpty = radioEmpty;
        }
    }

    public interface OnItemClickListener {
        /**
         * item: 1 (有) or 2 (无) for evalType "1", the star count for evalType "2".
         */
        void onItemClick(int item, View view, int position);
    }
}
