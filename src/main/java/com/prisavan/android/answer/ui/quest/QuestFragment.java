/*
 * Shows one quiz question inside a QuestHostActivity and grades the user's choice. initData builds
 * the question text with icon spans, loads the optional picture and asks the view model for
 * answers; onAnswersLoaded marks right and wrong options, wires the answer clicks and releases
 * countDownLatch. showQuestDetails waits on that latch on a background thread before it reveals
 * the answer skill, videos, explanation and result line. Selections, submitted ids, mode and
 * unlock state are read from and reported to the host activity. An RxBus subscription, alive from
 * onStart to onStop, reacts to font-size and mode-change events.
 */
package com.prisavan.android.answer.ui.quest;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.Global;
import com.prisavan.android.answer.app.factoty.QuestViewModelFactory;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.databinding.FragmentQuestBinding;
import com.prisavan.android.answer.entity.db.QuestAnswerBean;
import com.prisavan.android.answer.entity.db.QuestBean;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.db.VideoBean;
import com.prisavan.android.answer.entity.http.response.LoginVipChildRsp;
import com.prisavan.android.answer.entity.http.response.QuerySkillListRspBean;
import com.prisavan.android.answer.event.MessageEvent;
import com.prisavan.android.answer.ui.base.adapter.AnswersAdapter;
import com.prisavan.android.answer.ui.base.adapter.VideoListAdapter;
import com.prisavan.android.answer.ui.login.SmsLoginActivity;
import com.prisavan.android.answer.ui.vip.SubjectVipActivity;
import com.prisavan.android.answer.ui.widget.CenterAlignImageSpan;
import com.prisavan.android.answer.ui.widget.CustomToast;
import com.prisavan.android.answer.ui.widget.LoadProgressDialog;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.utils.DialogManager;
import com.prisavan.android.answer.utils.ImageLoader;
import com.prisavan.android.answer.utils.TextToSpeechUtils;
import com.prisavan.android.answer.utils.ThreadUtils;
import com.prisavan.android.answer.utils.UserVipType;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * Bound to FragmentQuestBinding and driven by QuestViewModel, whose answer, error and video
 * results come back through the observers set up in initViewObservable.
 */
public class QuestFragment extends BaseFragment<FragmentQuestBinding, QuestViewModel> {
    /**
     * Read from the arguments in initData; every other method dereferences it, so nothing here may
     * run before initData.
     */
    private QuestBean quest;
    /**
     * The same list instance is handed to AnswersAdapter, so the display flags set on its items
     * show up after notifyDataSetChanged. onAnswersLoaded clears and refills it rather than
     * replacing it.
     */
    private final List<QuestAnswerBean> questAnswers = new ArrayList<>();
    private AnswersAdapter answersAdapter;

    /**
     * -1 means no single-choice answer yet. Otherwise it indexes both questAnswers and the answers
     * letter array.
     */
    private int selectedPosition = -1;
    /**
     * Null until initData replaces it with the host's entry for this quest, or with a new empty
     * list. Answer clicks add and remove indices in place, and a non-empty list is what the
     * display code treats as a multi-choice attempt.
     */
    private List<Integer> selectedPositions = null;

    /**
     * Index of the first option flagged isRightAnswer "1". Example: flags "0","1","0","0" give 1,
     * shown as "B". It keeps its previous value, initially 0, when no option is flagged.
     */
    private int rightAnswerPosition;
    /**
     * Every correct index of a multi-choice question, rebuilt on each answer load. Used for
     * grading, for the missed-option markers and for the result line.
     */
    private final List<Integer> rightAnswerPositions = new ArrayList<>();

    /**
     * 做题模式
     */
    private int currentMode;

    /**
     * 页面来源，不同来源处理方式不同
     */
    private int from;

    /**
     * Maps an option index to its letter, so only indices 0 to 3 are in range for single-choice
     * display and host callbacks.
     */
    private final String[] answers = {"A", "B", "C", "D"};

    /**
     * Holds the RxBus subscription made in onStart; it is disposed in onStop and onDestroy.
     */
    private Disposable disposable;

    /**
     * Count of one, never reset. The first countDown from onAnswersLoaded, onError or onDestroy
     * opens it for good, so later showQuestDetails calls pass straight through.
     */
    private final CountDownLatch countDownLatch = new CountDownLatch(1);

