/*
 * Robolectric tests of the study tab's tools. Each test logs a student in, opens the study tab and
 * follows clicks into the error book and favourites, memorisation tips, exam guides and score
 * sharing, the banner, or the answering settings. Records and VIP flags are written into the stub
 * server's state under its monitor before login, so the app receives them when it signs in. The
 * private helpers seed answer records, bring a ViewPager2 page into view, lay out a RecyclerView
 * so its rows can be read, and find and click a view by its visible text.
 */
package com.prisavan.android.answer.ui.study;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.prisavan.android.answer.AppTestCase;
import com.prisavan.android.answer.R;
import com.google.android.material.tabs.TabLayout;
import com.prisavan.android.answer.ui.home.BackPayActivity;
import com.prisavan.android.answer.ui.home.HowToExamActivity;
import com.prisavan.android.answer.ui.quest.ErrorOrCollectionActivity;
import com.prisavan.android.answer.ui.quest.QuestHostActivity;
import com.prisavan.android.answer.ui.vip.SubjectVipBottomActivity;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.wxapi.MD5;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stubs.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Study-tab tools: error book and favourites, tips, guides, banner, settings. */
public class StudyToolsTest extends AppTestCase {

    @Test
    public void errorBookAndFavouritesOpenTheirQuestionsAndClearAll() {
        synchronized (server().state) {
            // Seeds two wrong answers (1003, 1004), one right answer (1001) and one favourite
            // (1002), so the error book should hold 2 and favourites 1.
            State.Student s = server().state.newStudent("13800040031", MD5.MD5Encode("pass1234"));
            answered(s, 1003, "0");
            answered(s, 1004, "0");
            answered(s, 1001, "1");
            server().state.collectsOf(s.id).add(1002L);
        }
        loginAs("13800040031", "pass1234");
        Fragment tab = studyTab("1");
        // The bank is imported first because the counted rows below name chapters taken from the
        // bank's questions.
        importBank(tab);
        clickText(tab.getView(), "错题集");
        ErrorOrCollectionActivity book = next(tab.getActivity(), ErrorOrCollectionActivity.class);
        idle();
        View errors = page(book, 0);
        // The total and today's counts are both 2, because answered stamps each record with the
        // current time.
        assertEquals("2", text(errors, R.id.cuotizongshunum));
        assertEquals("2", text(errors, R.id.jinricuotinum));
        // Both wrong answers are in one chapter, counted on its row.
        assertEquals(Collections.singletonList("道路交通安全法律、法规和规章=2"), categoryCounts(errors));
        errors.findViewById(R.id.cuotizongshulayout).performClick();
        QuestHostActivity all = next(book, QuestHostActivity.class);
        idle();
        // Opening the whole error book passes a from extra of 12 to the question host.
        assertEquals(12, all.getIntent().getIntExtra("from", 0));
        // "1/2" shows that only the two wrong answers form the set; the right answer 1001 is left
        // out.
        assertEquals("1/2", text(all, R.id.tv_index));

        errors.findViewById(R.id.btn_clear).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("0", text(errors, R.id.cuotizongshunum));

        View favourites = page(book, 1);
        // Favourites sit on page 1 of the same pager and hold the single collected question 1002.
        assertEquals("1", text(favourites, R.id.shoucangshunum));
        assertEquals(Collections.singletonList("道路交通安全法律、法规和规章=1"), categoryCounts(favourites));
        favourites.findViewById(R.id.shoucangzongshulayout).performClick();
        QuestHostActivity collected = next(book, QuestHostActivity.class);
        idle();
        assertEquals("1/1", text(collected, R.id.tv_index));
        favourites.findViewById(R.id.btn_clear_collect).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("0", text(favourites, R.id.shoucangshunum));

        // What was cleared stays cleared when the next login restores the records from the server.
        loginAs("13800040031", "pass1234");
        // The same tab fragment is reused after the second login, and its error-book entry is
        // clicked again.
        clickText(tab.getView(), "错题集");
        ErrorOrCollectionActivity again = next(tab.getActivity(), ErrorOrCollectionActivity.class);
        idle();
        assertEquals("0", text(page(again, 0), R.id.cuotizongshunum));
        assertEquals("0", text(page(again, 1), R.id.shoucangshunum));
    }

