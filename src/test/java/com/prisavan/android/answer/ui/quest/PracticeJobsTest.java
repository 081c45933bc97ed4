/*
 * Drives the practice screens end to end under Robolectric. Each test logs a student in, imports a
 * question bank through the study tab's update prompt, taps an entry and follows the started
 * activities until a QuestHostActivity shows its "n/total" counter. The helpers keep a fixed
 * order: importBank must finish before any entry is tapped, and openQuests waits until tv_index
 * has text, so the total it returns is the number of questions that entry selected. Assertions
 * then read answer colours, the answer card, the collect label and the rows AppDatabase holds for
 * the logged-in user.
 */
package com.prisavan.android.answer.ui.quest;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.prisavan.android.answer.AppTestCase;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.Global;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.databinding.FragmentSubject1Binding;
import com.prisavan.android.answer.entity.db.QuestHistoryBean;
import com.prisavan.android.answer.ui.main.MainActivity;
import com.prisavan.android.answer.ui.study.FenduanActivity;
import com.prisavan.android.answer.ui.study.Subject1Fragment;
import com.prisavan.android.answer.ui.study.Subject1FragmentActivity;
import com.prisavan.android.answer.wxapi.MD5;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import me.goldze.mvvmhabit.utils.SPUtils;
import stubs.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Practice screens over the bank imported from the study tab. */
public class PracticeJobsTest extends AppTestCase {

    @Test
    public void sequentialPracticeAnswerCardReciteModeAndCollect() {
        // Each test uses its own phone number, so the student it logs in as is always a new one.
        QuestHostActivity host = sequentialPractice("13800030011");
        // Bank "1" holds 14 questions in sequential order, so the counter starts at 1/14.
        assertEquals("1/14", index(host));

        // ll_list opens the answer card, and cardItem finds cell "3" among its laid-out rows;
        // tapping that cell moves the pager to the third question.
        host.findViewById(R.id.ll_list).performClick();
        cardItem(host, "3").performClick();
        idle();
        assertEquals("3/14", index(host));

        // radio_button_right switches to the mode where each page shows its explanation and answer
        // letter without an answer being chosen. Page index 2 is the third question, because pages
        // are tagged f0, f1, ... by position.
        host.findViewById(R.id.radio_button_right).performClick();
        idle();
        assertTrue(texts(page(host, 2)).contains("没有道路中心线的城市道路，最高速度为每小时30公里。"));
        assertTrue(texts(page(host, 2)).contains("答案：A"));

        // Collecting the current question (ID 1003, the third) changes the label and adds exactly
        // one collect row for this user.
        host.findViewById(R.id.ll_collect).performClick();
        idle();
        assertEquals("已收藏", ((TextView) host.findViewById(R.id.tv_collect_text)).getText().toString());
        assertEquals(1, AppDatabase.getInstance(host).questCollectDao().queryCollectWithUserIdAndQuestId(userId(host), 1003).length);
    }

    @Test
    public void rightAndWrongAnswersAreMarkedAndRecorded() {
        QuestHostActivity host = sequentialPractice("13800030012");
        // Option 0 is the right answer on question 1 (ID 1001).
        option(page(host, 0), 0).performClick();
        idle();
        host.findViewById(R.id.ll_list).performClick();
        cardItem(host, "2").performClick();
        idle();
        // Option 0 is a wrong answer on question 2 (ID 1002), so that page then colours option 0
        // as wrong and option 1, the correct one, as right.
        option(page(host, 1), 0).performClick();
        idle();

        assertEquals(color(host, R.color.quest_answer_right), answerColor(page(host, 0), 0));
        assertEquals(color(host, R.color.quest_answer_wrong), answerColor(page(host, 1), 0));
        assertEquals(color(host, R.color.quest_answer_right), answerColor(page(host, 1), 1));
        // Each answer adds to one counter, which gives one right and one wrong.
        assertEquals("1", ((TextView) host.findViewById(R.id.tv_right)).getText().toString());
        assertEquals("1", ((TextView) host.findViewById(R.id.tv_wrong)).getText().toString());
        // Each answered question gets a history row for the user, with result 1 for right and 0
        // for wrong; only the first row is checked.
        QuestHistoryBean[] right = AppDatabase.getInstance(host).questHistoryDao().loadHistoryWithUserIdAndQuestId(userId(host), 1001);
        QuestHistoryBean[] wrong = AppDatabase.getInstance(host).questHistoryDao().loadHistoryWithUserIdAndQuestId(userId(host), 1002);
        assertEquals(1, right[0].result);
        assertEquals(0, wrong[0].result);
        // The answer card colours each number by that question's result.
        assertEquals(color(host, R.color.quest_sheet_right_text), ((TextView) cardItem(host, "1").findViewById(R.id.tv_quest_no)).getCurrentTextColor());
        assertEquals(color(host, R.color.quest_sheet_wrong_text), ((TextView) cardItem(host, "2").findViewById(R.id.tv_quest_no)).getCurrentTextColor());
    }

