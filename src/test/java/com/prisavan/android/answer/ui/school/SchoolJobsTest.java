/*
 * Tests the school, class package, coach and review screens. Each test enters them by saving a
 * city in SPUtils and tapping a school name in the home tab's list. The helpers do the view work:
 * tab selects a detail tab and returns the texts on its page, clickText taps the nearest clickable
 * ancestor of a text, and handBack passes a finished screen's result to the screen that started
 * it. The review test chains handBack through three screens so the new count shows on the detail
 * page.
 */
package com.prisavan.android.answer.ui.school;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prisavan.android.answer.AppTestCase;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.coach.CoachDetailActivity;
import com.prisavan.android.answer.ui.comment.CommentListActivity;
import com.prisavan.android.answer.ui.comment.CommitCommentActivity;
import com.prisavan.android.answer.ui.comment.FinishCommentActivity;
import com.prisavan.android.answer.ui.learnPackage.LearnPackageDetailActivity;
import com.prisavan.android.answer.ui.main.MainActivity;
import com.prisavan.android.answer.ui.signup.SignUpActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

import stubs.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** School, class, coach and review jobs, from the home tab's school list. */
public class SchoolJobsTest extends AppTestCase {

    @Test
    public void schoolDetailShowsItsTabsCallsAndNavigates() {
        SchoolDetailActivity detail = schoolFromHome("南京市", "金陵安达驾校");
        assertEquals("南京市玄武区龙蟠路158号", text(detail, R.id.school_detail_address_tv));
        assertEquals("025-84001234", text(detail, R.id.school_detail_phone));
        assertEquals("教练:2人", text(detail, R.id.school_detail_satisfaction_rate_tv));
        // Only the format of the review count is fixed here, not the number.
        assertTrue(text(detail, R.id.membernum).matches("\\d+学员评价>"));

        assertTrue(tab(detail, 0).containsAll(Arrays.asList("C1普通班", "C1周末班", "C2自动挡VIP班")));
        assertTrue(tab(detail, 1).containsAll(Arrays.asList("陈建国", "刘晓梅")));
        assertTrue(tab(detail, 2).containsAll(Arrays.asList("金陵安达驾校", "南京市玄武区龙蟠路158号")));
        assertTrue(String.join("", tab(detail, 3)).contains("金陵安达驾校成立于2012年"));

        // CALL_PHONE is granted first so that tapping dianhua can start the ACTION_CALL intent
        // checked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        detail.findViewById(R.id.dianhua).performClick();
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:025-84001234", call.getDataString());

        detail.findViewById(R.id.jump).performClick();
        Intent map = shadowOf(detail).getNextStartedActivity();
        // The map intent is matched by prefix, so only the geo: coordinates are fixed. The message
        // argument prints the actual URI if the match fails.
        assertTrue(map.getDataString(), map.getDataString().startsWith("geo:32.075613,118.808514"));
    }

    @Test
    public void learnPackageDetailLeadsToSignUp() {
        loginAs("13800050101", "pass1234");
        SchoolDetailActivity detail = schoolFromHome("南京市", "金陵安达驾校");
        // This call is made only to show and lay out the first page; the texts it returns are not
        // used.
        tab(detail, 0);
        clickText(detail.findViewById(R.id.pager), "C1周末班");
        LearnPackageDetailActivity pack = next(detail, LearnPackageDetailActivity.class);
        idle();
        List<String> shown = texts(pack.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("C1周末班", "4680", "C1")));

