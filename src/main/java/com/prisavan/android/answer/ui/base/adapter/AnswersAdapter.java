/*
 * Renders the answer options of one question as a list, each row with a lettered icon and text,
 * and handles taps by question type. Single choice and true/false lock after the first tap and
 * show right or wrong at once. Multiple choice toggles options until setAnswersClickable(false)
 * locks them. On each bind, the display flags on each QuestAnswerBean choose the icon and colour,
 * so the caller drives the review state by setting those flags. Every tap is reported to
 * OnAnswerSelectedListener, and text size follows a stored font-size setting.
 */
package com.prisavan.android.answer.ui.base.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.entity.db.QuestAnswerBean;
import com.prisavan.android.answer.utils.AppDataUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ConvertUtils;

public class AnswersAdapter extends RecyclerView.Adapter<AnswersAdapter.ViewHolder> {

    private Context context;
    private List<QuestAnswerBean> answerBeans;
    private String type; //1单选 2多选 3判断
    private int from;
    /**
     * The icon arrays are indexed by row position, so at most four options can be shown; a fifth
     * row would throw ArrayIndexOutOfBoundsException.
     */
    private Integer[] resIds = {R.drawable.dt_a,R.drawable.dt_b,R.drawable.dt_c,R.drawable.dt_d};//未选/未提交
    private Integer[] selectedResIds = {R.drawable.dt_as,R.drawable.dt_bs,R.drawable.dt_cs,R.drawable.dt_ds};//已选，看答案是为选项
    private Integer[] selectedUnSumbitResIds = {R.drawable.xx_a_xz,R.drawable.xx_b_xz,R.drawable.xx_c_xz,R.drawable.xx_d_xz};//选中/未提交
    private Integer[] resultResIds = {R.drawable.dt_right,R.drawable.dt_wrong};//答案结果 正确/错误
    /**
     * This default applies when the stored setting is none of "0", "1" or "2".
     */
    private int mFontSize = ConvertUtils.sp2px(5);
    /**
     * One flag is shared by all rows. setAnswersClickable(false) also sets it, which blocks taps
     * in every question type, multiple choice included.
     */
    private boolean clicked = false;//是否点击——判断单选&判断不可重复选择
    /**
     * Holds the multiple-choice positions currently toggled on. It persists across rebinds, so a
     * second tap on a row undoes the first.
     */
    private  List<Integer> clickedPositions = new ArrayList<>();//是否点击——判断多选是否重复点击
    private OnAnswerSelectedListener onAnswerSelectedListener;