    @Test
    public void localCityBankPracticesTheCityQuestions() {
        // The city is saved before login and import, and the benditiku entry is only tapped once
        // it has become visible after the import.
        SPUtils.getInstance().put("city", "南京市");
        loginAs("13800030013", "secret1");
        Subject1Fragment subject = importBank("1");
        View local = subject.requireView().findViewById(R.id.benditiku);
        idleUntil(() -> local.getVisibility() == View.VISIBLE);
        // The finally block puts Global.BENSHI_TIKU back to false even when an assertion fails, so
        // this static flag does not carry into later tests.
        try {
            local.performClick();
            idleUntil(() -> shadowOf(subject.requireActivity()).peekNextStartedActivity() != null);
            PreviousQuestHostActivity previous = next(subject.requireActivity(), PreviousQuestHostActivity.class);
            assertEquals("科目一本市题库练题", ((TextView) previous.findViewById(R.id.tvTitleBarName)).getText().toString());
            previous.findViewById(R.id.tv_start_practice).performClick();
            // The local bank holds 2 questions.
            assertEquals("1/2", index(openQuests(previous)));
        } finally {
            Global.BENSHI_TIKU = false;
        }
    }

    @Test
    public void segmentPracticeOpensTheFirstBlock() {
        // A motorcycle bank is cut into blocks of 50 from the third question; a car bank's blocks start at question 201.
        synchronized (server().state) {
            State.Student student = server().state.newStudent("13800030021", MD5.MD5Encode("secret1"));
            student.selectVehicleType = "摩托车";
            student.vip("4").vipOne = "1";
        }
        loginAs("13800030021", "secret1");
        Subject1Fragment subject = importBank("4");
        subject.requireView().findViewById(R.id.fenduanlianxi).performClick();
        FenduanActivity fenduan = next(subject.requireActivity(), FenduanActivity.class);
        idle();
        // jichulayout1 is the first block. Its Subject1FragmentActivity starts the question host
        // on its own, so the test waits for that start before reading the counter of 6.
        fenduan.findViewById(R.id.jichulayout1).performClick();
        Subject1FragmentActivity check = next(fenduan, Subject1FragmentActivity.class);
        idleUntil(() -> shadowOf(check).peekNextStartedActivity() != null);
        assertEquals("1/6", index(openQuests(check)));
    }

    @Test
    public void specialPracticeOpensEveryEntry() {
        loginAs("13800030031", "secret1");
        Subject1Fragment subject = importBank("1");
        subject.requireView().findViewById(R.id.practice_layout).performClick();
        idleUntil(() -> shadowOf(subject.requireActivity()).peekNextStartedActivity() != null);
        PracticeActivity practice = next(subject.requireActivity(), PracticeActivity.class);
        idle();
        // Both counts come from the imported bank: 2 questions in the new-rule set and 5 chapters.
        assertEquals("共2题", ((TextView) practice.findViewById(R.id.tv_new_rule_count)).getText().toString());
        assertEquals("共5章", ((TextView) practice.findViewById(R.id.tv_zjlx_count)).getText().toString());

        // card_xgt and card_sjlx open the question host directly. card_zjlx only opens the chapter
        // list, so for it the test checks which activity was started.
        assertEquals("1/2", index(openQuests(practice, practice.findViewById(R.id.card_xgt))));
        assertEquals("1/14", index(openQuests(practice, practice.findViewById(R.id.card_sjlx))));
        practice.findViewById(R.id.card_zjlx).performClick();
        next(practice, ChapterPracticeActivity.class);
        RecyclerView classify = practice.findViewById(R.id.rv_classify);
        // 易错题, 争议题, 高频考点, (图标技巧), 未做题, 单选题, 判断题
        String[] firstOf = {"1/3", "1/2", "1/3", null, "1/14", "1/7", "1/5"};
        // A null entry skips the icon row, because that row opens a list instead of questions.
        // Rows are clicked by position, so firstOf must follow the adapter's order.
        for (int i = 0; i < firstOf.length; i++) {
            if (firstOf[i] != null) {
                assertEquals(firstOf[i], index(openQuests(practice, classify.getChildAt(i))));
            }
        }
        // The first exam entry holds 3 questions.
        assertEquals("1/3", index(openQuests(practice, ((RecyclerView) practice.findViewById(R.id.rv_exam)).getChildAt(0))));

        // Row 3 leads to the icon list. The arrow on its first group opens the detail screen,
        // whose second row has one related question.
        classify.getChildAt(3).performClick();
        IconShorthandListActivity icons = next(practice, IconShorthandListActivity.class);
        idle();
        ((RecyclerView) icons.findViewById(R.id.icon_shorthand_recycler_view)).getChildAt(0).findViewById(R.id.ll_sum_arrow).performClick();
        IconShorthandDetailActivity detail = next(icons, IconShorthandDetailActivity.class);
        idle();
        View curve = ((RecyclerView) detail.findViewById(R.id.icon_shorthand_detail_recyclerview)).getChildAt(1);
        assertTrue(texts(curve).contains("相关1道试题"));
        assertEquals("1/1", index(openQuests(detail, curve)));
    }

