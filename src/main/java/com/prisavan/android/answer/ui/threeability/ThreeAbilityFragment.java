/*
 * Shows one question passed in through the arguments, inside a ThreeAbilityTestHostActivity whose
 * userAnswered map and from value decide what appears. onViewCreated reads the question, wires the
 * option adapter and renders the question text with icon spans. onResume calls init, which either
 * shows the picture and asks the view model for options, or, for memory questions, first runs a
 * timed show-then-hide picture sequence. Options arrive through the view model's
 * loadAnswersSuccess event, where the right and wrong marks, the result line and the explanation
 * are applied. A choice comes back through the adapter callback or through mnksPerformClickNext;
 * both store the index in userAnswered and report it to the host.
 */
package com.prisavan.android.answer.ui.threeability;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.request.RequestOptions;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.factoty.ThreeAbilityFragmentViewModelFactory;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.databinding.FragmentThreeAbilityBinding;
import com.prisavan.android.answer.entity.db.QuestAnswerBean;
import com.prisavan.android.answer.entity.db.QuestBean;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.ui.base.adapter.ThreeAbilityAnswerAdapter;
import com.prisavan.android.answer.ui.login.SmsLoginActivity;
import com.prisavan.android.answer.ui.widget.CenterAlignImageSpan;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.utils.DialogManager;
import com.prisavan.android.answer.utils.ImageLoader;
import com.prisavan.android.answer.utils.TextToSpeechUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class ThreeAbilityFragment extends BaseFragment<FragmentThreeAbilityBinding, ThreeAbilityFragmentViewModel> {

    /**
     * Option letters indexed by position in answerList: index 0 is A and 3 is D, so only the first
     * four options have a letter.
     */
    private String[] answers = {"A", "B", "C", "D"};
    private ThreeAbilityAnswerAdapter answerAdapter;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and each change
     * is followed by notifyDataSetChanged.
     */
    private List<QuestAnswerBean> answerList = new ArrayList<>();

    /**
     * Set in onViewCreated from the arguments and read without null checks everywhere else, so the
     * fragment must be built through create.
     */
    private QuestBean quest;

    /**
     * Runs the memory-question delays on the main thread; its pending callbacks are dropped in
     * onDestroyView and before a new memory sequence starts.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Stores the question as a Serializable under "QUEST", the key onViewCreated reads it back
     * with.
     */
    public static ThreeAbilityFragment create(QuestBean quest) {
        ThreeAbilityFragment fragment = new ThreeAbilityFragment();
        Bundle data = new Bundle();
        data.putSerializable("QUEST", quest);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_three_ability;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // quest has to be read before initView and showQuestContent, because both dereference it.
        Bundle data = getArguments();
        if (data != null) {
            quest = (QuestBean) data.getSerializable("QUEST");
        }
        initView();
        showQuestContent();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Rebuilds answerList from the filtered options; a null list leaves it empty.
        viewModel.uc.loadAnswersSuccess.observe(this, questAnswerBeans -> {
            answerList.clear();
            if (questAnswerBeans != null) {
                answerList.addAll(questAnswerBeans);
            }

            // The host map is keyed by question id; null means no answer has been recorded for
            // this question.
            Integer userSelectAnswerIndex
                    = ((ThreeAbilityTestHostActivity) getActivity()).userAnswered.get(quest.id);

            // The size check skips a stored index that points past the loaded options, for example
            // index 3 when only three options are left.
            if (userSelectAnswerIndex != null
                    && userSelectAnswerIndex < answerList.size()) {//说明用户已经答题

                // The right option is the first whose isRightAnswer equals "1"; if none matches,
                // index 0 is treated as right.
                int rightAnswerIndex = 0;
                for (int i = 0; i < answerList.size(); i++) {
                    if (TextUtils.equals(answerList.get(i).isRightAnswer, "1")) {
                        rightAnswerIndex = i;
                        break;
                    }
                }
                answerList.get(rightAnswerIndex).showRightAnswer = true;

                //如果用户回答错误
                if (userSelectAnswerIndex != rightAnswerIndex) {
                    answerList.get(userSelectAnswerIndex).showWrongAnswer = true;
                }

                // Set before the notifyDataSetChanged at the end, so the redraw sees it.
                answerAdapter.answered = true;

                //显示结果
                showResult(userSelectAnswerIndex, rightAnswerIndex);

                //展示解析
                showExplain();

            } else if (((ThreeAbilityTestHostActivity) getActivity()).from == 3) {//用户没有答题，直接显示答案
                // No stored answer here, so showResult receives a null index and prints only the
                // correct letter, and no option is marked wrong.
                int rightAnswerIndex = 0;
                for (int i = 0; i < answerList.size(); i++) {
                    if (TextUtils.equals(answerList.get(i).isRightAnswer, "1")) {
                        rightAnswerIndex = i;
                        break;
                    }
                }
                answerList.get(rightAnswerIndex).showRightAnswer = true;

                answerAdapter.answered = true;

                //显示结果
                showResult(userSelectAnswerIndex, rightAnswerIndex);

                //展示解析
                showExplain();
            }
            // Runs on every branch, so the adapter always redraws with the newly loaded list.
            answerAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public ThreeAbilityFragmentViewModel initViewModel() {
        ThreeAbilityFragmentViewModelFactory factory = ThreeAbilityFragmentViewModelFactory.getInstance(getActivity().getApplication());
        ThreeAbilityFragmentViewModel viewModel = ViewModelProviders.of(this, factory).get(ThreeAbilityFragmentViewModel.class);
        return viewModel;
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean needInit = true;

        // In this mode init would reload the options and replace answerList's contents, dropping
        // the item flagged as selected, so a resume with a pending selection skips init.
        if (isMnksMode()) {
            if (!answerList.isEmpty()) {
                for (QuestAnswerBean item : answerList) {
                    if (item.showUserSelectedAnswer) {
                        needInit = false;
                        break;
                    }
                }
            }
        }

        if (needInit) {
            // Otherwise init runs on every resume, so a memory question restarts its timed
            // sequence after the fragment comes back.
            init();
        }
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    private void init() {
        Integer userAnswerIndex
                = ((ThreeAbilityTestHostActivity) getActivity()).userAnswered.get(quest.id);
        // An answered question, or one opened with from equal to 3, shows the picture straight
        // away; only unanswered memory questions take the delayed path.
        if (userAnswerIndex != null) {//用户已经回答过了
            //展示图片并加载答案
            showQuestPicture();
            loadAnswers();
        } else {//用户还没回答
            if (((ThreeAbilityTestHostActivity) getActivity()).from == 3) {//直接显示答案
                //展示图片并加载答案
                showQuestPicture();
                loadAnswers();
            } else if (TextUtils.equals(quest.questFlag, "2")) {//记忆题
                // Clears any pending chain so that repeated resumes do not stack two timer
                // sequences.
                handler.removeCallbacksAndMessages(null);
                //隐藏图片
                hideQuestPicture();

                //清空之前的答案
                answerList.clear();
                answerAdapter.notifyDataSetChanged();

                // With the tip dialog, the timed sequence starts only when the dialog's right
                // button is tapped.
                if (isShowMemoryTipsDialog()) {
                    showMemoryTipsDialog();
                } else {
                    handleMemoryQuest();
                }
            } else {//正常题 显示图片和答案
                //显示图片
                showQuestPicture();
                loadAnswers();
            }
        }
    }

    /**
     * True only when from is 0 and the date stored for this user differs from today's yyyyMMdd
     * string, including when nothing is stored yet. Today's date is written on every call, so a
     * second call on the same day returns false. The key uses "0" when no user is stored.
     */
    private boolean isShowMemoryTipsDialog() {
        if (((ThreeAbilityTestHostActivity) getActivity()).from == 0) {
            UserInfo[] userInfos = AppDatabase.getInstance(Utils.getContext()).userDao().loadUser();
            String key = "IS_SHOW_MEMORY_TIPS_DIALOG_" + (userInfos.length > 0 ? userInfos[0].getUserId() : "0");
            String isShowMemoryTipsDialogTime = AppDataUtils.mmkvGetString(key);
            String currentTime = TimeUtils.millis2String(System.currentTimeMillis(), "yyyyMMdd");
            AppDataUtils.mmkvPutString(key, currentTime);
            return !TextUtils.equals(isShowMemoryTipsDialogTime, currentTime);
        } else return false;
    }

    /**
     * Called from outside the fragment: it takes the first option flagged as selected, or shows a
     * toast when none is. Unlike the adapter callback, it only records and reports the choice and
     * leaves the marks, result line and explanation untouched.
     */
    public void mnksPerformClickNext() {
        //检查有没有选择选项
        int chooseIndex = -1;
        for (int i = 0; i < answerList.size(); i++) {
            if (answerList.get(i).showUserSelectedAnswer) {
                chooseIndex = i;
                break;
            }
        }

        if (chooseIndex == -1) {
            ToastUtils.showShort("请选择一个选项");
        } else {
            //记录用户的选择
            ((ThreeAbilityTestHostActivity) getActivity()).userAnswered.put(quest.id, chooseIndex);

            //找出正确答案的下标
            int rightAnswerIndex = 0;
            for (int i = 0; i < answerList.size(); i++) {
                if (TextUtils.equals(answerList.get(i).isRightAnswer, "1")) {
                    rightAnswerIndex = i;
                    break;
                }
            }

            ((ThreeAbilityTestHostActivity) getActivity()).handleAnswerResult(chooseIndex == rightAnswerIndex
                    , answers[chooseIndex], answers[rightAnswerIndex], chooseIndex);
        }


    }

    private void initView() {
        // The adapter gets the shared list and the mode flag; its callback receives the tapped
        // option's index.
        answerAdapter = new ThreeAbilityAnswerAdapter(getContext(), quest.questType, answerList, isMnksMode());
        // Records the choice, marks the right option and shows the result line; the explanation
        // and the wrong mark appear only on a wrong answer. The redraw happens before the host is
        // told.
        answerAdapter.setCallback(chooseIndex -> {
            //通知脚手架用户答题
            ((ThreeAbilityTestHostActivity) getActivity()).userAnswered.put(quest.id, chooseIndex);

            //找出正确答案的下标
            int rightAnswerIndex = 0;
            for (int i = 0; i < answerList.size(); i++) {
                if (TextUtils.equals(answerList.get(i).isRightAnswer, "1")) {
                    rightAnswerIndex = i;
                    break;
                }
            }
            answerList.get(rightAnswerIndex).showRightAnswer = true;

            //显示结果
            showResult(chooseIndex, rightAnswerIndex);

            //如果用户回答错误
            if (chooseIndex != rightAnswerIndex) {
                //显示解析并标记错误答案
                showExplain();
                answerList.get(chooseIndex).showWrongAnswer = true;
            }
            answerAdapter.notifyDataSetChanged();

            ((ThreeAbilityTestHostActivity) getActivity()).handleAnswerResult(chooseIndex == rightAnswerIndex
                    , answers[chooseIndex], answers[rightAnswerIndex], chooseIndex);
        });

        binding.rvAnswers.setAdapter(answerAdapter);

        // Tapping the question reads its text aloud; String.valueOf turns a null content into
        // "null".
        binding.tvQuest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextToSpeechUtils.getInstance(getActivity())
                        .speak(String.valueOf(quest.questContent));
            }
        });
    }

    /**
     * Each "[icon]" placeholder is six characters long, so the type badge covers 0–6 and, for flag
     * "1", the rule badge covers 7–13 after the separating space. The trailing space added in both
     * branches receives the tip icon; for content "Q" with flag "1" the text is 16 characters long
     * and index 15 gets it. Question types other than 1–3 get the bg drawable.
     */
    private void showQuestContent() {
        Drawable d = null;
        switch (quest.questType) {
            case "1":
                d = requireContext().getResources().getDrawable(R.drawable.dt_danx_3);
                break;
            case "2":
                d = requireContext().getResources().getDrawable(R.drawable.dt_duox_3);
                break;
            case "3":
                d = requireContext().getResources().getDrawable(R.drawable.dt_pand);
                break;
            default:
                d = requireContext().getResources().getDrawable(R.drawable.bg);
        }

        SpannableString questSs;
        //新规题增加规则标签
        if (TextUtils.equals(quest.questFlag, "1")) {
            Drawable rule = requireContext().getResources().getDrawable(R.drawable.dt_new_rule);
            rule.setBounds(0, 0, ConvertUtils.dp2px(45), ConvertUtils.dp2px(18));

            questSs = new SpannableString("[icon] [icon] " + quest.questContent + " ");
            d.setBounds(0, 0, ConvertUtils.dp2px(34), ConvertUtils.dp2px(18));
            CenterAlignImageSpan theIconImageSpan = new CenterAlignImageSpan(d);

            CenterAlignImageSpan ruleIconImageSpan = new CenterAlignImageSpan(rule);

            questSs.setSpan(theIconImageSpan, 0,
                    6, 1);

            questSs.setSpan(ruleIconImageSpan, 7,
                    13, 1);
        } else {
            questSs = new SpannableString("[icon] " + quest.questContent + " ");
            d.setBounds(0, 0, ConvertUtils.dp2px(34), ConvertUtils.dp2px(18));
            CenterAlignImageSpan theIconImageSpan = new CenterAlignImageSpan(d);

            questSs.setSpan(theIconImageSpan, 0,
                    6, 1);

        }

        Drawable tipicon = requireContext().getResources().getDrawable(R.mipmap.duti);
        tipicon.setBounds(0, 0, ConvertUtils.dp2px(40), ConvertUtils.dp2px(15));
        CenterAlignImageSpan iconSpan = new CenterAlignImageSpan(tipicon);
        // The last character is always the appended space, so the tip icon never covers question
        // text.
        questSs.setSpan(iconSpan, questSs.length() - 1, questSs.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.tvQuest.setText(questSs);
    }

    private void showQuestPicture() {
        //显示图片
        Log.d("dev", "showQuestPicture " + quest.picturePath + " getFilesDir " + requireContext().getFilesDir());
        // Pictures are read from the "ddjd" folder under the app's files directory; an empty path
        // removes the view from the layout.
        if (!TextUtils.isEmpty(quest.picturePath)) {
            binding.ivQuest.setVisibility(View.VISIBLE);
            ImageLoader.loadWithCustomOptions(requireContext()
                    , new File(requireContext().getFilesDir(), "ddjd/" + quest.picturePath)
                    , binding.ivQuest
                    , new RequestOptions());
        } else {
            binding.ivQuest.setVisibility(View.GONE);
        }

    }

    /**
     * The picture appears 5000 ms after this call and hides another 5000 ms later, when options
     * are requested, so options show about 10 seconds after the start.
     */
    private void handleMemoryQuest() {
        //记忆题
        handler.postDelayed(() -> {
            //显示图片
            showQuestPicture();
            //5s消失
            handler.postDelayed(() -> {
                //hide picture after 5s
                hideQuestPicture();

                //显示答案
                loadAnswers();

            }, 5 * 1000);

        }, 5 * 1000);
    }

    private boolean isMnksMode() {
        // Mode 1 is the one that defers reporting to mnksPerformClickNext and keeps selections
        // across resumes.
        return ((ThreeAbilityTestHostActivity) getActivity()).from == 1;
    }

    private void hideQuestPicture() {
        // INVISIBLE keeps the picture's space reserved when a picture exists; with no path the
        // view is GONE, as in showQuestPicture.
        binding.ivQuest.setVisibility(TextUtils.isEmpty(quest.picturePath) ? View.GONE : View.INVISIBLE);
    }

    /**
     * Re-showing the picture matters for memory questions whose picture was hidden. The text reads
     * "答案：" plus the right letter in green, and when chooseIndex is non-null the user's letter is
     * appended, green if it matches and red otherwise; e.g. right 0 and choice 1 give A green and
     * B red.
     */
    private void showResult(Integer chooseIndex, int rightAnswerIndex) {
        //显示图片
        showQuestPicture();

        binding.tvResult.setVisibility(View.VISIBLE);
        SpannableStringBuilder
                builder = new SpannableStringBuilder();
        String rightAnswerStr = answers[rightAnswerIndex];
        builder.append("答案：");

        String rightAnswerColorStr = "#00CB66";
        SpannableString ss = new SpannableString(rightAnswerStr);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor(rightAnswerColorStr))
                , 0, rightAnswerStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(ss);

        if (chooseIndex != null) {//用户点击了题目
            String userSelectedAnswerStr = answers[chooseIndex];
            //判断用户答案正误
            builder.append("  您的答案:  ");
            String colorStr = rightAnswerStr.equals(userSelectedAnswerStr) ? rightAnswerColorStr
                    : "#E83743";
            SpannableString ssUser = new SpannableString(userSelectedAnswerStr);
            ssUser.setSpan(new ForegroundColorSpan(Color.parseColor(colorStr))
                    , 0, userSelectedAnswerStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(ssUser);
        }

        binding.tvResult.setText(builder);
    }

    private void loadAnswers() {
        // The result arrives asynchronously in the loadAnswersSuccess observer, not here.
        viewModel.loadAnswers(quest.id);
    }

    private void showExplain() {
        // The note is rendered as HTML only when non-empty; otherwise tvExplanation keeps whatever
        // text it already had.
        binding.ivExplanation.setVisibility(View.VISIBLE);
        binding.tvExplanationTitle.setVisibility(View.VISIBLE);

        binding.btnFindError.setVisibility(View.GONE);

        binding.tvExplanation.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(quest.note)) {
            binding.tvExplanation.setText(Html.fromHtml(quest.note));
        }

        // With no stored user this opens the SMS login screen; with a stored user the tap does
        // nothing.
        binding.btnFindError.setOnClickListener(v -> {
            //未登录时跳转登录
            if (AppDatabase.getInstance(Utils.getContext()).userDao().loadUser().length == 0) {
                Intent intent = new Intent(getContext(), SmsLoginActivity.class);
                startActivity(intent);
            }
        });
    }

    private void showMemoryTipsDialog() {
        // The left button does nothing, so only the right button starts the timed memory sequence.
        DialogManager.showCommonInfoTipsDialog(getContext()
                , "注意！本题为记忆题", "记忆题5秒后才展示图片或视频，展示时长为5秒，随后消失。这是为了考察您的记忆力，正式考试也是如此，请集中注意力谨慎应对。"
                , "", "我知道了", new DialogManager.OnCommonInfoTipListener() {
                    @Override
                    public void onClickLeft() {

                    }

                    @Override
                    public void onClickRight() {
                        handleMemoryQuest();
                    }
                });
    }

}