    /**
     * The font setting is read once here. notifyFontSizeChanged must be called for a later change
     * to show.
     */
    public AnswersAdapter(Context context, String type, List<QuestAnswerBean> answerBeans, int from) {
        this.context = context;
        this.type = type;
        this.answerBeans = answerBeans;
        this.from = from;

        String value = AppDataUtils.mmkvGetQuestFontSize();
        if (TextUtils.equals(value, "0")) { //默认：5
            mFontSize = ConvertUtils.sp2px(5);
        } else if (TextUtils.equals(value, "1")) { //大：6
            mFontSize = ConvertUtils.sp2px(6);
        } else if (TextUtils.equals(value, "2")) {  //特大：7
            mFontSize = ConvertUtils.sp2px(7);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_answer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        QuestAnswerBean bean = answerBeans.get(position);
        // An option with empty text gets no text, icon or click handler from this bind.
        if (TextUtils.isEmpty(bean.answerContent))
            return;
        // Removes every whitespace character anywhere in the text, not only at the ends, and
        // writes the result back to the bean. For example, "stop \n here" becomes "stophere".
        bean.answerContent = bean.answerContent.replaceAll("\\s*|\r|\n|\t","");
        holder.tvContent.setText(bean.answerContent);
        holder.tvContent.setTextSize(mFontSize);
        holder.tvContent.setTextColor(context.getResources().getColor(R.color.quest_answer_text));

        // type is matched as a string, so any value other than "1", "2" or "3" leaves the icon and
        // click handler unset.
        switch (type) {
            case "1": {//单选
                // The letter icon is set first, then overridden by the flags in priority order:
                // right, then wrong, then user-selected.
                holder.civIcon.setImageResource(resIds[position]);
                if (bean.showRightAnswer) {//看答案--》答案是正确的——绿色
                    holder.civIcon.setImageResource(resultResIds[0]);
                    holder.tvContent.setTextColor(context.getResources().getColor(R.color.quest_answer_right));
                } else if (bean.showWrongAnswer) {//错误答案
                    holder.civIcon.setImageResource(resultResIds[1]);
                    holder.tvContent.setTextColor(context.getResources().getColor(R.color.quest_answer_wrong));
                } else if (bean.showUserSelectedAnswer){
                    holder.civIcon.setImageResource(selectedResIds[position]);
                }

                // The first tap locks all rows through the shared flag. The icon and colour then
                // show right or wrong, depending on whether isRightAnswer equals "1", before the
                // listener is told.
                holder.itemView.setOnClickListener(v -> {
                    if (clicked)
                        return;
                    clicked = true;
                    if (TextUtils.equals(bean.isRightAnswer,"1")) {//用户选择正确
                        holder.civIcon.setImageResource(resultResIds[0]);
                        holder.tvContent.setTextColor(context.getResources().getColor(R.color.quest_answer_right));
                    } else {//用户选择错误
                        holder.civIcon.setImageResource(resultResIds[1]);
                        holder.tvContent.setTextColor(context.getResources().getColor(R.color.quest_answer_wrong));
                    }
                    onAnswerSelectedListener.onAnswerSelected(position);
                });
                break;
            }
            case "2": {//多选
                holder.civIcon.setImageResource(resIds[position]);//未选中的默认ABCD
                if (bean.showRightAnswer){//展示正确答案
                    holder.civIcon.setImageResource(resultResIds[0]);
                    holder.tvContent.setTextColor(context.getResources().getColor(R.color.quest_answer_right));
                }else if (bean.showWrongAnswer){//错误答案
                    holder.civIcon.setImageResource(resultResIds[1]);
                    holder.tvContent.setTextColor(context.getResources().getColor(R.color.quest_answer_wrong));
                } else if (bean.showUnselectedRightAnswer){
                    //未选的正确答案 -- 》 图标为选中样式，文字为正确色
                    holder.civIcon.setImageResource(selectedResIds[position]);
                    holder.tvContent.setTextColor(context.getResources().getColor(R.color.quest_answer_right));
                } else if (bean.showUserSelectedAnswer){
                    //用户选中的选项
                    holder.civIcon.setImageResource(selectedResIds[position]);
                }

                // Each tap toggles the position. For example, tapping B (position 1) twice adds
                // then removes 1, restoring dt_b. The listener hears both taps, so it must track
                // the selected set itself.
                holder.itemView.setOnClickListener(v -> {
                    if (clicked)
                        return;
                    if (!clickedPositions.contains(position)){
                        clickedPositions.add(position);
                        holder.civIcon.setImageResource(selectedUnSumbitResIds[position]);
                    }else {
                        //重复点击
                        clickedPositions.remove((Integer) position);
                        holder.civIcon.setImageResource(resIds[position]);
                    }
                    onAnswerSelectedListener.onAnswerSelected(position);
                });
                break;
            }
            // True/false works like single choice: it locks on the first tap and shows the result
            // immediately.
            case "3": {//判断
                holder.civIcon.setImageResource(resIds[position]);
                if (bean.showRightAnswer) {//展示正确答案
                    holder.civIcon.setImageResource(resultResIds[0]);
                    holder.tvContent.setTextColor(context.getResources().getColor(R.color.quest_answer_right));
                }else if (bean.showWrongAnswer){
                    holder.civIcon.setImageResource(resultResIds[1]);
                    holder.tvContent.setTextColor(context.getResources().getColor(R.color.quest_answer_wrong));
                }else if (bean.showUserSelectedAnswer){//判断用户选择选项
                    holder.civIcon.setImageResource(selectedResIds[position]);
                }

                holder.itemView.setOnClickListener(v -> {
                    if (clicked)
                        return;
                    clicked = true;
                    if (TextUtils.equals(bean.isRightAnswer,"1")) {//用户选择正确
                        holder.civIcon.setImageResource(resultResIds[0]);
                        holder.tvContent.setTextColor(context.getResources().getColor(R.color.quest_answer_right));
                    } else {//用户选择错误
                        holder.civIcon.setImageResource(resultResIds[1]);
                        holder.tvContent.setTextColor(context.getResources().getColor(R.color.quest_answer_wrong));
                    }
                    onAnswerSelectedListener.onAnswerSelected(position);
                });
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return answerBeans.size();
    }

    final class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;
        CircleImageView civIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_answer_content);
            civIcon = itemView.findViewById(R.id.civ_answer_icon);
        }
    }

    /**
     * The click handlers call this listener without a null check, so it must be set before the
     * user can tap.
     */
    public void setOnAnswerSelectedListener(OnAnswerSelectedListener onAnswerSelectedListener) {
        this.onAnswerSelectedListener = onAnswerSelectedListener;
    }

    public interface OnAnswerSelectedListener {
        void onAnswerSelected(int position);
    }

    /**
     * The flag is inverted: false locks every row, and true unlocks them, which also lets a
     * single-choice question be tapped again.
     */
    public void setAnswersClickable(boolean clickable) {
        clicked = !clickable;
    }

    /**
     * Uses the same mapping as the constructor, except that an unknown value keeps the current
     * size. Rebinding all rows applies the new size to visible text.
     */
    public void notifyFontSizeChanged() {
        String value = AppDataUtils.mmkvGetQuestFontSize();
        if (TextUtils.equals(value, "0")) { //默认：5
            mFontSize = ConvertUtils.sp2px(5);
        } else if (TextUtils.equals(value, "1")) { //大：6
            mFontSize = ConvertUtils.sp2px(6);
        } else if (TextUtils.equals(value, "2")) {  //特大：7
            mFontSize = ConvertUtils.sp2px(7);
        }
        notifyDataSetChanged();
    }
}