    @Test
    public void memorisationTipsNeedVipAndShowTheTechniqueImages() {
        loginAs("13800040032", "pass1234");
        Fragment tab = studyTab("1");
        // A student without VIP gets the tips gate showing its bottom offer.
        tab.getView().findViewById(R.id.beitijiqiao).performClick();
        BeitiJiaoQiaoActivity offer = next(tab.getActivity(), BeitiJiaoQiaoActivity.class);
        idle();
        assertTrue(offer.findViewById(R.id.bottom).isShown());
        offer.findViewById(R.id.anniu).performClick();
        Intent buy = shadowOf(offer).getNextStartedActivity();
        assertEquals(SubjectVipBottomActivity.class.getName(), buy.getComponent().getClassName());
        // The offer button opens the purchase sheet with paytype "2".
        assertEquals("2", buy.getStringExtra("paytype"));

        synchronized (server().state) {
            // Subject "1" VIP is granted on the server; the app only sees it after the next login.
            server().state.byPhone("13800040032").vip("1").vipOne = "1";
        }
        loginAs("13800040032", "pass1234");
        tab.getView().findViewById(R.id.beitijiqiao).performClick();
        BeitiJiaoQiaoActivity gate = next(tab.getActivity(), BeitiJiaoQiaoActivity.class);
        idle();
        // With VIP, the gate forwards to the tips screen and finishes itself, which the
        // isFinishing check confirms.
        OpenBeiTiJiqaoAcitivity tips = next(gate, OpenBeiTiJiqaoAcitivity.class);
        idle();
        assertTrue(gate.isFinishing());
        RecyclerView images = page(tips, 0).findViewById(R.id.recyclerView_horizontal);
        // Three technique images are listed, and the indicator holds one dot per image.
        assertEquals(3, images.getAdapter().getItemCount());
        assertEquals(3, ((ViewGroup) tips.findViewById(R.id.indicatorLayout)).getChildCount());

        // 科四 is not bought: its tab offers the purchase and the pages stay on 科一.
        ((TabLayout) tips.findViewById(R.id.tab_layout)).getTabAt(1).select();
        idle();
        assertEquals(SubjectVipBottomActivity.class.getName(),
                shadowOf(tips).getNextStartedActivity().getComponent().getClassName());
        // The pager staying on item 0 shows that selecting the unbought tab does not move the
        // pages.
        assertEquals(0, ((ViewPager2) tips.findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void examGuidesAndScoreSharing() {
        loginAs("13800040033", "pass1234");
        Fragment tab = studyTab("1");
        clickText(tab.getView(), "考试标准");
        StudyWayActivity standard = next(tab.getActivity(), StudyWayActivity.class);
        idle();
        // The standard guide's first page loads its page into a WebView; the shadow records the
        // last URL passed to it.
        assertEquals("https://www.driving-course.example/web-app/index2.html",
                shadowOf((WebView) page(standard, 0).findViewById(R.id.agreement_content)).getLastLoadedUrl());
        clickText(tab.getView(), "怎么考");
        HowToExamActivity how = next(tab.getActivity(), HowToExamActivity.class);
        assertEquals("https://app.quizhost.example/web-app/index7.html",
                shadowOf((WebView) how.findViewById(R.id.agreement_content)).getLastLoadedUrl());

        clickText(tab.getView(), "录入考试成绩");
        ExamWayActivity enter = next(tab.getActivity(), ExamWayActivity.class);
        idle();
        // Score entry: the next step is opened, the exam-date dialog is confirmed with its preset
        // date, and a score is typed for subject one.
        enter.findViewById(R.id.next).performClick();
        enter.findViewById(R.id.kaoshishijian).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ((EditText) enter.findViewById(R.id.kaoshifenshuev)).setText("95");
        // Each subject keeps its own score when the subjects are switched.
        enter.findViewById(R.id.km2).performClick();
        ((EditText) enter.findViewById(R.id.kaoshifenshuev)).setText("70");
        enter.findViewById(R.id.km1).performClick();
        enter.findViewById(R.id.xiayibu).performClick();
        // With the agreement box not yet ticked, the final step starts nothing.
        assertNull(shadowOf(enter).getNextStartedActivity());
        // Ticking login_private_btn is what allows the final step to open the share screen.
        enter.findViewById(R.id.login_private_btn).performClick();
        enter.findViewById(R.id.xiayibu).performClick();
        ShareRecordActivity share = next(enter, ShareRecordActivity.class);
        // The expected date uses pattern "yyyy-M-d", so month and day carry no leading zeros.
        String today = new SimpleDateFormat("yyyy-M-d", Locale.CHINA).format(new Date());
        assertEquals(today, text(share, R.id.km1date));
        assertEquals("95", text(share, R.id.km1record));
        assertEquals("70", text(share, R.id.km2record));
        // A score of 95 is shown with the pass label.
        assertEquals("合格", text(share, R.id.km1hege));

        // The study tab's 晒成绩单 shows the same saved record.
        clickText(tab.getView(), "晒成绩单");
        ShareRecordActivity shared = next(tab.getActivity(), ShareRecordActivity.class);
        // The name line shows the login phone after the label.
        assertEquals("姓名:13800040033", text(shared, R.id.name));
        assertEquals("95", text(shared, R.id.km1record));
    }

    @Test
    public void studyBannerOpensTheSubsidyRules() {
        loginAs("13800040034", "pass1234");
        Fragment tab = studyTab("1");
        // Clicks the first clickable ImageView inside the banner, and only that one.
        for (View v : all(tab.getView().findViewById(R.id.banner))) {
            if (v instanceof ImageView && v.hasOnClickListeners()) {
                v.performClick();
                break;
            }
        }
        BackPayActivity rules = next(tab.getActivity(), BackPayActivity.class);
        assertEquals("补贴规则", text(rules, R.id.toolbar_content));
        assertTrue(text(rules, R.id.textView).startsWith("第一条：补贴条件"));
        assertTrue(rules.findViewById(R.id.sign_up_next_btn).hasOnClickListeners());
    }

    @Test
    public void answeringSettingsChangeTheAnsweringScreen() {
        synchronized (server().state) {
            // Subject-one VIP is set up front so that the pre-exam paper opens the question host
            // instead of the purchase sheet.
            server().state.newStudent("13800040035", MD5.MD5Encode("pass1234")).vip("1").vipOne = "1";
        }
        loginAs("13800040035", "pass1234");
        Fragment tab = studyTab("1");
        importBank(tab);
        clickText(tab.getView(), "考前秘卷");
        idle();
        QuestHostActivity host = next(tab.getActivity(), QuestHostActivity.class);
        idle();
        host.findViewById(R.id.tv_settings).performClick();
        Dialog settings = ShadowDialog.getLatestDialog();
        // Font size: the question text follows the chosen size.
        TextView question = host.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.tv_quest);
        settings.findViewById(R.id.rb_font_big).performClick();
        // getTextSize is in pixels; choosing oversize after big must give a larger value.
        float big = question.getTextSize();
        settings.findViewById(R.id.rb_font_oversize).performClick();
        assertTrue(question.getTextSize() > big);
        // Auto-next and the skills shown after a wrong answer are kept for the answering screen.
        settings.findViewById(R.id.switch_auto_next).performClick();
        // Both switches start on, so one click turns each off, and the change is read back at once
        // through AppDataUtils.
        assertFalse(AppDataUtils.mmkvGetQuestAutoNext());
        settings.findViewById(R.id.switch_show).performClick();
        assertFalse(AppDataUtils.mmkvGetQuestWrongShowSkills());
    }

    /** A practice answer the server kept for the student (wrong ones go to the error book). */
    private static void answered(State.Student s, long questId, String isRight) {
        State.AnswerRec a = new State.AnswerRec();
        a.questId = questId;
        a.isRight = isRight;
        // isWrongSet is "1" only for a wrong answer, so only wrong answers land in the error book.
        a.isWrongSet = "0".equals(isRight) ? "1" : "0";
        // The answer time is the current moment in "yyyyMMddHHmmss", so the record counts toward
        // today's total.
        a.answerTime = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
        // Records are keyed by question id, so answering the same question again replaces the
        // earlier record.
        server().state.answersOf(s.id).put(questId, a);
    }

    /** The view of page i of the screen's ViewPager2 (R.id.pager), shown first. */
    private static View page(FragmentActivity activity, int i) {
        ((ViewPager2) activity.findViewById(R.id.pager)).setCurrentItem(i, false);
        // ViewPager2 creates page fragments lazily; moving to the page and idling makes sure
        // fragment "f" plus i exists before it is looked up.
        idle();
        return activity.getSupportFragmentManager().findFragmentByTag("f" + i).getView();
    }

    /** The error book's or favourites' category rows, as "category=count". */
    private static List<String> categoryCounts(View page) {
        RecyclerView rows = page.findViewById(R.id.rv);
        // A RecyclerView has no rows until it is measured and laid out. An exact 1080-pixel width
        // with unspecified height lays out every row, so the child count covers them all.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Each row becomes its category text, "=", and its count; for example a chapter
            // holding two wrong answers gives "…=2".
            out.add(text(rows.getChildAt(i), R.id.tv_classify) + "=" + text(rows.getChildAt(i), R.id.tv_count));
        }
        return out;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Clicks the clickable view that shows this text (or holds the text view that does). */
    private static void clickText(View root, String text) {
        for (View v : all(root)) {
            // Only shown views count, which skips text on hidden pages; contentEquals compares the
            // characters of the displayed CharSequence.
            if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
                while (!v.hasOnClickListeners()) {
                    // The text is often inside a clickable container, so the search climbs the
                    // parents until one has a click listener.
                    v = (View) v.getParent();
                }
                v.performClick();
                return;
            }
        }
        // If no shown TextView carries the text, the test fails with the text it looked for.
        throw new AssertionError("no view shows " + text);
    }
}