    /**
     * Packs the question (as Serializable) and the source code into the fragment arguments.
     * initData reads them back, and the arguments are also restored when the system recreates the
     * fragment.
     */
    public static QuestFragment newInstance(QuestBean quest, int from) {
        QuestFragment fragment = new QuestFragment();
        Bundle args = new Bundle();
        args.putSerializable("quest", quest);
        args.putInt("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        // The dialog is built with the loading text before anything else in this method.
        mLoadProgressDialog = new LoadProgressDialog(getContext(), getString(R.string.loading_text), false);
        // Runs before answersAdapter exists, so at this point only the fragment's own text views
        // are resized.
        changeFontSize();
        if (getArguments() != null) {
            quest = (QuestBean) getArguments().getSerializable("quest");
        }
        if (getArguments() != null) {
            from = getArguments().getInt("from");
        }
        // The host must be a QuestHostActivity. Otherwise this cast throws, as do the many similar
        // casts below.
        currentMode = ((QuestHostActivity) requireActivity()).mode;
        // Host selection maps are keyed by quest.id narrowed to int. A missing entry yields -1
        // here and a new empty list on the next line.
        selectedPosition = ((QuestHostActivity) requireActivity()).userSelects.get((int) quest.id, -1);
        selectedPositions = ((QuestHostActivity) requireActivity()).userMultipleSelects.get((int) quest.id, new ArrayList<>());

        KLog.e("frag" + this.toString() + "currentMode->" + currentMode + ",selectedPosition->" + selectedPosition);

        //题目图标与内容
        onIconLoaded();
        //显示问题图片
        onQuestImageLoaded(quest.picturePath);
        //加载答案
        viewModel.loadAnswers(quest.id);

        //模式1下未作答且未交卷时隐藏解析（from 为 3、4 时除外）
        if (currentMode == 1 && selectedPosition == -1 && !((QuestHostActivity) requireActivity()).hasSubmitQuestIds.contains(quest.id) && from != 3 && from != 4) {
            // Mode 1 with no answer, no submission and a source other than 3 or 4 starts with
            // details hidden. Example: mode 1, from 2, unanswered: hidden. Mode 1, from 3,
            // unanswered: the next branch shows them. Mode 2 or any answered or submitted quest:
            // the final branch shows them.
            hideQuestDetails();
        }
        //未作答且未交卷时，仅 from 为 3、4、23 时显示解析
        else if (currentMode != 2 && selectedPosition == -1 && !((QuestHostActivity) requireActivity()).hasSubmitQuestIds.contains(quest.id)) {
            // Reached only for an unanswered, unsubmitted quest in a mode other than 2. Sources
            // other than 3, 4 and 23 leave the layout's default visibility in place.
            if (from == 3 || from == 4 || from == 23)
                showQuestDetails();
        } else {
            showQuestDetails();
        }


        //多选交卷按钮
        if (quest.questType.equals("2")) {
            if (!((QuestHostActivity) requireActivity()).hasSubmitQuestIds.contains(quest.id)) {
                // Multi-choice needs an explicit submit. The button shows until the host records
                // this quest id as submitted.
                binding.btnSubmit.setVisibility(View.VISIBLE);
            } else {
                binding.btnSubmit.setVisibility(View.GONE);
            }

            // Review sources 3, 4 and 23 never offer submission, whatever the submit state.
            if (from == 3 || from == 4 || from == 23)
                binding.btnSubmit.setVisibility(View.GONE);
        }

        // Unlocks the blurred answer skill. With no stored user it opens SMS login. With the
        // all-access flag "1", or the flag for the current subject 1 or 4, it removes the shadow.
        // Otherwise it opens the VIP page for subject 1 or 4. Any other subject does nothing.
        binding.llViewAllSkills.setOnClickListener(v -> {
            UserInfo[] userInfo = AppDatabase.getInstance(Utils.getContext()).userDao().loadUser();
            if (userInfo.length == 0) {
                Intent intent = new Intent();
                intent.setClass(requireContext(), SmsLoginActivity.class);
                startActivity(intent);
                return;
            }
            UserInfo user = userInfo[0];
            Log.d("devlog", "onClick " + user.toString());

            // The VIP flags are derived from the first stored user row and compared as the string
            // "1".
            LoginVipChildRsp loginVipChildRsp = UserVipType.loginVip(user);
            String vipOne = loginVipChildRsp.getVipOne();
            String vipFour = loginVipChildRsp.getVipFour();
            if (TextUtils.equals("1", loginVipChildRsp.getVipAll())) {
                handleShadowCoverVisibility(View.GONE);
                return;
            }

            if (TextUtils.equals(Global.CURRENT_SUBJECT, "1") && TextUtils.equals("1", vipOne)) {
                handleShadowCoverVisibility(View.GONE);
            } else if (TextUtils.equals(Global.CURRENT_SUBJECT, "4") && TextUtils.equals("1", vipFour)) {
                handleShadowCoverVisibility(View.GONE);
            } else {
                if (TextUtils.equals(Global.CURRENT_SUBJECT, "1")) {
                    Intent intent = new Intent();
                    intent.setClass(requireContext(), SubjectVipActivity.class);
                    intent.putExtra("SUBJECT", "1");
                    startActivity(intent);
                } else if (TextUtils.equals(Global.CURRENT_SUBJECT, "4")) {
                    Intent intent = new Intent();
                    intent.setClass(requireContext(), SubjectVipActivity.class);
                    intent.putExtra("SUBJECT", "4");
                    startActivity(intent);
                }
            }

        });

        //点击问题朗读问题
        binding.tvQuest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // String.valueOf turns a null question text into the literal "null" rather than
                // throwing.
                TextToSpeechUtils.getInstance(getActivity()).speak(String.valueOf(quest.questContent));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-shows details when returning to the page after a single-choice answer, or after a
        // multi-choice submission that had selections. selectedPositions is non-null here because
        // initData ran first.
        if (selectedPosition != -1 || (selectedPositions.size() > 0 && ((QuestHostActivity) requireActivity()).hasSubmitQuestIds.contains(quest.id)))
            showQuestDetails();
    }

    /**
     * 设置字体大小
     */
    public void changeFontSize() {
        // The adapter is told first so option rows resize too. Stored setting "0", "1" and "2" map
        // to 5, 6 and 7 passed through sp2px; any other value leaves sizes unchanged.
        if (answersAdapter != null) {
            answersAdapter.notifyFontSizeChanged(); // 通知 Adapter 字体大小变化
        }
        String fontSize = AppDataUtils.mmkvGetQuestFontSize();
        if (TextUtils.equals(fontSize, "0")) {
            binding.tvQuest.setTextSize(ConvertUtils.sp2px(5f));
            binding.btnSubmit.setTextSize(ConvertUtils.sp2px(5f));
            binding.tvResult.setTextSize(ConvertUtils.sp2px(5f));
            binding.tvAnswerSkillTitle.setTextSize(ConvertUtils.sp2px(5f));
            binding.tvAnswerSkill.setTextSize(ConvertUtils.sp2px(5f));
            binding.tvExplanationTitle.setTextSize(ConvertUtils.sp2px(5f));
            binding.tvExplanation.setTextSize(ConvertUtils.sp2px(5f));
            binding.tvShadow.setTextSize(ConvertUtils.sp2px(5f));
            binding.tvViewAllSkils.setTextSize(ConvertUtils.sp2px(5f));
        } else if (TextUtils.equals(fontSize, "1")) {
            binding.tvQuest.setTextSize(ConvertUtils.sp2px(6f));
            binding.btnSubmit.setTextSize(ConvertUtils.sp2px(6f));
            binding.tvResult.setTextSize(ConvertUtils.sp2px(6f));
            binding.tvAnswerSkillTitle.setTextSize(ConvertUtils.sp2px(6f));
            binding.tvAnswerSkill.setTextSize(ConvertUtils.sp2px(6f));
            binding.tvExplanationTitle.setTextSize(ConvertUtils.sp2px(6f));
            binding.tvExplanation.setTextSize(ConvertUtils.sp2px(6f));
            binding.tvShadow.setTextSize(ConvertUtils.sp2px(6f));
            binding.tvViewAllSkils.setTextSize(ConvertUtils.sp2px(6f));
        } else if (TextUtils.equals(fontSize, "2")) {
            binding.tvQuest.setTextSize(ConvertUtils.sp2px(7f));
            binding.btnSubmit.setTextSize(ConvertUtils.sp2px(7f));
            binding.tvResult.setTextSize(ConvertUtils.sp2px(7f));
            binding.tvAnswerSkillTitle.setTextSize(ConvertUtils.sp2px(7f));
            binding.tvAnswerSkill.setTextSize(ConvertUtils.sp2px(7f));
            binding.tvExplanationTitle.setTextSize(ConvertUtils.sp2px(7f));
            binding.tvExplanation.setTextSize(ConvertUtils.sp2px(7f));
            binding.tvShadow.setTextSize(ConvertUtils.sp2px(7f));
            binding.tvViewAllSkils.setTextSize(ConvertUtils.sp2px(7f));
        }
    }


    /**
     * 加载题型图标
     * 1单选 icon
     * 2多选 icon
     * 3判断 icon
     * questFlag 为 1 时追加新规则角标，题目末尾追加读题图标
     */
    public void onIconLoaded() {
        // Types "1", "2" and "3" choose their icon. Any other type leaves iconId at 0 and falls
        // back to the bg drawable.
        int iconId = 0;
        switch (quest.questType) {
            case "1":
                iconId = R.drawable.dt_danx;
                break;
            case "2":
                iconId = R.drawable.dt_duox;
                break;
            case "3":
                iconId = R.drawable.dt_pand;
                break;
        }

        Drawable iconDrawable;
        if (iconId == R.drawable.dt_danx) {
            iconDrawable = requireContext().getResources().getDrawable(R.drawable.dt_danx);
        } else if (iconId == R.drawable.dt_duox) {
            iconDrawable = requireContext().getResources().getDrawable(R.drawable.dt_duox);
        } else if (iconId == R.drawable.dt_pand) {
            iconDrawable = requireContext().getResources().getDrawable(R.drawable.dt_pand);
        } else {
            iconDrawable = requireContext().getResources().getDrawable(R.drawable.bg);
        }

        SpannableString spannableString;
        if (TextUtils.equals(quest.questFlag, "1")) {
            Drawable newRuleBg = requireContext().getResources().getDrawable(R.drawable.dt_new_rule);
            newRuleBg.setBounds(0, 0, ConvertUtils.dp2px(45f), ConvertUtils.dp2px(18f));

            // Each "[icon]" placeholder is six characters, so spans 0–6 and 7–13 cover the two
            // placeholders and skip the space at index 6. The trailing space gives the read-aloud
            // icon a character to replace.
            spannableString = new SpannableString("[icon] [icon] " + quest.questContent + " ");

            iconDrawable.setBounds(0, 0, ConvertUtils.dp2px(34f), ConvertUtils.dp2px(18f));
            CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(iconDrawable);
            CenterAlignImageSpan imageSpan2 = new CenterAlignImageSpan(newRuleBg);
            spannableString.setSpan(imageSpan, 0, 6, 1);
            spannableString.setSpan(imageSpan2, 7, 13, 1);
        } else {
            // Example: content "abc" gives "[icon] abc " of length 11. The type icon covers 0–6
            // and the read-aloud icon covers 10–11.
            spannableString = new SpannableString("[icon] " + quest.questContent + " ");
            iconDrawable.setBounds(0, 0, ConvertUtils.dp2px(34f), ConvertUtils.dp2px(18f));
            CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(iconDrawable);
            spannableString.setSpan(imageSpan, 0, 6, 1);
        }

        Drawable dutiDrawable = requireContext().getResources().getDrawable(R.mipmap.duti);
        dutiDrawable.setBounds(0, 0, ConvertUtils.dp2px(40f), ConvertUtils.dp2px(15f));
        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(dutiDrawable);
        // The last character is always the trailing space appended above, so the icon never covers
        // question text.
        spannableString.setSpan(imageSpan, spannableString.length() - 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.tvQuest.setText(spannableString);
    }

    /**
     * 加载问题图片
     */
    public void onQuestImageLoaded(String picturePath) {
        // Image files are resolved under "ddjd/" in the app's private files directory. Tapping the
        // image opens a preview with the raw relative path.
        if (!TextUtils.isEmpty(picturePath)) {
            binding.ivQuest.setVisibility(View.VISIBLE);
            ImageLoader.loadWithCustomOptions(
                    requireContext(),
                    new File(requireContext().getFilesDir(), "ddjd/" + picturePath),
                    binding.ivQuest,
                    new RequestOptions()
            );
            binding.ivQuest.setOnClickListener(v -> {
                DialogManager.showPhotoPreviewDialog(getContext(), picturePath);
            });
        } else {
            binding.ivQuest.setVisibility(View.GONE);
        }
    }

    /**
     * 加载答案
     */
    public void onAnswersLoaded(List<QuestAnswerBean> questAnswers) {
        // Copying into the existing list keeps the adapter and all grading code working on the
        // same items.
        this.questAnswers.clear();
        this.questAnswers.addAll(questAnswers);

        //多选题不走下面
        if (!TextUtils.equals(quest.questType, "2")) {
            // Single-choice and true/false keep just the first correct index. Later flagged
            // options are ignored.
            for (int i = 0; i < this.questAnswers.size(); i++) {
                if (TextUtils.equals(this.questAnswers.get(i).isRightAnswer, "1")) {
                    rightAnswerPosition = i;
                    break;
                }
            }

            if (selectedPosition != -1) {
                // Source 2 marks the answer without writing the result line here; that line is
                // written later by showQuestDetails. Every other source shows the result right
                // away.
                if (from == 2) {
                    int finalIndex1 = rightAnswerPosition;
                    this.questAnswers.get(finalIndex1).showRightAnswer = true;
                    if (selectedPosition != rightAnswerPosition) {
                        questAnswers.get(selectedPosition).showWrongAnswer = true;
                    }
                } else {
                    int finalIndex1 = rightAnswerPosition;
                    this.questAnswers.get(finalIndex1).showRightAnswer = true;
                    if (selectedPosition != rightAnswerPosition) {
                        questAnswers.get(selectedPosition).showWrongAnswer = true;
                    }

                    //用户选完提示结果
                    showResult();
                }
            } else {
                // For an unanswered question, the right option is revealed only in mode 2 or the
                // review sources. The catch swallows the IndexOutOfBoundsException thrown when the
                // answer list is empty.
                if (currentMode == 2 || from == 3 || from == 4 || from == 23) {
                    try {
                        int finalIndex1 = rightAnswerPosition;
                        this.questAnswers.get(finalIndex1).showRightAnswer = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        //多选题设置答案
        else {
            // Rebuilt on every load, so a reload does not accumulate duplicate indices.
            rightAnswerPositions.clear();
            for (int i = 0; i < this.questAnswers.size(); i++) {
                if (TextUtils.equals(this.questAnswers.get(i).isRightAnswer, "1")) {
                    rightAnswerPositions.add(i);
                }
            }

            if (selectedPositions.size() > 0) {
                // Each option falls into one of four groups: selected and right, right but missed,
                // selected but wrong, or neither (left unmarked). Example: right {0,2} and
                // selected {0,1} mark 0 right, 1 wrong, 2 missed and leave 3 plain. The from==2
                // branch applies the same rules.
                for (int i = 0; i < this.questAnswers.size(); i++) {
                    if (from == 2) {
                        //正确答案
                        if (rightAnswerPositions.contains(i) && selectedPositions.contains(i)) {
                            this.questAnswers.get(i).showRightAnswer = true;
                        }
                        //漏选
                        else if (rightAnswerPositions.contains(i) && !selectedPositions.contains(i)) {
                            this.questAnswers.get(i).showUnselectedRightAnswer = true;
                        }
                        //多选错误
                        else if (selectedPositions.contains(i) && !rightAnswerPositions.contains(i)) {
                            this.questAnswers.get(i).showWrongAnswer = true;
                        }
                    } else {
                        //正确答案
                        if (rightAnswerPositions.contains(i) && selectedPositions.contains(i)) {
                            this.questAnswers.get(i).showRightAnswer = true;
                        }
                        //漏选
                        else if (rightAnswerPositions.contains(i) && !selectedPositions.contains(i)) {
                            this.questAnswers.get(i).showUnselectedRightAnswer = true;
                        }
                        //多选错误
                        else if (selectedPositions.contains(i) && !rightAnswerPositions.contains(i)) {
                            this.questAnswers.get(i).showWrongAnswer = true;
                        }
                    }
                }
            } else {
                //未作答时直接标出正确答案
                if (currentMode == 2 || from == 3 || from == 4 || from == 23) {
                    // With nothing selected, in mode 2 or a review source, every correct option is
                    // shown as right.
                    for (Integer rightIndex : rightAnswerPositions) {
                        this.questAnswers.get(rightIndex).showRightAnswer = true;
                    }
                }
            }


            //点击交卷，显示答案 并且隐藏交卷按钮
            binding.btnSubmit.setOnClickListener(view -> {
                if (selectedPositions.size() < 1) {
                    CustomToast.makeTextCenter(getContext(), "请至少选择一个选项", Toast.LENGTH_SHORT).show();
                    return;
                }
                answersAdapter.setAnswersClickable(false);
                // Correct submissions color only the selected options. Wrong ones reuse the
                // four-way classification, then report both sets to the host. Details are shown
                // after a wrong answer only when the wrong-answer-skills setting is on, and after
                // a right one only for source 2.
                if (isRight(selectedPositions, rightAnswerPositions)) {
                    for (Integer integer : selectedPositions) {
                        this.questAnswers.get(integer).showRightAnswer = true;
                    }
                    answersAdapter.notifyDataSetChanged();

                    ((QuestHostActivity) requireActivity()).onMultipleAnswersRight(selectedPositions);
                    if (from == 2)
                        showQuestDetails();
                } else {
                    for (int i = 0; i < this.questAnswers.size(); i++) {
                        //正确答案
                        if (rightAnswerPositions.contains(i) && selectedPositions.contains(i)) {
                            this.questAnswers.get(i).showRightAnswer = true;
                        }
                        //漏选
                        else if (rightAnswerPositions.contains(i) && !selectedPositions.contains(i)) {
                            this.questAnswers.get(i).showUnselectedRightAnswer = true;
                        }
                        //多选错误
                        else if (selectedPositions.contains(i) && !rightAnswerPositions.contains(i)) {
                            this.questAnswers.get(i).showWrongAnswer = true;
                        }
                    }
                    answersAdapter.notifyDataSetChanged();
                    ((QuestHostActivity) requireActivity()).onMultipleAnswersWrong(selectedPositions, rightAnswerPositions);

                    if(AppDataUtils.mmkvGetQuestWrongShowSkills()){
                        showQuestDetails();
                    }
                }
                ((QuestHostActivity) requireActivity()).hasSubmitQuestIds.add(quest.id);

                binding.btnSubmit.setVisibility(View.GONE);
            });
        }

        //多选 单选必经之路
        binding.rvAnswers.setNestedScrollingEnabled(false);
        binding.rvAnswers.setLayoutManager(new LinearLayoutManager(requireContext()));
        answersAdapter = new AnswersAdapter(requireContext(), quest.questType, this.questAnswers, from);
        // Multi-choice clicks only toggle membership. Casting to Integer makes List.remove remove
        // by value rather than by index. Single-choice clicks grade immediately and report the
        // option letters to the host.
        answersAdapter.setOnAnswerSelectedListener(position -> {
            if (TextUtils.equals(quest.questType, "2")) {
                if (!selectedPositions.contains(position)) {
                    selectedPositions.add(position);
                } else {
                    selectedPositions.remove((Integer) position);
                }
            } else {
                selectedPosition = position;
                if (TextUtils.equals(this.questAnswers.get(position).isRightAnswer, "1")) {
                    this.questAnswers.get(position).showRightAnswer = true;

                    ((QuestHostActivity) requireActivity()).onQuestAnswerRight(position, answers[position]);
                    if (from == 2) {
                        showQuestDetails();
                    }
                } else {
                    // A wrong pick lights up both the correct option and the chosen one before
                    // refreshing the list.
                    this.questAnswers.get(rightAnswerPosition).showRightAnswer = true;
                    this.questAnswers.get(position).showWrongAnswer = true;
                    answersAdapter.notifyDataSetChanged();
                    ((QuestHostActivity) requireActivity()).onQuestAnswerWrong(position, answers[rightAnswerPosition], answers[position]);

                    if(AppDataUtils.mmkvGetQuestWrongShowSkills()){
                        showQuestDetails();
                    }
                }
            }
        });
        binding.rvAnswers.setAdapter(answersAdapter);

        // Mode 1 unlocks and mode 2 locks. The next two checks can only lock, so review sources
        // and answered or submitted quests stay read-only whatever the mode.
        if (currentMode == 1) {
            answersAdapter.setAnswersClickable(true);
        } else if (currentMode == 2) {
            answersAdapter.setAnswersClickable(false);
        }

        if (from == 3 || from == 4 || from == 23) {
            answersAdapter.setAnswersClickable(false);
        }

        //已作答或已交卷的题不可再更改
        if (selectedPosition != -1 || ((QuestHostActivity) requireActivity()).hasSubmitQuestIds.contains(quest.id)) {
            answersAdapter.setAnswersClickable(false);
        }

        //加载答案完成
        countDownLatch.countDown();
    }

    /**
     * Treats both lists as sets: equal sizes and every correct index selected. Example: right
     * {0,2} and selected {2,0} is true; {0} fails on size; {0,0} passes the size check but misses
     * 2, so it is false.
     */
    private boolean isRight(List<Integer> selectedPositions, List<Integer> rightAnswerPositions) {
        if (selectedPositions.size() == 0)
            return false;

        if (selectedPositions.size() == rightAnswerPositions.size()) {
            for (Integer rightAnswer : rightAnswerPositions) {
                if (!selectedPositions.contains(rightAnswer))
                    return false;
            }
        } else {
            return false;
        }

        return true;
    }

    /**
     * Hides every detail view, including the result line, VIP icon and remaining-try counter.
     */
    private void hideQuestDetails() {
        binding.tvResult.setVisibility(View.GONE);
        binding.ivAnswerSkill.setVisibility(View.GONE);
        binding.tvAnswerSkill.setVisibility(View.GONE);
        binding.tvAnswerSkillTitle.setVisibility(View.GONE);
        binding.tvVideoTitle.setVisibility(View.GONE);
        binding.rvVideo.setVisibility(View.GONE);
        binding.tvExplanationTitle.setVisibility(View.GONE);
        binding.tvExplanation.setVisibility(View.GONE);
        binding.ivExplanation.setVisibility(View.GONE);
        binding.tvShadow.setVisibility(View.GONE);
        binding.llViewAllSkills.setVisibility(View.GONE);
        binding.btnFindError.setVisibility(View.GONE);
        binding.ivVipIcon.setVisibility(View.GONE);
        binding.tvRemainTryTimes.setVisibility(View.GONE);
    }

    /**
     * Runs on the single-thread pool so the latch wait never blocks the UI thread. Posts are
     * queued in order, so any hide below runs after the show. The result line still ends up
     * visible, because showResult runs last and sets it VISIBLE again.
     */
    private void showQuestDetails() {
        ThreadUtils.getSinglePool().execute(() -> {
            try {
                //等待答案加载完成
                countDownLatch.await();
                // The latch is also released on error and on destroy; without loaded answers
                // there is nothing to show.
                if (answersAdapter == null) return;
                // Reached only after answers have loaded, so answer skill, videos and explanation
                // are filled in together on the UI thread.
                requireActivity().runOnUiThread(() -> {
                    showAnswerSkill();
                    showVideos();
                    showExplanation();
                });

                //模式1 && 答错不显示速记 && 用户答错时隐藏解析
                if (currentMode == 1 && !AppDataUtils.mmkvGetQuestWrongShowSkills()) {
                    // In mode 1 with the wrong-answer-skills setting off, a missed or wrongly
                    // chosen option undoes the reveal. The multi-choice loop posts one hide per
                    // mismatched option.
                    if (selectedPositions.size() > 0) {
                        for (int i = 0; i < questAnswers.size(); i++) {
                            //漏选
                            if (rightAnswerPositions.contains(i) && !selectedPositions.contains(i)) {
                                requireActivity().runOnUiThread(() -> hideQuestDetails());
                            }
                            //多选错误
                            else if (selectedPositions.contains(i) && !rightAnswerPositions.contains(i)) {
                                requireActivity().runOnUiThread(() -> hideQuestDetails());
                            }
                        }
                    }
                    //单选答错
                    else if (selectedPosition != -1 && (selectedPosition != rightAnswerPosition)) {
                        requireActivity().runOnUiThread(() -> hideQuestDetails());
                    }
                }

                requireActivity().runOnUiThread(this::showResult);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void showAnswerSkill() {
        //去空格 去换行
        if (!TextUtils.isEmpty(quest.answerSkill)) {
            // The pattern removes all whitespace, including line breaks and tabs, and writes the
            // stripped text back into quest.
            quest.answerSkill = quest.answerSkill.replaceAll("\\s*|\r|\n|\t", "");
        }

        if (!TextUtils.isEmpty(quest.answerSkill)) {
            // For the two listed car types the VIP icon is hidden whenever a skill exists.
            if (TextUtils.equals(((QuestHostActivity) requireActivity()).getCarType(), "小车") || TextUtils.equals(((QuestHostActivity) requireActivity()).getCarType(), "摩托车")) {
                //vip
                binding.ivVipIcon.setVisibility(View.GONE);
            }

            binding.ivAnswerSkill.setVisibility(View.VISIBLE);
            binding.tvAnswerSkillTitle.setVisibility(View.VISIBLE);
            binding.tvAnswerSkill.setVisibility(View.VISIBLE);
            binding.tvAnswerSkill.setText(quest.answerSkill);


            // For those car types the skill is covered unless the current subject, 1 or 4, has
            // been unlocked. Other car types always see it uncovered. handleShadowCoverVisibility
            // may still lift the cover.
            if (TextUtils.equals(((QuestHostActivity) requireActivity()).getCarType(), "小车") || TextUtils.equals(((QuestHostActivity) requireActivity()).getCarType(), "摩托车")) {
                // 科目1 速记已解锁
                if (TextUtils.equals(Global.CURRENT_SUBJECT, "1") && Global.ANSWER_SKILLS_UNLOCKED_1) {
                    handleShadowCoverVisibility(View.GONE);
                }
                // 科目4 速记已解锁
                else if (TextUtils.equals(Global.CURRENT_SUBJECT, "4") && Global.ANSWER_SKILLS_UNLOCKED_4) {
                    handleShadowCoverVisibility(View.GONE);
                } else
                    handleShadowCoverVisibility(View.VISIBLE);
            } else
                handleShadowCoverVisibility(View.GONE);

            handleSkillTry();

        }
    }


    /**
     * Asynchronous: the list arrives through the onVideoLoaded observer.
     */
    private void showVideos() {
        viewModel.loadVideos(quest.id);
    }

    /**
     * Releasing the latch lets a waiting showQuestDetails finish. It then returns early if no
     * adapter was ever built.
     */
    public void onError(String string) {
        KLog.e("QuestFragment onError->%s", string);
        countDownLatch.countDown();
        CustomToast.makeTextCenter(getContext(), "onError:" + string, Toast.LENGTH_SHORT).show();
    }

    /**
     * An empty list leaves the video views as they were. Taps on videos have no effect.
     */
    public void onVideoLoaded(List<VideoBean> videos) {
        if (videos.size() > 0) {
            binding.tvVideoTitle.setVisibility(View.VISIBLE);
            binding.rvVideo.setVisibility(View.VISIBLE);
            binding.rvVideo.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
            binding.rvVideo.setHasFixedSize(true);
            VideoListAdapter videoListAdapter = new VideoListAdapter(requireContext(), videos);
            videoListAdapter.setOnItemClickListener(position -> {
            });
            binding.rvVideo.setAdapter(videoListAdapter);
        }
    }

    /**
     * The note is rendered as HTML. An empty note leaves the explanation views untouched.
     */
    private void showExplanation() {
        if (TextUtils.isEmpty(quest.note)) {
            return;
        }

        binding.ivExplanation.setVisibility(View.VISIBLE);
        binding.tvExplanationTitle.setVisibility(View.VISIBLE);
        binding.tvExplanation.setVisibility(View.VISIBLE);
        binding.tvExplanation.setText(Html.fromHtml(quest.note));
        binding.btnFindError.setVisibility(View.GONE);
    }

    private void showResult() {
        try {
            binding.tvResult.setVisibility(View.VISIBLE);

            // 开始构建 SpannableStringBuilder
            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();

            // A non-empty selectedPositions is checked first, so a multi-choice attempt takes this
            // branch even for an unsubmitted selection.
            if (selectedPositions.size() > 0) {
                String rightAnswers = ((QuestHostActivity) requireActivity()).listToString(rightAnswerPositions);
                String explainAnswers = ((QuestHostActivity) requireActivity()).listToString(selectedPositions);

                // 添加 "答案：" 文本
                spannableBuilder.append("答案：");

                // 添加 rightAnswerString，并设置为绿色
                SpannableString rightAnswerSpannable = new SpannableString(rightAnswers);
                rightAnswerSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#00CB66")),
                        0, rightAnswers.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableBuilder.append(rightAnswerSpannable);

                // 添加 "  您选择  " 文本
                spannableBuilder.append("  您选择  ");

                // Both host strings are split on commas and compared as sets of tokens. Example:
                // right "A,C" and selected "C,A" have equal size and every choice is contained, so
                // the choice is green. Selected "A" differs in size and is red.
                List<String> RightStringArray = Arrays.asList(rightAnswers.split(","));
                List<String> SelectStringArray = Arrays.asList(explainAnswers.split(","));

                boolean isSuccess = RightStringArray.size() == SelectStringArray.size();
                //如果长度相等，再判断内容是否相等
                if (RightStringArray.size() == SelectStringArray.size()) {
                    for (String selectStringArray : SelectStringArray) {
                        if (!RightStringArray.contains(selectStringArray)) {
                            isSuccess = false;
                            break;
                        }
                    }
                }
                // 添加 explainAnswerString，答对为绿色，答错为红色
                SpannableString explanationAnswerSpannable = new SpannableString(explainAnswers);
                explanationAnswerSpannable.setSpan(new ForegroundColorSpan(Color.parseColor(isSuccess ? "#00CB66" : "#E83743")),
                        0, explainAnswers.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableBuilder.append(explanationAnswerSpannable);

            } else if (selectedPosition != -1) {
                // Single-choice letters come straight from the answers array, so the result is
                // right only when both indices map to the same letter.
                String rightAnswerString = answers[rightAnswerPosition];
                String explainAnswerString = answers[selectedPosition];

                // 添加 "答案：" 文本
                spannableBuilder.append("答案：");

                // 添加 rightAnswerString，并设置为绿色
                SpannableString rightAnswerSpannable = new SpannableString(rightAnswerString);
                rightAnswerSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#00CB66")),
                        0, rightAnswerString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableBuilder.append(rightAnswerSpannable);

                // 添加 "  您选择  " 文本
                spannableBuilder.append("  您选择  ");

                // 添加 explainAnswerString，并根据条件设置颜色
                SpannableString explanationAnswerSpannable = new SpannableString(explainAnswerString);
                boolean isSuccess = TextUtils.equals(rightAnswerString, explainAnswerString);
                explanationAnswerSpannable.setSpan(new ForegroundColorSpan(Color.parseColor(isSuccess ? "#00CB66" : "#E83743")),
                        0, explainAnswerString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableBuilder.append(explanationAnswerSpannable);

            } else if (quest.questType.equals("2")) {
                String rightAnswerString = ((QuestHostActivity) requireActivity()).listToString(rightAnswerPositions);
                // 添加 "答案：" 文本
                spannableBuilder.append("答案：");
                // 添加 rightAnswerString，并设置为绿色
                SpannableString rightAnswerSpannable = new SpannableString(rightAnswerString);
                rightAnswerSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#00CB66")),
                        0, rightAnswerString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableBuilder.append(rightAnswerSpannable);
            } else {
                String rightAnswerString = answers[rightAnswerPosition];
                // 添加 "答案：" 文本
                spannableBuilder.append("答案：");
                // 添加 rightAnswerString，并设置为绿色
                SpannableString rightAnswerSpannable = new SpannableString(rightAnswerString);
                rightAnswerSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#00CB66")),
                        0, rightAnswerString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableBuilder.append(rightAnswerSpannable);
            }
            // 最终设置到 TextView
            binding.tvResult.setText(spannableBuilder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 阴影遮罩
     */
    private void handleShadowCoverVisibility(int isVisibility) {
        // VISIBLE clamps the skill to one line under the shadow with the view-all link. GONE shows
        // it in full.
        binding.tvAnswerSkill.setMaxLines(isVisibility == View.VISIBLE ? 1 : Integer.MAX_VALUE);
        binding.tvShadow.setVisibility(isVisibility);
        binding.llViewAllSkills.setVisibility(isVisibility);

        // The host's unlock button being visible, this quest being the host's daily-wrong quest,
        // or a purchased skill for it always forces the full view, whatever was requested.
        if (((QuestHostActivity) requireActivity()).btnUnlock500.getVisibility() == View.VISIBLE
                || ((QuestHostActivity) requireActivity()).getPracticeDailyWrongQuestId() == quest.id
                || allowShowAnswerSkill()) {
            binding.tvAnswerSkill.setMaxLines(Integer.MAX_VALUE);
            binding.tvShadow.setVisibility(View.GONE);
            binding.llViewAllSkills.setVisibility(View.GONE);
        }
    }

    /**
     * 是否允许显示速记技巧
     */
    private boolean allowShowAnswerSkill() {
        // Purchased means some entry's questId equals this quest's id as a string. A null or empty
        // list gives false.
        boolean hasPurchased = false;
        List<QuerySkillListRspBean> querySkillListRspBeanList = ((QuestHostActivity) requireActivity()).getQuerySkillListRspBeanList();
        if (querySkillListRspBeanList == null) {
            hasPurchased = false;
        } else if (!querySkillListRspBeanList.isEmpty()) {
            for (QuerySkillListRspBean querySkillListRspBean : querySkillListRspBeanList) {
                if (TextUtils.equals(querySkillListRspBean.getQuestId(), String.valueOf(quest.id))) {
                    hasPurchased = true;
                    break;
                }
            }
        }
        return hasPurchased;
    }

    private void handleSkillTry() {
        // Skipped while the host's unlock button is visible. The counter view is hidden on every
        // path here; in the locked-subject case its text is still refreshed, with a different
        // suffix when no tries remain.
        if (((QuestHostActivity) requireActivity()).btnUnlock500.getVisibility() == View.VISIBLE) return;
        //user has registered
        if (AppDatabase.getInstance(Utils.getContext()).userDao().loadUser().length > 0) {
            //小车、摩托车
            if (TextUtils.equals(((QuestHostActivity) requireActivity()).getCarType(), "小车") || TextUtils.equals(((QuestHostActivity) requireActivity()).getCarType(), "摩托车")) {
                //当前科目速记未解锁
                if ((TextUtils.equals(Global.CURRENT_SUBJECT, "1") && !Global.ANSWER_SKILLS_UNLOCKED_1) || (TextUtils.equals(Global.CURRENT_SUBJECT, "4") && !Global.ANSWER_SKILLS_UNLOCKED_4)) {
                    int count = getSkillTryRemainTimes();
                    binding.tvRemainTryTimes.setVisibility(View.GONE);
                    if (count > 0) {
                        updateRemainVipTryTimesTv("次体验", String.valueOf(count));
                    } else {
                        updateRemainVipTryTimesTv("次体验，去增加", String.valueOf(count));
                    }
                } else
                    binding.tvRemainTryTimes.setVisibility(View.GONE);
            } else
                binding.tvRemainTryTimes.setVisibility(View.GONE);
        } else
            binding.tvRemainTryTimes.setVisibility(View.GONE);
    }

    /**
     * Each entry with an empty questId for the current subject counts as one remaining try.
     * Example: three entries, two with empty questId and subject "1", with current subject "1",
     * give 2. A null list gives 0.
     */
    private int getSkillTryRemainTimes() {
        int allow = 0;
        List<QuerySkillListRspBean> querySkillListRspBeanList = ((QuestHostActivity) requireActivity()).getQuerySkillListRspBeanList();
        if (querySkillListRspBeanList == null) {
            allow = 0;
        } else if (!querySkillListRspBeanList.isEmpty()) {
            for (QuerySkillListRspBean querySkillListRspBean : querySkillListRspBeanList) {
                if (TextUtils.isEmpty(querySkillListRspBean.getQuestId()) && TextUtils.equals(querySkillListRspBean.getSubject(), Global.CURRENT_SUBJECT)) {
                    allow = allow + 1;
                }
            }
        }
        return allow;
    }

    /**
     * Builds the prefix, then the count colored by theme (night uses its own color), then the
     * suffix.
     */
    private void updateRemainVipTryTimesTv(String suffix, String times) {
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();

        spannableBuilder.append("剩余");

        // 添加剩余次数，并按主题设置颜色
        SpannableString rightAnswerSpannable = new SpannableString(times);
        String colorString = "#E73843";
        if (TextUtils.equals(AppDataUtils.mmkvGetQuestTheme(), "night")) {
            colorString = "#8A3743";
        }
        rightAnswerSpannable.setSpan(new ForegroundColorSpan(Color.parseColor(colorString)),
                0, times.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableBuilder.append(rightAnswerSpannable);

        // 添加后缀文本
        spannableBuilder.append(suffix);
        binding.tvRemainTryTimes.setText(spannableBuilder);
    }

    /**
     * 订阅字体大小与做题模式变化事件
     */
    @Override
    public void onStart() {
        super.onStart();
        // Subscribed on every onStart and disposed in onStop, so events arrive only while the
        // fragment is started.
        disposable = RxBus.getDefault()
                .toObservable(MessageEvent.class)
                .subscribe(messageEvent -> {
                    Log.d("devlog", "QuestFragment onStart messageEvent.message " + messageEvent.message);
                    if ("MESSAGE_QUEST_FONT_SIZE_CHANGE".equals(messageEvent.message)) {
                        changeFontSize();
                    } else if (TextUtils.equals(messageEvent.message, "MESSAGE_MODE_CHANGED")) {
                        // Repeated events for the current mode are ignored. If answers have not
                        // loaded yet, only the stored mode changes, and the next answer load
                        // applies it.
                        if (currentMode == messageEvent.mode) return;
                        currentMode = messageEvent.mode;

                        if (answersAdapter == null) return;
                        // Switching to mode 1 hides details, unlocks the options and removes the
                        // revealed right markers, but only for unanswered questions. Mode 2 does
                        // the reverse: it reveals details and right answers and locks the options.
                        if (messageEvent.mode == 1) {
                            hideQuestDetails();
                            answersAdapter.setAnswersClickable(true);
                            if (TextUtils.equals(quest.questType, "2")) {
                                if (selectedPositions.size() == 0) {
                                    for (Integer rightAnswerPosition : rightAnswerPositions) {
                                        this.questAnswers.get(rightAnswerPosition).showRightAnswer = false;
                                    }
                                    answersAdapter.notifyDataSetChanged();
                                }
                            } else {
                                if (selectedPosition == -1) {
                                    this.questAnswers.get(rightAnswerPosition).showRightAnswer = false;
                                    answersAdapter.notifyDataSetChanged();
                                }
                            }

                        } else if (messageEvent.mode == 2) {
                            showQuestDetails();
                            answersAdapter.setAnswersClickable(false);
                            if (TextUtils.equals(quest.questType, "2")) {
                                if (selectedPositions.size() == 0) {
                                    for (Integer rightAnswerPosition : rightAnswerPositions) {
                                        this.questAnswers.get(rightAnswerPosition).showRightAnswer = true;
                                    }
                                    answersAdapter.notifyDataSetChanged();
                                }
                            } else {
                                if (selectedPosition == -1) {
                                    this.questAnswers.get(rightAnswerPosition).showRightAnswer = true;
                                    answersAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                    }

                });
    }

    @Override
    public void onStop() {
        super.onStop();
        // The next onStart creates a new subscription.
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases any background thread still waiting in showQuestDetails, so it does not block
        // forever after the fragment is gone.
        countDownLatch.countDown();
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_quest;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public QuestViewModel initViewModel() {
        // The view model is scoped to this fragment and created through the shared application
        // factory.
        QuestViewModelFactory viewModelFactory = QuestViewModelFactory.getInstance(requireActivity().getApplication());
        return ViewModelProviders.of(this, viewModelFactory).get(QuestViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Routes the view model's answers, errors and videos to their handlers for as long as this
        // fragment's lifecycle is active. Only the answer and error handlers release the latch.
        viewModel.uc.onAnswersLoaded.observe(this, this::onAnswersLoaded);
        viewModel.uc.onError.observe(this, this::onError);
        viewModel.uc.onVideoLoaded.observe(this, this::onVideoLoaded);
    }


    protected LoadProgressDialog mLoadProgressDialog;
}
