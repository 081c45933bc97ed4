/*
 * Runs the mock exam, the pre-exam papers and the real-exam page from the study tab's
 * Subject1Fragment. Questions are answered through the real UI, and the tests check the score
 * screen, the local exam history and the result the stub server stored. Each exam flow imports the
 * bank, opens SimulationActivity and starts QuestHostActivity. answerAll then picks options by the
 * isRightAnswer flags read from the database, and handIn submits through the confirm dialog. The
 * timer test swaps RxJava's computation scheduler for a TestScheduler and the theme test changes
 * the night mode; both put the global value back in finally.
 */
package com.prisavan.android.answer.ui.quest;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.prisavan.android.answer.AppTestCase;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.entity.db.ExamHistoryBean;
import com.prisavan.android.answer.entity.db.QuestAnswerBean;
import com.prisavan.android.answer.entity.db.QuestBean;
import com.prisavan.android.answer.ui.exam.ExamScoreActivity;
import com.prisavan.android.answer.ui.study.Subject1Fragment;
import com.prisavan.android.answer.ui.vip.SubjectVipActivity;
import com.prisavan.android.answer.ui.webview.EasyWebActivity;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.wxapi.MD5;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import stubs.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mock exam, pre-exam papers and the real-exam web page, from the study tab. */
public class ExamJobsTest extends AppTestCase {

    @Test
    public void mockExamFromStudyTabToScoreScreen() {
        loginAs("13800040001", "pass1234");
        Subject1Fragment tab = studyTab("1");
        importBank(tab);
        QuestHostActivity exam = startExam(tab, "科目一模拟考试");
        int n = questionCount(exam);
        ExamScoreActivity score = handIn(exam, 1);

        // One wrong answer of n: (n - 1) * 100 / n points, a pass; the hand-in reached the server.
        int points = (n - 1) * 100 / n;
        // Points use integer division, so with n = 100 one wrong answer gives 99. The screen must
        // show n - 1 right, 1 wrong, and one exam taken and passed.
        assertEquals(String.valueOf(points), text(score, R.id.tv_result_score));
        assertEquals("顺利通过", text(score, R.id.tv_result_text));
        assertEquals(String.valueOf(n - 1), text(score, R.id.dadui));
        assertEquals("1", text(score, R.id.dacuo));
        // Only the mm:ss shape of the time used is checked, because the real elapsed time varies
        // between runs.
        assertTrue(text(score, R.id.zongyongshi).matches("\\d\\d:\\d\\d"));
        assertEquals("1", text(score, R.id.jinlaikaoshi));
        assertEquals("1", text(score, R.id.hegecishu));
        assertEquals(1, ((RecyclerView) score.findViewById(R.id.kaoshilieie)).getAdapter().getItemCount());
        State.ExamResult result = lastResult("13800040001");
        assertEquals(points, result.point);
        assertEquals("1", result.subject);
        // The stored result carries one answer per question.
        assertEquals(n, result.answers.size());
        // The study page shows the last mock exam's points (上次成绩).
        assertEquals(String.valueOf(points), ((TextView) studyTab("1").getView().findViewById(R.id.real_exam_score_tv)).getText().toString());
    }

    @Test
    public void examPassesFromNinetyPointsAndFailsBelow() {
        loginAs("13800040002", "pass1234");
        Subject1Fragment tab = studyTab("4");
        importBank(tab);

        // The most wrong answers that still give 90 points or more pass; one more fails.
        QuestHostActivity first = startExam(tab, "科目四模拟考试");
        int n = questionCount(first);
        // n / 10 wrong answers is the most that still passes. For example, n = 50 gives 5 wrong
        // and (50 - 5) * 100 / 50 = 90, while a sixth wrong answer gives 88, below 90.
        int pass = (n - n / 10) * 100 / n;
        ExamScoreActivity passed = handIn(first, n / 10);
        assertEquals(String.valueOf(pass), text(passed, R.id.tv_result_score));
        assertEquals("顺利通过", text(passed, R.id.tv_result_text));
        assertEquals(pass, lastResult("13800040002").point);

        int fail = (n - n / 10 - 1) * 100 / n;
        ExamScoreActivity failed = handIn(startExam(tab, "科目四模拟考试"), n / 10 + 1);
        // fail < 90 is asserted so the test also fails when the bank's size would let n / 10 + 1
        // wrong answers still pass.
        assertTrue(fail < 90);
        assertEquals(String.valueOf(fail), text(failed, R.id.tv_result_score));
        assertEquals("不合格", text(failed, R.id.tv_result_text));
        assertEquals(fail, lastResult("13800040002").point);
        // The second exam comes from the same tab, so the counts become 2 exams taken with still
        // only 1 passed.
        assertEquals("2", text(failed, R.id.jinlaikaoshi));
        assertEquals("1", text(failed, R.id.hegecishu));
    }

