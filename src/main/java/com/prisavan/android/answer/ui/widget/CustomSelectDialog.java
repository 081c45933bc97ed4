/*
 * Lists strings through an ArrayAdapter subclass and pins the window to the bottom edge at full
 * width. The constructor does all the setup. setItemColor can recolour rows later because the
 * adapter keeps the colours and redraws on notifyDataSetChanged. A row tap calls the listener
 * first and then dismisses, so the listener runs while the dialog is still showing.
 */
package com.prisavan.android.answer.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.prisavan.android.answer.databinding.ViewDialogItemBinding;
import com.prisavan.android.answer.databinding.ViewDialogSelectBinding;

import java.util.List;

/**
 * Bottom sheet of choices (view_dialog_select) with a cancel button. Tapping a choice reports it
 * to the listener and closes the sheet.
 */
public class CustomSelectDialog extends Dialog {

    /**
     * Kept as a field only so setItemColor can reach the adapter after construction.
     */
    private final ItemAdapter adapter;

    /**
     * theme is a style resource passed to Dialog. names goes to the ArrayAdapter, which keeps that
     * list rather than a copy.
     */
    public CustomSelectDialog(Activity activity, int theme, SelectDialogListener listener, List<String> names) {
        super(activity, theme);
        ViewDialogSelectBinding binding = ViewDialogSelectBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        // No title is ever set, so the title row stays hidden.
        binding.mTvTitle.setVisibility(View.GONE);
        adapter = new ItemAdapter(activity, names);
        binding.dialogList.setAdapter(adapter);
        // position is the row's index in names, so callers can use it to index their own list.
        binding.dialogList.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onItemClick(parent, view, position, id);
            }
            // Dismissed after the listener returns, and also when no listener was given.
            dismiss();
        });
        binding.mBtnCancel.setOnClickListener(v -> dismiss());

        // The window is adjusted only when one exists; otherwise the theme's default position and
        // size stay.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        // A tap outside the sheet dismisses it without calling the listener.
        setCanceledOnTouchOutside(true);
    }

    /**
     * Colour resource ids: the first choice gets firstItemColor, every other choice otherItemColor.
     */
    public void setItemColor(int firstItemColor, int otherItemColor) {
        // getView reads the colours, so the new values apply on the redraw that
        // notifyDataSetChanged triggers.
        adapter.firstItemColor = firstItemColor;
        adapter.otherItemColor = otherItemColor;
        adapter.notifyDataSetChanged();
    }

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    private static class ItemAdapter extends ArrayAdapter<String> {
        /**
         * Both default to 0, which getView treats as no colour set.
         */
        int firstItemColor;
        int otherItemColor;

        ItemAdapter(Activity activity, List<String> names) {
            // Resource 0 is passed because getView inflates its own layout and never uses
            // ArrayAdapter's default view creation.
            super(activity, 0, names);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // A recycled convertView is rebound instead of inflated again; this assumes every row
            // view came from view_dialog_item.
            ViewDialogItemBinding item = convertView == null
                    ? ViewDialogItemBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                    : ViewDialogItemBinding.bind(convertView);
            item.dialogItemBt.setText(getItem(position));
            // For example, with three names, row 0 gets firstItemColor and rows 1 and 2 get
            // otherItemColor.
            int color = position == 0 ? firstItemColor : otherItemColor;
            // 0 means no colour was set, so the layout's own text colour stays.
            if (color != 0) {
                // getColor turns the resource id into a colour value; an id that is not a colour
                // resource makes it throw.
                item.dialogItemBt.setTextColor(getContext().getResources().getColor(color));
            }
            return item.getRoot();
        }
    }
}
