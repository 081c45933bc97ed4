/*
 * Draws the numbered answer sheet for a set of questions and styles each number by that question's
 * state. The style is applied in layers. The question at currentIndex first gets the selected
 * look, a recorded result then overrides it with right or wrong, and a locked question overrides
 * everything. The from value chooses which record list holds the results: exam histories for 2, 3
 * and 4, practice histories for anything else. Taps on a number go to the listener set through
 * setOnItemClickListener.
 */
package com.prisavan.android.answer.ui.base.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.entity.db.ExamHistoryBean;
import com.prisavan.android.answer.entity.db.QuestBean;
import com.prisavan.android.answer.entity.db.QuestHistoryBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class QuestListAdapter extends RecyclerView.Adapter<QuestListAdapter.ViewHolder> {

    private List<QuestBean> quests;
    private List<QuestHistoryBean> histories;
    private List<ExamHistoryBean> examHistories;
    /**
     * The position that gets the selected look; it is only read while binding.
     */
    private int currentIndex;
    private Context context;
    /**
     * Selects the result source: 2, 3 and 4 read examHistories, and any other value reads
     * histories.
     */
    private int from;

    public QuestListAdapter(Context context, List<QuestBean> quests, List<QuestHistoryBean> histories, List<ExamHistoryBean> examHistories, int from, int currentIndex) {
        this.quests = quests;
        this.histories = histories;
        this.currentIndex = currentIndex;
        this.context = context;
        this.examHistories = examHistories;
        this.from = from;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_quest_list, viewGroup, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.tvNo.setText("" + (position + 1));
        // The new-rule tag shows only when questFlag equals "1"; TextUtils.equals also accepts a
        // null flag.
        viewHolder.tvNewRule.setVisibility(TextUtils.equals(quests.get(position).questFlag, "1") ? View.VISIBLE : View.GONE);
        // This is the base look before results are applied. For example, with currentIndex 3 the
        // fourth number looks selected unless a result below restyles it.
        if (position == currentIndex) {
            viewHolder.tvNo.setTextColor(context.getResources().getColor(R.color.quest_sheet_wrong_text));
            viewHolder.tvNo.setBackground(context.getResources().getDrawable(R.drawable.shape_quest_selected));
        } else {
            viewHolder.tvNo.setTextColor(context.getResources().getColor(R.color.quest_sheet_default_text));
            viewHolder.tvNo.setBackground(context.getResources().getDrawable(R.drawable.shape_quest_default));
        }
        viewHolder.tvNo.setOnClickListener(v -> {
            // There is no null check here, so the listener must be set before any number is
            // tapped.
            onItemClickListener.onItemClick(position);
        });
        if (from != 2 && from != 3 && from != 4) {
            // Each row scans the list in order. The first history whose questId matches decides
            // the style, and any later duplicates are ignored.
            for (QuestHistoryBean questHistoryBean : histories) {
                if (quests.get(position).id == questHistoryBean.questId) {
                    // result 0 marks a wrong answer; any other value marks it right.
                    if (questHistoryBean.result == 0) {
                        viewHolder.tvNo.setTextColor(context.getResources().getColor(R.color.quest_sheet_wrong_text));
                        viewHolder.tvNo.setBackground(context.getResources().getDrawable(R.drawable.shape_quest_wrong));
                    } else {
                        viewHolder.tvNo.setTextColor(context.getResources().getColor(R.color.quest_sheet_right_text));
                        viewHolder.tvNo.setBackground(context.getResources().getDrawable(R.drawable.shape_quest_right));
                    }
                    break;
                }
            }
        } else {
            for (ExamHistoryBean examHistoryBean : examHistories) {
                if (quests.get(position).id == examHistoryBean.questId) {
                    // An exam record with empty answerContent counts as unanswered and keeps the
                    // base look, but it still ends the search.
                    if (!TextUtils.isEmpty(examHistoryBean.answerContent)) {
                        if (examHistoryBean.isRight == 0) {
                            viewHolder.tvNo.setTextColor(context.getResources().getColor(R.color.quest_sheet_wrong_text));
                            viewHolder.tvNo.setBackground(context.getResources().getDrawable(R.drawable.shape_quest_wrong));
                        } else {
                            viewHolder.tvNo.setTextColor(context.getResources().getColor(R.color.quest_sheet_right_text));
                            viewHolder.tvNo.setBackground(context.getResources().getDrawable(R.drawable.shape_quest_right));
                        }

                    }
                    break;
                }
            }
        }
        // This check runs last, so a locked question always shows the locked look whatever its
        // selection or result.
        if (quests.get(position).locked) {
            viewHolder.tvNo.setTextColor(context.getResources().getColor(R.color.quest_sheet_default_text));
            viewHolder.tvNo.setBackground(context.getResources().getDrawable(R.drawable.shape_quest_locked));
        }
    }

    @Override
    public int getItemCount() {
        return quests.size();
    }

    final class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNo;
        CircleImageView civ;
        TextView tvNewRule;
        public ViewHolder(View view) {
            super(view);
            tvNo = (TextView) view.findViewById(R.id.tv_quest_no);
            civ = (CircleImageView) view.findViewById(R.id.civ);
            tvNewRule = (TextView) view.findViewById(R.id.tv_new_rule);
        }
    }

    /**
     * This only stores the index. Rows show the new highlight once they are rebound, so the caller
     * needs to notify the adapter.
     */
    public void updateIndex(int index) {
        currentIndex = index;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