    @Test
    public void examTimeRunningOutAsksForHandIn() {
        loginAs("13800040003", "pass1234");
        Subject1Fragment tab = studyTab("1");
        importBank(tab);
        tab.getView().findViewById(R.id.simulated_exam_layout).performClick();
        idle();
        SimulationActivity sim = next(tab.getActivity(), SimulationActivity.class);
        idle();
        TestScheduler clock = new TestScheduler();
        // Every later request for the computation scheduler gets the TestScheduler, so the exam's
        // countdown moves only when the clock is advanced.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            sim.findViewById(R.id.tv_start_exam).performClick();
            QuestHostActivity exam = next(sim, QuestHostActivity.class);
            idle();
            // Time moves 45 minutes and then one more second, with idle after each step so the
            // main looper runs whatever the ticks posted.
            clock.advanceTimeBy(45 * 60, TimeUnit.SECONDS);
            idle();
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            idle();

            // The 45 minutes are up: the hand-in dialog opens by itself and the exam cannot go on.
            Dialog handIn = ShadowDialog.getLatestDialog();
            assertTrue(handIn.isShowing());
            assertEquals("00:00", ((TextView) handIn.findViewById(R.id.tv_remain_time)).getText().toString());
            // Resuming is refused once no time is left, as the toast's view text shows.
            handIn.findViewById(R.id.tv_resume).performClick();
            assertEquals("[无剩余答题时间，请点击现在交卷]", texts(ShadowToast.getLatestToast().getView()).toString());
            // After the refusal the paper is still handed in through the submit button and the
            // dialog's tv_restart. Since nothing was answered, it scores 0 with 45:00 used.
            exam.findViewById(R.id.simulate_checkbox).performClick();
            exam.findViewById(R.id.ll_submit).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_restart).performClick();
            idle();
            ExamScoreActivity score = next(exam, ExamScoreActivity.class);
            idle();
            assertEquals("0", text(score, R.id.tv_result_score));
            assertEquals("不合格", text(score, R.id.tv_result_text));
            assertEquals("45:00", text(score, R.id.zongyongshi));
            assertEquals(0, lastResult("13800040003").point);
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    @Test
    public void themeChangeDuringTheExamKeepsTheAnswers() {
        loginAs("13800040006", "pass1234");
        Subject1Fragment tab = studyTab("1");
        importBank(tab);
        QuestHostActivity exam = startExam(tab, "科目一模拟考试");
        int n = questionCount(exam);
        answerAll(exam, 1);
        // AppCompat's night mode is global, so it is saved here and put back in finally.
        int mode = AppCompatDelegate.getDefaultNightMode();
        try {
            AppDataUtils.mmkvSetQuestTheme("day");
            // switchTheme must lead to a new QuestHostActivity, and the answers have to survive in
            // the local exam history table.
            exam.switchTheme();
            next(exam, QuestHostActivity.class);
            idle();
        } finally {
            AppCompatDelegate.setDefaultNightMode(mode);
        }
        // Counts the history rows with a non-empty answer. All n rows must still be filled after
        // the switch.
        int answered = 0;
        for (ExamHistoryBean row : AppDatabase.getInstance(exam).examHistoryDao().loadHistoriesWithUserIdSync()) {
            answered += TextUtils.isEmpty(row.answerContent) ? 0 : 1;
        }
        assertEquals(n, answered);
    }

