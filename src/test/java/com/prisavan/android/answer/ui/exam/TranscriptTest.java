package com.prisavan.android.answer.ui.exam;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.prisavan.android.answer.AppTestCase;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.ui.main.MainActivity;
import com.prisavan.android.answer.ui.quest.ChengJiDanActivity;
import com.prisavan.android.answer.ui.quest.SimulationActivity;
import com.prisavan.android.answer.ui.study.Subject1Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import stubs.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The transcript (J25), opened from the mock-exam screen. */
public class TranscriptTest extends AppTestCase {

    @Test
    public void transcriptShowsTheHandedInExams() {
        loginAs("13800040011", "pass1234");
        handedIn("13800040011", 95);
        handedIn("13800040011", 80);
        Subject1Fragment tab = studyTab();
        importBank(tab);
        tab.getView().findViewById(R.id.simulated_exam_layout).performClick();
        idle();
        SimulationActivity sim = next(tab.getActivity(), SimulationActivity.class);
        idle();
        assertEquals("50.0%", text(sim, R.id.tv_pass_rate));

        sim.findViewById(R.id.tv_score_paper).performClick();
        ChengJiDanActivity transcript = next(sim, ChengJiDanActivity.class);
        idle();
        assertEquals("13800040011", text(transcript, R.id.tv_user_name));
        assertEquals("50.0%", text(transcript, R.id.tv_pass_rate));
        assertEquals("2", text(transcript, R.id.jinlaikaoshi));
        assertEquals("1", text(transcript, R.id.hegecishu));
        RecyclerView list = transcript.findViewById(R.id.kaoshilieie);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(texts(list.getChildAt(0)).containsAll(Arrays.asList("80分", "不合格")));
        assertTrue(texts(list.getChildAt(1)).containsAll(Arrays.asList("95分", "合格")));
    }

    /** A mock exam of subject 1 that the student handed in earlier, as the server keeps it. */
    private static void handedIn(String phone, int point) {
        synchronized (server().state) {
            State.ExamResult r = new State.ExamResult();
            r.id = server().state.nextId();
            r.userId = server().state.byPhone(phone).id;
            r.subject = "1";
            r.paperType = "0";
            r.point = point;
            r.minutes = 20;
            r.time = System.currentTimeMillis();
            r.answers = new JsonArray();
            server().state.results.add(r);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The study tab's 科一 page, opened from the main screen. */
    private static Subject1Fragment studyTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.study_select).performClick();
        idle();
        Fragment study = main.getSupportFragmentManager().findFragmentByTag("1");
        ((ViewPager2) study.getView().findViewById(R.id.pager)).setCurrentItem(0, false);
        idle();
        for (Fragment f : study.getChildFragmentManager().getFragments()) {
            Bundle args = f.getArguments();
            if (f instanceof Subject1Fragment && args != null && "1".equals(args.getString("subject"))) {
                return (Subject1Fragment) f;
            }
        }
        throw new AssertionError("no study page");
    }

    /** Imports the question bank the way the study page does on first use: version check, download, unpack. */
    private static void importBank(Subject1Fragment tab) {
        tab.getView().findViewById(R.id.simulated_exam_layout).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 20 && AppDatabase.getInstance(tab.getContext()).versionDao().loadVersion("1").isEmpty(); i++) {
            idle();
        }
        idle();
    }
}
