/*
 * Robolectric tests drive the three-ability feature from the study tab through its practice and
 * timed mock modes. Each test logs in, opens the feature through openFromStudyTab, then picks
 * options through answer, which reads a page's question from its fragment arguments and finds the
 * right or wrong option in the database. The practice test checks the wrong-answer counter, the
 * stored history and that a cleared view model stops emitting. The mock test checks the hand-in,
 * the result recorded in the stub server State and the best score shown on the home screen.
 */
package com.prisavan.android.answer.ui.threeability;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.prisavan.android.answer.AppTestCase;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.entity.db.QuestAnswerBean;
import com.prisavan.android.answer.entity.db.QuestBean;
import com.prisavan.android.answer.ui.study.Subject1Fragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubs.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The three-ability test: practice and the timed mock, from the study tab. */
public class ThreeAbilityTest extends AppTestCase {

    @Test
    public void practiceRecordsEachAnswer() {
        loginAs("13800040021", "pass1234");
        ThreeAbilityActivity home = openFromStudyTab();
        home.findViewById(R.id.btn_kslx).performClick();
        ThreeAbilityTestHostActivity practice = next(home, ThreeAbilityTestHostActivity.class);
        idle();
        assertTrue(text(practice, R.id.tv_index).startsWith("1/"));

        QuestBean first = answer(practice, 0, false);
        idle();
        assertEquals("1", text(practice, R.id.tv_wrong));
        // The user id is stored as a string, so it is parsed to the long key the history lookup
        // takes.
        long userId = Long.parseLong(AppDatabase.getInstance(practice).userDao().loadUser()[0].getUserId());
        // A result of 0 is what the wrong pick above must have stored for this question.
        assertEquals(0, AppDatabase.getInstance(practice).questHistoryDao().loadHistoryWithUserIdAndQuestId(userId, first.id)[0].result);

        // Closed, the screen no longer follows the questions and the history.
        ThreeAbilityTestHostViewModel model = new ViewModelProvider(practice).get(ThreeAbilityTestHostViewModel.class);
        List<Object> after = new ArrayList<>();
        model.uc.loadQuestsSuccess.observeForever(after::add);
        model.uc.loadHistoriesSuccess.observeForever(after::add);
        // observeForever can redeliver a value already set, so the list is emptied and only
        // emissions after clearing count.
        after.clear();
        // Clearing the store calls onCleared on the model, as closing the screen would.
        practice.getViewModelStore().clear();
        QuestBean added = new QuestBean();
        added.id = Long.MAX_VALUE;
        // A new question and a new history write would reach the observers if the model still
        // followed the database.
        AppDatabase.getInstance(practice).questDao().save(added);
        model.saveQuestHistory(1, userId, first.id, 0);
        idle();
        assertTrue(after.isEmpty());
    }

    @Test
    public void mockTestIsHandedInAndSetsTheBestScore() {
        loginAs("13800040022", "pass1234");
        ThreeAbilityActivity home = openFromStudyTab();
        home.findViewById(R.id.btn_mnks).performClick();
        idle();
        ThreeAbilityTestHostActivity mock = next(home, ThreeAbilityTestHostActivity.class);
        idle();
        // The timer starts at 30:00 and may already have ticked a few seconds, hence 29:5x.
        assertTrue(text(mock, R.id.tv_time).matches("30:00|29:5\\d"));

        // One wrong answer of n: (n - 1) * 100 / n points. Answering the last one hands the paper in.
        int n = ((ViewPager2) mock.findViewById(R.id.viewpager2)).getAdapter().getItemCount();
        for (int i = 0; i < n; i++) {
            answer(mock, i, i > 0);
            mock.findViewById(R.id.btn_next).performClick();
            // Advancing the main looper by 600 ms lets delayed posted work run before the next
            // page is answered.
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            idle();
        }
        assertTrue(mock.isFinishing());
        State.ExamResult result = lastResult("13800040022");
        assertTrue(result.threeAbility);
        assertEquals((n - 1) * 100 / n, result.point);
        assertEquals(n, result.answers.size());
        idle();
        assertEquals(String.valueOf((n - 1) * 100 / n), text(home, R.id.tv_highest_score));
    }

    /** Picks an answer on page i (right or wrong) and returns the question. */
    private static QuestBean answer(ThreeAbilityTestHostActivity host, int i, boolean right) {
        // ViewPager2's fragment adapter tags each page "f" plus its item id, which is the position
        // under default ids.
        Fragment page = host.getSupportFragmentManager().findFragmentByTag("f" + i);
        QuestBean quest = (QuestBean) page.getArguments().getSerializable("QUEST");
        List<QuestAnswerBean> options = AppDatabase.getInstance(host).questAnswerDao()
                .loadAnswersWithQuestId(quest.id).blockingFirst();
        RecyclerView list = page.getView().findViewById(R.id.rv_answers);
        for (int o = 0; o < options.size(); o++) {
            // "1" marks a right option, and the first option whose rightness matches is clicked,
            // assuming list children follow the DAO's order.
            if ("1".equals(options.get(o).isRightAnswer) == right) {
                list.getChildAt(o).performClick();
                return quest;
            }
        }
        throw new AssertionError("no such option");
    }

    /** The study tab's 科一 page, bank imported, then its 三力测试 entry. */
    private static ThreeAbilityActivity openFromStudyTab() {
        Subject1Fragment tab = studyTab("1");
        View entry = tab.getView().findViewById(R.id.sanliceshi);
        entry.performClick();
        // The first click asks to import the subject-one bank; confirming starts the import and
        // the wait ends once its version row exists.
        confirmLatestDialog();
        idleUntil(() -> !AppDatabase.getInstance(tab.getContext()).versionDao().loadVersion("1").isEmpty());
        idle();
        // With the bank present, the second click opens the three-ability home screen.
        entry.performClick();
        idle();
        ThreeAbilityActivity home = next(tab.requireActivity(), ThreeAbilityActivity.class);
        idle();
        return home;
    }
}
