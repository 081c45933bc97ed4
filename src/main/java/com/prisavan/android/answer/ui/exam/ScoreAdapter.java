/*
 * Shows grade-history records as rows inflated from exam_score_list: the score with a suffix, the
 * test time, and a pass label styled by isPassed. ExamScoreActivity supplies the records through
 * setItemList when its grade-records response arrives.
 */
package com.prisavan.android.answer.ui.exam;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.entity.http.response.GradeRecord;

import java.util.ArrayList;
import java.util.List;

public class ScoreAdapter extends RecyclerView.Adapter<ScoreAdapter.ItemViewHolder> {

    /**
     * Starts as an empty list, so getItemCount returns 0 before any data is set.
     */
    private List<GradeRecord> itemList = new ArrayList<>();

    /**
     * Keeps the given list object itself rather than a copy and redraws every row.
     */
    public void setItemList(List<GradeRecord> itemList) {
        this.itemList = itemList;
        this.notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.exam_score_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        GradeRecord item = itemList.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        Log.d("frank", itemList.size() + "");
        return itemList.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView titleTextView;
        private TextView descriptionTextView;

        private TextView pass;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.exam_score);
            descriptionTextView = itemView.findViewById(R.id.time);
            pass = itemView.findViewById(R.id.result);
        }

        public void bind(GradeRecord item) {
            if (item != null) {
                titleTextView.setText(item.getResultPoint() + "分");
                // The time text is written only when the record has a non-empty time.
                if (item.getTestTime() != null && !TextUtils.isEmpty(item.getTestTime())) {
                    descriptionTextView.setText(item.getTestTime());
                }

                // Passed records get the cancel_btn_shape background with green text, the rest the
                // red background with white text; both branches set text, background and color, so
                // a recycled row does not keep the other style.
                if (item.isPassed()) {
                    pass.setText("合格");
                    pass.setBackgroundResource(R.drawable.cancel_btn_shape);
                    pass.setTextColor(Color.parseColor("#ff00cb66"));
                } else {
                    pass.setText("不合格");
                    pass.setBackgroundResource(R.drawable.button_red_background);
                    pass.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        }
    }

}