    @Test
    public void preExamPapersOnlyForVip() {
        loginAs("13800040004", "pass1234");
        Subject1Fragment tab = studyTab("1");
        importBank(tab);
        clickText(tab.getView(), "考前秘卷");
        idle();
        // Without VIP, the papers entry starts SubjectVipActivity for subject "1" instead of the
        // papers.
        Intent buy = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(SubjectVipActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("1", buy.getStringExtra("SUBJECT"));

        synchronized (server().state) {
            // vipOne is set on the stub, and the second login brings it into the app, after which
            // the same entry opens the papers.
            server().state.byPhone("13800040004").vip("1").vipOne = "1";
        }
        loginAs("13800040004", "pass1234");
        clickText(tab.getView(), "考前秘卷");
        idle();
        QuestHostActivity papers = next(tab.getActivity(), QuestHostActivity.class);
        idle();
        // The papers screen must be started with a from extra of 19 and show index 1/2.
        assertEquals(19, papers.getIntent().getIntExtra("from", 0));
        assertEquals("1/2", text(papers, R.id.tv_index));
    }

    @Test
    public void realExamPageOpensTheExamSiteWithoutTitleBar() {
        synchronized (server().state) {
            server().state.newStudent("13800040005", MD5.MD5Encode("pass1234")).vip("1").vipOne = "1";
        }
        loginAs("13800040005", "pass1234");
        Subject1Fragment tab = studyTab("1");
        clickText(tab.getView(), "真实考场");
        EasyWebActivity page = next(tab.getActivity(), EasyWebActivity.class);
        // The page loads the exam site for subjectType 1 and has no web_toolbar view.
        assertEquals("https://exam.example/online/index.html?subjectType=1",
                shadowOf(webView(page)).getLastLoadedUrl());
        assertNull(page.findViewById(R.id.web_toolbar));

        // The mock-exam screen's own entry opens the same page.
        importBank(tab);
        tab.getView().findViewById(R.id.simulated_exam_layout).performClick();
        idle();
        SimulationActivity sim = next(tab.getActivity(), SimulationActivity.class);
        idle();
        sim.findViewById(R.id.ll_real_mock).performClick();
        EasyWebActivity again = next(sim, EasyWebActivity.class);
        assertEquals("https://exam.example/online/index.html?subjectType=1",
                shadowOf(webView(again)).getLastLoadedUrl());
    }

    private static WebView webView(EasyWebActivity page) {
        // Returns the container's first child cast to WebView.
        return (WebView) ((ViewGroup) page.findViewById(R.id.container)).getChildAt(0);
    }

    /** Clicks the clickable view that shows this text (or holds the text view that does). */
    private static void clickText(View root, String text) {
        // Walks every view under root. On the first TextView whose text matches exactly, it climbs
        // through the parents until one has a click listener; if none has one, the climb ends in
        // an exception.
        for (View v : all(root)) {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                while (!v.hasOnClickListeners()) {
                    v = (View) v.getParent();
                }
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    /** Opens the mock exam from the study tab and starts it. */
    private static QuestHostActivity startExam(Subject1Fragment tab, String title) {
        tab.getView().findViewById(R.id.simulated_exam_layout).performClick();
        idle();
        SimulationActivity sim = next(tab.getActivity(), SimulationActivity.class);
        idle();
        // The title check confirms that the screen is the mock exam for the expected subject.
        assertEquals(title, text(sim, R.id.tv_title_bar_name));
        sim.findViewById(R.id.tv_start_exam).performClick();
        QuestHostActivity exam = next(sim, QuestHostActivity.class);
        idle();
        return exam;
    }

    private static int questionCount(QuestHostActivity exam) {
        // The pager holds one page per question, so its item count is the question count.
        return ((ViewPager2) exam.findViewById(R.id.viewpager2)).getAdapter().getItemCount();
    }

    /** Answers every question (the first `wrong` of them wrongly) and hands the paper in. */
    private static ExamScoreActivity handIn(QuestHostActivity exam, int wrong) {
        answerAll(exam, wrong);
        // Submit opens a confirm dialog, and its tv_restart button hands the paper in.
        exam.findViewById(R.id.ll_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_restart).performClick();
        idle();
        ExamScoreActivity score = next(exam, ExamScoreActivity.class);
        idle();
        return score;
    }

    /** Answers every question of the exam screen, the first `wrong` of them wrongly. */
    private static void answerAll(QuestHostActivity exam, int wrong) {
        ViewPager2 pager = exam.findViewById(R.id.viewpager2);
        int count = pager.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            // moveToQuest is called only when the pager is not already on page i. idle then lets
            // the page fragment "f" + i be created before it is looked up.
            if (pager.getCurrentItem() != i) {
                exam.moveToQuest(i);
                idle();
            }
            Fragment page = exam.getSupportFragmentManager().findFragmentByTag("f" + i);
            // The quest comes from the page's arguments and its options from the database. The
            // test relies on option o being child o of rv_answers.
            QuestBean quest = (QuestBean) page.getArguments().getSerializable("quest");
            List<QuestAnswerBean> options = AppDatabase.getInstance(exam).questAnswerDao()
                    .loadAnswersWithQuestId(quest.id).blockingFirst();
            RecyclerView list = page.getView().findViewById(R.id.rv_answers);
            // The first wrong questions are answered wrongly by clicking one incorrect option. A
            // right answer clicks the correct option, and for questType "2" every correct option,
            // because the loop breaks early only for other types or wrong answers.
            boolean right = i >= wrong;
            for (int o = 0; o < options.size(); o++) {
                boolean isRight = "1".equals(options.get(o).isRightAnswer);
                if (right ? isRight : !isRight) {
                    list.getChildAt(o).performClick();
                    if (!right || !"2".equals(quest.questType)) {
                        break;
                    }
                }
            }
            // Type "2" questions also need the submit button before the choice is recorded.
            if ("2".equals(quest.questType)) {
                page.getView().findViewById(R.id.btn_submit).performClick();
            }
            idle();
        }
    }
}
