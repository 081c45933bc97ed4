/*
 * Renders a question's answer options as rows from a view-binding layout, each with an icon and
 * the option text with its whitespace removed. For types "1" and "3", the icon and text color
 * follow flags on each QuestAnswerBean, checked in this order: right answer, wrong answer, then
 * the user's unsubmitted choice. In mnksMode a tap moves the selection to that option and redraws
 * the list. Otherwise the first tap sets the public answered flag and reports the position through
 * the callback, and later taps are ignored until the caller clears answered.
 */
package com.prisavan.android.answer.ui.base.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.databinding.ItemThreePowerAnswerBinding;
import com.prisavan.android.answer.entity.db.QuestAnswerBean;

import java.util.ArrayList;
import java.util.List;

public class ThreeAbilityAnswerAdapter extends BaseRecyclerviewAdapter<ItemThreePowerAnswerBinding> {

    /**
     * The two letter-icon arrays are indexed by row position and have four entries each, so only
     * positions 0 to 3 have an icon.
     */
    private Integer[] resIds = {
            R.drawable.dt_a_3,
            R.drawable.dt_b_3,
            R.drawable.dt_c_3,
            R.drawable.dt_d_3
    };

    private Integer[] selectedUnSumbitResIds = {
            R.drawable.xx_a_xz_3,
            R.drawable.xx_b_xz_3,
            R.drawable.xx_c_xz_3,
            R.drawable.xx_d_xz_3
    };

    /**
     * Index 0 is used for the right answer and index 1 for a wrong one.
     */
    private Integer[] resultResIds = {
            R.drawable.dt_right,
            R.drawable.dt_wrong_3
    };

    private Context context;
    private String type;
    private boolean mnksMode;

    private List<QuestAnswerBean> answerBeans;
    private List<Integer> clickedPositions = new ArrayList<>();

    public ThreeAbilityAnswerAdapter(Context context, String type, List<QuestAnswerBean> questBeans, boolean mnksMode) {
        this.context = context;
        this.type = type;
        this.answerBeans = questBeans;
        this.mnksMode = mnksMode;
    }

    @Override
    protected void onBindData(ItemThreePowerAnswerBinding mBinding, int position) {
        QuestAnswerBean bean = answerBeans.get(position);
        // An option with empty text returns before any view is set.
        if (TextUtils.isEmpty(bean.answerContent)) {
            return;
        }
        // The pattern strips every whitespace character and writes the result back to the bean, so
        // a second bind sees the same text; "A. Stop" becomes "A.Stop".
        bean.answerContent = bean.answerContent.replaceAll("\\s*|\r|\n|\t","");
        mBinding.tvAnswerContent.setText(bean.answerContent);
        // Color and weight are reset first because a reused row may still carry another option's
        // styling.
        mBinding.tvAnswerContent.setTextColor(Color.parseColor("#333333"));
        mBinding.tvAnswerContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        // Only types "1" and "3" set an icon and a click handler; any other type shows the text
        // alone.
        switch (type) {
            case "1":
            case "3":
                mBinding.civAnswerIcon.setImageResource(resIds[position]);
                if (bean.showRightAnswer) {
                    mBinding.civAnswerIcon.setImageResource(resultResIds[0]);
                    mBinding.tvAnswerContent.setTextColor(Color.parseColor("#00CB66"));
                } else if (bean.showWrongAnswer) {
                    mBinding.civAnswerIcon.setImageResource(resultResIds[1]);
                    mBinding.tvAnswerContent.setTextColor(Color.parseColor("#D83A3A"));
                } else if (bean.showUserSelectedAnswer) {
                    mBinding.civAnswerIcon.setImageResource(selectedUnSumbitResIds[position]);
                    mBinding.tvAnswerContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                mBinding.getRoot().setOnClickListener(v -> {
                    // Single choice: every option is cleared before the tapped one is marked, and
                    // notifyDataSetChanged rebinds all rows to show the change.
                    if (mnksMode) {
                        for (QuestAnswerBean answerBean:answerBeans) {
                            answerBean.showUserSelectedAnswer = false;
                        }
                        bean.showUserSelectedAnswer = true;
                        notifyDataSetChanged();
                    } else {
                        // Acts as a latch, so only the first tap is reported to the callback.
                        if (!answered) {
                            answered = true;
                            if (callback != null) {
                                callback.onAnswer(position);
                            }
                        }
                    }
                });
                break;
        }

    }

    @Override
    public int getItemCount() {
        return answerBeans.size();
    }

    @Override
    protected ItemThreePowerAnswerBinding oncreateBinding(ViewGroup parent, int viewType) {
        ItemThreePowerAnswerBinding binding = ItemThreePowerAnswerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return binding;
    }

    /**
     * Set by the first reported tap outside mnksMode and stays true until the caller resets it.
     */
    public boolean answered;
    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onAnswer(int position);
    }
}
