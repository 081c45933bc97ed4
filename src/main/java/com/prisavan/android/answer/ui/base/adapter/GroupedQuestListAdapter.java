/*
 * Feeds chapter groups to a grouped RecyclerView adapter: every group has a title header and no
 * footer, and each child shows one question. A child's style is set in three passes: current
 * question, then first recorded result, then lock, each pass overriding the last. currentIndex is
 * the only state that changes after construction.
 */
package com.prisavan.android.answer.ui.base.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.entity.GroupQuestBean;
import com.prisavan.android.answer.entity.db.QuestBean;
import com.prisavan.android.answer.entity.db.QuestHistoryBean;

import java.util.List;

/**
 * Answer sheet grouped by chapter: a title row (item_group_quest_list) per chapter, then its
 * question numbers (item_quest_list), styled like QuestListAdapter by current question, recorded
 * result and lock state. Numbers are the questions' 1-based position, so the current pager index
 * matches position - 1.
 */
public class GroupedQuestListAdapter extends GroupedRecyclerViewAdapter {

    private final List<GroupQuestBean> groups;
    /**
     * Searched from the start for every child bind, so bind time grows with the number of
     * histories.
     */
    private final List<QuestHistoryBean> histories;
    /**
     * A 0-based pager index, compared with each question's 1-based position.
     */
    private int currentIndex;

    public GroupedQuestListAdapter(Context context, List<GroupQuestBean> groups, List<QuestHistoryBean> histories, int currentIndex) {
        super(context);
        this.groups = groups;
        this.histories = histories;
        this.currentIndex = currentIndex;
    }

    /**
     * Unlike QuestListAdapter.updateIndex, this also redraws the sheet, since the caller does not.
     */
    public void updateIndex(int index) {
        currentIndex = index;
        // Redraws every row, since any row may gain or lose the selected style.
        notifyDataChanged();
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with null children shows only its header.
        List<QuestBean> childs = groups.get(groupPosition).getChilds();
        return childs == null ? 0 : childs.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_group_quest_list;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // Unused while hasFooter returns false.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_quest_list;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.tv_classify_title, groups.get(groupPosition).getGroupTitle());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        QuestBean quest = groups.get(groupPosition).getChilds().get(childPosition);
        TextView tvNo = holder.get(R.id.tv_quest_no);
        // The text is quest.position, not childPosition, so numbering runs on across chapters.
        tvNo.setText(String.valueOf(quest.position));
        // The marker shows only when questFlag is "1"; null or any other value hides it.
        holder.get(R.id.tv_new_rule).setVisibility(TextUtils.equals(quest.questFlag, "1") ? View.VISIBLE : View.GONE);
        // E.g. with currentIndex 4, the question at position 5 gets the selected style.
        if (quest.position - 1 == currentIndex) {
            style(tvNo, R.color.quest_sheet_wrong_text, R.drawable.shape_quest_selected);
        } else {
            style(tvNo, R.color.quest_sheet_default_text, R.drawable.shape_quest_default);
        }
        // The first history of this question decides the result colours; 0 means wrong.
        for (QuestHistoryBean history : histories) {
            if (history.questId == quest.id) {
                if (history.result == 0) {
                    style(tvNo, R.color.quest_sheet_wrong_text, R.drawable.shape_quest_wrong);
                } else {
                    style(tvNo, R.color.quest_sheet_right_text, R.drawable.shape_quest_right);
                }
                break;
            }
        }
        // Applied last, so a locked question looks locked even when it is current or answered.
        if (quest.locked) {
            style(tvNo, R.color.quest_sheet_default_text, R.drawable.shape_quest_locked);
        }
    }

    /**
     * Both colour and background are set on every bind, so a recycled number never keeps an
     * earlier style.
     */
    private void style(TextView tvNo, int textColor, int background) {
        tvNo.setTextColor(mContext.getResources().getColor(textColor));
        tvNo.setBackground(mContext.getResources().getDrawable(background));
    }
}
