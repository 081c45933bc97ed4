/*
 * Robolectric tests of the selected-500 screen, reached from the first study page. A VIP student's
 * first tap imports the bank through Subject1FragmentActivity, which then finishes, and a second
 * tap opens a three-question practice. A motorcycle student with VIP on car type "4" gets the
 * 50-question random button and a practice intent for that type. A student without VIP is sent to
 * the purchase sheet. openSelect500 builds MainActivity, switches to the study tab and taps the
 * selected-questions entry on its first page.
 */
package com.prisavan.android.answer.ui.study;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.prisavan.android.answer.AppTestCase;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.main.MainActivity;
import com.prisavan.android.answer.ui.quest.QuestHostActivity;
import com.prisavan.android.answer.ui.vip.SubjectVipBottomActivity;
import com.prisavan.android.answer.wxapi.MD5;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The selected 500 questions, open to VIP students only. */
public class VipGateTest extends AppTestCase {

    @Test
    public void selected500OpensAPracticeSetForAVipStudent() {
        synchronized (server().state) {
            server().state.newStudent("13800030051", MD5.MD5Encode("secret1")).vip("1").vipOne = "1";
        }
        loginAs("13800030051", "secret1");
        MainSelect500Activity select = openSelect500();
        // For a student with the default vehicle type, the random button offers 100 questions.
        assertEquals("随机100题训练", ((TextView) select.findViewById(R.id.anniu)).getText().toString());

        // First run: the bank is fetched and imported on the way, then the screen closes.
        select.findViewById(R.id.mashangquxue1).performClick();
        Subject1FragmentActivity importing = next(select, Subject1FragmentActivity.class);
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The import screen closes itself once the bank is in, so the test waits for isFinishing
        // instead of a started activity.
        idleUntil(importing::isFinishing);

        select.findViewById(R.id.mashangquxue1).performClick();
        Subject1FragmentActivity check = next(select, Subject1FragmentActivity.class);
        // The check screen starts practice asynchronously; peeking leaves the intent for next to
        // consume.
        idleUntil(() -> shadowOf(check).peekNextStartedActivity() != null);
        QuestHostActivity host = next(check, QuestHostActivity.class);
        TextView index = host.findViewById(R.id.tv_index);
        // The index text is filled only after the questions load, so the test polls until it is
        // non-empty.
        idleUntil(() -> index.getText().length() > 0);
        // "1/3" shows that the selected set has three questions in the stub bank.
        assertEquals("1/3", index.getText().toString());
    }

    @Test
    public void randomTrainingOfAMotorcycleStudentPicksAMotorcycleSet() {
        synchronized (server().state) {
            State.Student student = server().state.newStudent("13800030053", MD5.MD5Encode("secret1"));
            // The motorcycle vehicle type changes the random button to 50 questions, and VIP is
            // granted on car type "4" to match.
            student.selectVehicleType = "摩托车";
            student.vip("4").vipOne = "1";
        }
        loginAs("13800030053", "secret1");
        MainSelect500Activity select = openSelect500();
        assertEquals("随机50题训练", ((TextView) select.findViewById(R.id.anniu)).getText().toString());
        select.findViewById(R.id.anniu).performClick();
        Intent practice = shadowOf(select).getNextStartedActivity();
        assertEquals("4", practice.getStringExtra("cartype"));
        // Only an upper bound of 2 is checked for fromtype, since the set is picked at random.
        assertTrue(practice.getIntExtra("fromtype", 0) <= 2);
    }

    @Test
    public void nonVipStudentIsSentToThePurchaseSheet() {
        loginAs("13800030052", "secret1");
        MainSelect500Activity select = openSelect500();
        select.findViewById(R.id.mashangquxue1).performClick();

        Intent sheet = shadowOf(select).getNextStartedActivity();
        assertEquals(SubjectVipBottomActivity.class.getName(), sheet.getComponent().getClassName());
        // Both paytype and SUBJECT are "1" for the selected-500 purchase, unlike the tips offer's
        // paytype "2".
        assertEquals("1", sheet.getStringExtra("paytype"));
        assertEquals("1", sheet.getStringExtra("SUBJECT"));
    }

    private static MainSelect500Activity openSelect500() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.study_select).performClick();
        idle();
        Fragment study = main.getSupportFragmentManager().findFragmentByTag("1");
        // "f0" is the study pager's first page, where the selected-questions entry jingxuanti
        // sits.
        study.getChildFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.jingxuanti).performClick();
        MainSelect500Activity select = next(main, MainSelect500Activity.class);
        idle();
        return select;
    }
}