    @Test
    public void chapterPracticeOpensAChapter() {
        loginAs("13800030041", "secret1");
        Subject1Fragment subject = importBank("1");
        ((FragmentSubject1Binding) DataBindingUtil.getBinding(subject.requireView())).getViewModel().zhangjielianxiCommand.execute();
        idleUntil(() -> shadowOf(subject.requireActivity()).peekNextStartedActivity() != null);
        ChapterPracticeActivity chapters = next(subject.requireActivity(), ChapterPracticeActivity.class);
        idle();
        View first = ((RecyclerView) chapters.findViewById(R.id.rv_chapter)).getChildAt(0);
        assertTrue(texts(first).contains("道路交通安全法律、法规和规章"));
        // The first chapter holds 4 questions.
        assertEquals("1/4", index(openQuests(chapters, first)));
    }

    /**
     * The tap on practise_layout inside importBank is used up by the update prompt, so
     * practise_layout is tapped again here to open the intro screen, and the practice starts from
     * there.
     */
    private static QuestHostActivity sequentialPractice(String phone) {
        loginAs(phone, "secret1");
        Subject1Fragment subject = importBank("1");
        subject.requireView().findViewById(R.id.practise_layout).performClick();
        idleUntil(() -> shadowOf(subject.requireActivity()).peekNextStartedActivity() != null);
        PreviousQuestHostActivity previous = next(subject.requireActivity(), PreviousQuestHostActivity.class);
        previous.findViewById(R.id.tv_start_practice).performClick();
        return openQuests(previous);
    }

    /** Imports the bank the way a user does: the study tab's practice entry, then 确定 on the update prompt. */
    private static Subject1Fragment importBank(String vehicleCode) {
        // The study tab's fragment has tag "1". ViewPager2's fragment adapter tags its pages "f"
        // plus the position, so "f0" is the subject page once item 0 is current.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.study_select).performClick();
        idle();
        Fragment study = main.getSupportFragmentManager().findFragmentByTag("1");
        ((ViewPager2) study.requireView().findViewById(R.id.pager)).setCurrentItem(0, false);
        idle();
        Subject1Fragment subject = (Subject1Fragment) study.getChildFragmentManager().findFragmentByTag("f0");
        subject.requireView().findViewById(R.id.practise_layout).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The import counts as done once versionDao has a row for this vehicle code. The extra
        // idle lets the screen settle after that write.
        idleUntil(() -> !AppDatabase.getInstance(main).versionDao().loadVersion(vehicleCode).isEmpty());
        idle();
        return subject;
    }

    private static QuestHostActivity openQuests(Activity from, View entry) {
        entry.performClick();
        return openQuests(from);
    }

    private static QuestHostActivity openQuests(Activity from) {
        QuestHostActivity host = next(from, QuestHostActivity.class);
        // tv_index stays empty until the questions are shown, so a non-empty counter means the
        // host is ready.
        idleUntil(() -> index(host).length() > 0);
        return host;
    }

    private static String index(QuestHostActivity host) {
        return ((TextView) host.findViewById(R.id.tv_index)).getText().toString();
    }

    private static View page(QuestHostActivity host, int position) {
        // If no fragment has this tag yet, findFragmentByTag returns null and requireView throws a
        // NullPointerException.
        return host.getSupportFragmentManager().findFragmentByTag("f" + position).requireView();
    }

    private static View option(View page, int index) {
        // Only rows that are laid out can be reached, so index is the position of a visible row.
        return ((RecyclerView) page.findViewById(R.id.rv_answers)).getChildAt(index);
    }

    private static int answerColor(View page, int index) {
        return ((TextView) option(page, index).findViewById(R.id.tv_answer_content)).getCurrentTextColor();
    }

    /** The answer-card cell showing this question number. */
    private static View cardItem(QuestHostActivity host, String number) {
        // Only the cells currently laid out are searched. A number not among them fails with an
        // AssertionError instead of returning null.
        RecyclerView card = host.findViewById(R.id.rv_quest);
        for (int i = 0; i < card.getChildCount(); i++) {
            TextView no = card.getChildAt(i).findViewById(R.id.tv_quest_no);
            // The null check skips rows that have no number view. contentEquals compares the text
            // as a CharSequence without first turning it into a String.
            if (no != null && number.contentEquals(no.getText())) {
                return card.getChildAt(i);
            }
        }
        throw new AssertionError("no card item " + number);
    }

    private static int color(QuestHostActivity host, int id) {
        return ContextCompat.getColor(host, id);
    }

    private static long userId(QuestHostActivity host) {
        // The user ID is stored as a string on the first user row and is parsed into the long that
        // the DAO queries take.
        return Long.parseLong(AppDatabase.getInstance(host).userDao().loadUser()[0].getUserId());
    }
}
