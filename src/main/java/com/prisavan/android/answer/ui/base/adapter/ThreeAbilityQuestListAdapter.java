/*
 * Renders one numbered cell per question in questList and styles each cell by its state. The base
 * adapter's hooks are overridden: oncreateBinding inflates the cell and onBindData fills it.
 * Styling runs in a fixed order. The current-index highlight or the default style is applied
 * first, and then an answer record from histories, if there is one, replaces it with the right or
 * wrong style. setCurIndex only stores the index, so the caller must refresh the list before the
 * new highlight shows.
 */
package com.prisavan.android.answer.ui.base.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.databinding.ItemQuestList3Binding;
import com.prisavan.android.answer.entity.db.QuestBean;
import com.prisavan.android.answer.entity.db.QuestHistoryBean;

import java.util.List;

public class ThreeAbilityQuestListAdapter extends BaseRecyclerviewAdapter<ItemQuestList3Binding> {

    private Context context;
    private List<QuestBean> questList;
    private List<QuestHistoryBean> histories;
    private int curIndex;

    public ThreeAbilityQuestListAdapter(Context context, List<QuestBean> questList, List<QuestHistoryBean> histories) {
        this.context = context;
        this.questList = questList;
        this.histories = histories;
    }

    @Override
    protected ItemQuestList3Binding oncreateBinding(ViewGroup parent, int viewType) {
        return ItemQuestList3Binding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
    }

    @Override
    protected void onBindData(ItemQuestList3Binding binding, int position) {

        // Numbers are 1-based, so position 0 shows "1".
        binding.tvQuestNo.setText(String.valueOf(position+1));
        // TextUtils.equals accepts a null questFlag and treats it as not equal, so the tag stays
        // hidden.
        binding.tvNewRule.setVisibility(TextUtils.equals("1",questList.get(position).questFlag)?View.VISIBLE:View.GONE);

        // curIndex starts at 0, so the first cell is highlighted until setCurIndex is called.
        if(position == curIndex){
            binding.tvQuestNo.setTextColor(Color.parseColor("#E83743"));
            binding.tvQuestNo.setBackground(context.getResources().getDrawable(R.drawable.shape_quest_selected_3));
        }else{
            binding.tvQuestNo.setTextColor(Color.parseColor("#AAAAAA"));
            binding.tvQuestNo.setBackground(context.getResources().getDrawable(R.drawable.shape_quest_default_3));
        }

        // This loop runs after the selection styling, so an answered question shows its result
        // even when it is the current one. The break keeps only the first matching record.
        for(QuestHistoryBean bean :histories){
            if(bean.questId == questList.get(position).id){
                // A result of 0 gives the wrong style, and any other value gives the right style.
                if(bean.result == 0){
                    binding.tvQuestNo.setTextColor(Color.parseColor("#FFFFFF"));
                    binding.tvQuestNo.setBackground(context.getResources().getDrawable(R.drawable.shape_quest_wrong_3));
                }else{
                    binding.tvQuestNo.setTextColor(Color.parseColor("#FFFFFF"));
                    binding.tvQuestNo.setBackground(context.getResources().getDrawable(R.drawable.shape_quest_right_3));
                }
                break;
            }
        }

    }

    @Override
    public int getItemCount() {
        return questList.size();
    }

    /**
     * No notify call is made here, so already bound cells keep their old highlight until they are
     * rebound.
     */
    public void setCurIndex(int curIndex){
        this.curIndex = curIndex;
    }
}
