/*
 * Checks that the transcript reports the mock exams a student handed in, reached from the study
 * tab's simulated-exam entry and then the score-paper button. The results are written straight
 * into the stub server's state before any screen opens, so the pass rate, counts and list all come
 * from what the server returns. With scores 95 and 80, one pass out of two gives the 50.0% rate on
 * both screens.
 */
package com.prisavan.android.answer.ui.exam;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.prisavan.android.answer.AppTestCase;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.quest.ChengJiDanActivity;
import com.prisavan.android.answer.ui.quest.SimulationActivity;
import com.prisavan.android.answer.ui.study.Subject1Fragment;

import org.junit.Test;

import java.util.Arrays;

import stubs.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The transcript, opened from the mock-exam screen. */
public class TranscriptTest extends AppTestCase {

    @Test
    public void transcriptShowsTheHandedInExams() {
        loginAs("13800040011", "pass1234");
        handedIn("13800040011", 95);
        handedIn("13800040011", 80);
        Subject1Fragment tab = studyTab("1");
        importBank(tab);
        tab.getView().findViewById(R.id.simulated_exam_layout).performClick();
        idle();
        SimulationActivity sim = next(tab.getActivity(), SimulationActivity.class);
        idle();
        // The mock-exam screen already shows the rate from the two stored results before the
        // transcript is opened.
        assertEquals("50.0%", text(sim, R.id.tv_pass_rate));

        sim.findViewById(R.id.tv_score_paper).performClick();
        ChengJiDanActivity transcript = next(sim, ChengJiDanActivity.class);
        idle();
        assertEquals("13800040011", text(transcript, R.id.tv_user_name));
        assertEquals("50.0%", text(transcript, R.id.tv_pass_rate));
        // Two exams in total; only 95 counts as a pass, because 80 is shown as failed below.
        assertEquals("2", text(transcript, R.id.jinlaikaoshi));
        assertEquals("1", text(transcript, R.id.hegecishu));
        assertEquals("0次合格", text(transcript, R.id.lianxu));
        RecyclerView list = transcript.findViewById(R.id.kaoshilieie);
        assertEquals(2, list.getAdapter().getItemCount());
        // The row for the later-added 80 comes first and 95 second, each with its pass or fail
        // label.
        assertTrue(texts(list.getChildAt(0)).containsAll(Arrays.asList("80分", "不合格")));
        assertTrue(texts(list.getChildAt(1)).containsAll(Arrays.asList("95分", "合格")));
    }

    /** A mock exam of subject 1 that the student handed in earlier, as the server keeps it. */
    private static void handedIn(String phone, int point) {
        // The lock on the state is held while an id is taken and the result is added, so other
        // code that synchronizes on the same state never sees the pair split.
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
}