        pack.findViewById(R.id.package_detail_sign_up_btn).performClick();
        idle();
        Intent signUp = shadowOf(pack).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), signUp.getComponent().getClassName());
        // The sign-up screen receives the school ID, the package ID, the package name and a post
        // code as string extras.
        assertEquals("101", signUp.getStringExtra("school_id"));
        assertEquals("10102", signUp.getStringExtra("learn_id"));
        assertEquals("C1周末班", signUp.getStringExtra("learnName"));
        assertEquals("210042", signUp.getStringExtra("postCode"));
    }

    @Test
    public void coachDetailShowsProfileReviewsAndClasses() {
        SchoolDetailActivity detail = schoolFromHome("南京市", "金陵安达驾校");
        tab(detail, 1);
        clickText(detail.findViewById(R.id.pager), "陈建国");
        CoachDetailActivity coach = next(detail, CoachDetailActivity.class);
        idle();
        // Layout runs first so the views inside the RecyclerViews exist before their texts are
        // read.
        layout(coach.getWindow().getDecorView());
        assertEquals("陈建国", text(coach, R.id.coach_detail_coach_name));
        assertEquals("金陵安达驾校", text(coach, R.id.coach_detail_school_name));
        assertEquals("已教638人/教龄12年", text(coach, R.id.yijiao));
        assertEquals("13770001101", text(coach, R.id.coach_detail_phone));
        assertEquals("共有1条评价", text(coach, R.id.totalcomment));
        assertTrue(texts(coach.findViewById(R.id.comment)).contains("陈教练讲解很细，倒库一次就会了。"));
        assertTrue(texts(coach.findViewById(R.id.learn_package_recyclerview)).contains("C2自动挡VIP班"));
    }

    @Test
    public void enrolledStudentReviewsTheSchool() {
        // The student is set up as enrolled at school 301 in its city before login. With these
        // fields set, the list shows the submit button, which the VISIBLE check below confirms.
        State.Student s = student("13800050102");
        s.learnStatus = 3;
        s.schoolId = 301;
        s.schoolName = "信阳申城驾校";
        s.cityId = 411500;
        s.cityName = "信阳市";
        s.name = "吴同学";
        loginAs("13800050102", "pass1234");
        SchoolDetailActivity detail = schoolFromHome("信阳市", "信阳申城驾校");
        // The school starts with no reviews, so the later count of 1 comes from the review this
        // test submits.
        assertEquals("0学员评价>", text(detail, R.id.membernum));
        detail.findViewById(R.id.gotocomment).performClick();
        CommentListActivity list = startedForResult(detail, CommentListActivity.class);
        assertEquals("信阳申城驾校", text(list, R.id.titlename));
        assertEquals(View.VISIBLE, list.findViewById(R.id.btn_submit_layout).getVisibility());
        list.findViewById(R.id.btn_submit).performClick();
        idle();
        CommitCommentActivity commit = startedForResult(list, CommitCommentActivity.class);
        idle();
        RecyclerView items = commit.findViewById(R.id.evaluate_list_recyclerview);
        layout(commit.getWindow().getDecorView());
        // There are four evaluation rows of two kinds: some show a RatingBar, the others a radio
        // choice.
        assertEquals(4, items.getChildCount());
        // Each row shows its item's name, and none starts with a choice made.
        List<String> names = Arrays.asList("服务态度", "乱收费", "场地环境", "接送迟到");
        for (int i = 0; i < items.getChildCount(); i++) {
            View row = items.getChildAt(i);
            assertEquals(names.get(i), ((TextView) row.findViewById(R.id.item_evaluate_title_tv)).getText().toString());
            assertEquals(-1, ((RadioGroup) row.findViewById(R.id.item_evaluate_radio_group)).getCheckedRadioButtonId());
        }

        // Submitting before any row has a choice is refused with the toast below.
        commit.findViewById(R.id.btn_submit).performClick();
        assertEquals("请完成所有评价项,再提交评价!", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < items.getChildCount(); i++) {
            RatingBar stars = items.getChildAt(i).findViewById(R.id.item_evaluate_ratingBar);
            if (stars.getVisibility() == View.VISIBLE) {
                // Calling the listener directly passes fromUser as true, which setRating would
                // report as false. A rating of 4 on each star row leads to the score of 4 checked
                // on the finish screen.
                stars.getOnRatingBarChangeListener().onRatingChanged(stars, 4, true);
            } else {
                items.getChildAt(i).findViewById(R.id.item_evaluate_radio_have).performClick();
            }
        }
        ((EditText) commit.findViewById(R.id.et_feedback)).setText("学时打卡清楚，教练准时。");
        commit.findViewById(R.id.btn_submit).performClick();
        idle();
        FinishCommentActivity finish = startedForResult(commit, FinishCommentActivity.class);
        assertEquals(4, finish.getIntent().getIntExtra("score", 0));
        finish.findViewById(R.id.goHomeButton).performClick();
        // Results are passed back innermost first: finish to commit, then commit to list, then
        // list to detail. handBack asserts that each screen is finishing before its result is
        // delivered, and the detail page then shows the new count.
        handBack(commit, finish);
        handBack(list, commit);
        handBack(detail, list);
        assertEquals("1学员评价>", text(detail, R.id.membernum));
        detail.findViewById(R.id.gotocomment).performClick();
        CommentListActivity again = startedForResult(detail, CommentListActivity.class);
        layout(again.getWindow().getDecorView());
        // The new review is listed under the student's name together with the feedback text.
        List<String> reviews = texts(again.findViewById(R.id.comment));
        assertTrue(reviews.toString(), reviews.containsAll(Arrays.asList("吴同学", "学时打卡清楚，教练准时。")));
    }

    // ---- helpers ----

    /** The home tab with this city chosen; taps the school in its list. */
    private static SchoolDetailActivity schoolFromHome(String city, String school) {
        // The city is saved before MainActivity is built, so the home list it loads belongs to
        // that city.
        SPUtils.getInstance().put("city", city);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        clickText(main.findViewById(R.id.jiaxiao_list), school);
        SchoolDetailActivity detail = next(main, SchoolDetailActivity.class);
        idle();
        // Checking the title shows that the tap reached the intended school.
        assertEquals(school, text(detail, R.id.school_detail_school_name_tv));
        return detail;
    }

    /** Selects the tab (without the page-turn animation) and returns the texts its page shows. */
    private static List<String> tab(SchoolDetailActivity detail, int index) {
        ((TabLayout) detail.findViewById(R.id.tab_layout)).getTabAt(index).select();
        // The tab is selected and the pager is moved without smooth scrolling. Running layout,
        // then idle, then layout again lets the page fragment attach and its views be measured
        // before they are read.
        ViewPager2 pager = detail.findViewById(R.id.pager);
        pager.setCurrentItem(index, false);
        layout(detail.getWindow().getDecorView());
        idle();
        layout(detail.getWindow().getDecorView());
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child, so the page
        // is found by its adapter position.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        return texts(pages.getLayoutManager().findViewByPosition(index));
    }

    /** The finished screen's result goes back to the screen that started it. */
    private static void handBack(Activity to, Activity finished) {
        assertTrue(finished.isFinishing());
        // Robolectric does not pass results between activities by itself. receiveResult delivers
        // the finished screen's result code and data to the starter's onActivityResult.
        shadowOf(to).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    /** Taps the nearest clickable view around the text. */
    private static void clickText(View root, String text) {
        // Laying out the whole window first makes the list rows exist so they can be searched.
        layout(root.getRootView());
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        // Climbs from the text view to the first ancestor that has a click listener. If none has
        // one, the loop stops at the topmost View and clicks that.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }
}
