/*
 * Runs the older home screens one after another in a single test: a home fragment hosted in a
 * plain activity, then each list, news, exam and service-network activity built on its own with
 * Robolectric. Each screen loads its data from the test server, and shown() lays the window out
 * and collects its texts for the assertions. The coach and learn-package lists are also checked
 * against a failing load-more: the request base URL setting is pointed somewhere unreachable, then
 * set back to server().baseUrl() so that the news and later screens load normally again.
 */
package com.prisavan.android.answer.ui.home;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.AppTestCase;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.coach.CoachListActivity;
import com.prisavan.android.answer.ui.learnPackage.LearnPackageListActivity;
import com.prisavan.android.answer.ui.news.NewsDetailActivity;
import com.prisavan.android.answer.ui.news.NewsListActivity;
import com.prisavan.android.answer.ui.school.SchoolListActivity;
import com.prisavan.android.answer.ui.servicenetwork.ServiceNetworkActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;
import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The older home tab's screens: nothing in the app opens them any more, so each is started
 * on its own, as its starter would, and shows the data it loads.
 */
public class OlderHomeScreensTest extends AppTestCase {

    @Test
    public void eachOlderScreenShowsItsData() {
        // HomeFragment1: star schools, star coaches and the cheapest class of the user's city.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its view and first requests exist before
        // shown() reads the window.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment1()).commitNow();
        List<String> home = shown(host);
        assertTrue(home.toString(), home.containsAll(Arrays.asList("金陵安达驾校", "钟山明德驾校", "江宁畅行驾校", "陈建国")));
        // The star-coach list is checked by its adapter's item count (6), not by texts, since rows
        // that fall outside the laid-out window have no views to read.
        assertEquals(6, ((RecyclerView) host.findViewById(R.id.home_star_coach_recyclerview)).getAdapter().getItemCount());
        assertEquals("E证摩托车班", ((TextView) host.findViewById(R.id.home_car_type_tv)).getText().toString());
        assertEquals("1280元", ((TextView) host.findViewById(R.id.home_price_tv)).getText().toString());

        SchoolListActivity schools = Robolectric.buildActivity(SchoolListActivity.class).setup().get();
        assertTrue(shown(schools).containsAll(Arrays.asList("金陵安达驾校", "姑苏通达驾校", "信阳申城驾校")));
        ((EditText) schools.findViewById(R.id.school_list_query_ed)).setText("明德");
        // The query button filters the list by the typed text; found is read again afterwards, so
        // the assertion below sees the filtered rows only.
        schools.findViewById(R.id.school_list_query_btn).performClick();
        List<String> found = shown(schools);
        assertTrue(found.contains("钟山明德驾校") && !found.contains("金陵安达驾校"));

        CoachListActivity coaches = Robolectric.buildActivity(CoachListActivity.class).setup().get();
        assertTrue(shown(coaches).containsAll(Arrays.asList("陈建国", "周文斌", "黄德明")));

        LearnPackageListActivity packages = Robolectric.buildActivity(LearnPackageListActivity.class).setup().get();
        assertTrue(shown(packages).containsAll(Arrays.asList("C1周末班", "C2快速班", "D证摩托班")));
        // A load-more that fails (no server) leaves either list able to load more again.
        SPUtils.getInstance().put("kaifaqingqiuurl", "http://localhost:1/");
        // The explicit type argument fixes the generic findViewById results to SmartRefreshLayout
        // for both list refresh layouts.
        for (SmartRefreshLayout more : Arrays.<SmartRefreshLayout>asList(coaches.findViewById(R.id.coach_list_refresh),
                packages.findViewById(R.id.learn_package_list_refresh))) {
            // Without this, a list too short to fill the window would never start a load-more.
            more.setEnableLoadMoreWhenContentNotFull(true);
            assertTrue(more.autoLoadMore());
            idle();
            // A second true means the layout accepted a new load-more after the first one failed.
            assertTrue(more.autoLoadMore());
        }
        // Restores the working base URL; every screen built after this point talks to the test
        // server again.
        SPUtils.getInstance().put("kaifaqingqiuurl", server().baseUrl());

        // The news list is started with the "type" extra its starter sets; "1" selects the list
        // whose title and documents are asserted below.
        Intent newsIntent = new Intent().putExtra("type", "1");
        NewsListActivity news = Robolectric.buildActivity(NewsListActivity.class, newsIntent).setup().get();
        List<String> docs = shown(news);
        assertTrue(docs.toString(), docs.containsAll(Arrays.asList("政策法规", "科目一考试注意事项", "驾驶证申领流程说明")));
        clickText(news.findViewById(R.id.news_recyclerview), "科目一考试注意事项");
        // The click starts NewsDetailActivity; its title must show the list's title, not the
        // clicked document's.
        NewsDetailActivity doc = next(news, NewsDetailActivity.class);
        assertEquals("政策法规", ((TextView) doc.findViewById(R.id.news_detail_title)).getText().toString());

        AppointmentExamActivity exam = Robolectric.buildActivity(AppointmentExamActivity.class).setup().get();
        // clip_btn copies the exam address to the clipboard, read back through the system
        // ClipboardManager.
        exam.findViewById(R.id.clip_btn).performClick();
        ClipboardManager clipboard = (ClipboardManager) exam.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://gab.122.gov.cn", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        ServiceNetworkActivity network = Robolectric.buildActivity(ServiceNetworkActivity.class).setup().get();
        assertTrue(shown(network).contains("服务网点"));
    }

    /** The texts the screen shows once its requests are answered and it is laid out. */
    private static List<String> shown(Activity activity) {
        // Requests are settled first, so the texts come from the loaded data and not from an empty
        // screen.
        idle();
        View root = activity.getWindow().getDecorView();
        // The decor view is measured and laid out at 1080 by 4000 pixels so that RecyclerViews
        // bind enough rows for their texts to be found; a smaller height would leave later rows
        // without views.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        return texts(root);
    }

    /**
     * Clicks the view showing the given text, or the nearest ancestor that has a click listener,
     * since list rows usually listen on the row and not on the TextView inside it.
     */
    private static void clickText(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            // Listing every text on the screen in the failure makes a missing or renamed label
            // easy to spot.
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        // The walk stops at the first view with a listener, or at the root, whose parent is not a
        // View; performClick then does nothing useful there.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }
}
