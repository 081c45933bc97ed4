/*
 * Robolectric tests of the study tab's practice entry against the stub server. The first test
 * accepts the size prompt and waits for a version row for subject "1" in the database, then checks
 * both subjects' counts and the unpacked JSON files. The second proves that a later practice click
 * goes straight to the question screen without writing the zip again. The third marks the package
 * as cut on the server and expects the unpack-failure toast and no stored version. The helpers
 * switch the study pager to a subject page, click practice and wait for the AlertDialog, and read
 * counts and stored versions.
 */
package com.prisavan.android.answer.ui.study;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.prisavan.android.answer.AppTestCase;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.entity.db.Version;
import com.prisavan.android.answer.ui.main.MainActivity;
import com.prisavan.android.answer.ui.quest.PreviousQuestHostActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The question bank is checked, downloaded, unpacked and imported from the study tab. */
public class QuestionBankTest extends AppTestCase {

    @Test
    public void practiceEntryDownloadsAndImportsTheBankForBothSubjects() {
        loginAs("13800030001", "secret1");
        // setup() takes the activity through create, start and resume, so its views exist before
        // anything is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Subject1Fragment subject1 = subjectTab(main, 0);
        AlertDialog prompt = clickPracticeForPrompt(subject1);
        // The prompt uses the platform message view android.R.id.message, and its text must start
        // with the bank-size wording before the user agrees.
        assertTrue(((TextView) prompt.findViewById(android.R.id.message)).getText().toString().startsWith("题库大小为"));
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The version row appears asynchronously after the click; polling until it exists and then
        // idling once more lets the pages refresh their counts after the write.
        idleUntil(() -> !versions(main).isEmpty());
        idle();

        assertEquals("2024-03-01 08:00:00", versions(main).get(0).publishTime);
        // Counts are shown with a leading slash, so "/14" is subject one's total and "/10" is the
        // second page's total, both from one imported bank.
        assertEquals("/14", count(subject1));
        assertEquals("/10", count(subjectTab(main, 1)));
        // The bank unpacks to 17 entries under ddjd/json in the app's files directory.
        assertEquals(17, new File(main.getFilesDir(), "ddjd/json").list().length);
    }

    @Test
    public void upToDateBankIsNotDownloadedAgain() {
        loginAs("13800030002", "secret1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickPracticeForPrompt(subjectTab(main, 0)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> !versions(main).isEmpty());
        idle();
        // Deleting the zip after the first import turns it into a marker: if the next practice
        // click downloaded the bank again, the file would reappear.
        File zip = new File(main.getFilesDir(), "ddjd.zip");
        assertTrue(zip.delete());

        // No prompt is awaited here, because an up-to-date bank must start practice directly.
        subjectTab(main, 1).requireView().findViewById(R.id.practise_layout).performClick();
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);

        // getNextStartedActivity consumes the intent that the wait above only peeked at.
        assertEquals(PreviousQuestHostActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(zip.exists());
    }

    @Test
    public void corruptPackageIsReportedAndNotImported() {
        loginAs("13800030003", "secret1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Changes to the server's shared state are made while holding its monitor.
        synchronized (server().state) {
            // Naming the package in cutPackages makes the server hand it out in a form that fails
            // to unpack.
            server().state.cutPackages.add("ddjd_1.zip");
        }
        try {
            clickPracticeForPrompt(subjectTab(main, 0)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idleUntil(() -> "解压题库文件失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            synchronized (server().state) {
                server().state.cutPackages.clear();
            }
        }
        assertEquals("解压题库文件失败", ShadowToast.getTextOfLatestToast());
        // No version row shows that the failed unpack stopped the import before anything was
        // recorded.
        assertTrue(versions(main).isEmpty());
    }

    /**
     * Opens the study screen (fragment tag "1") and moves its ViewPager2 without animation. It
     * then returns the page fragment, which ViewPager2's FragmentStateAdapter tags "f" plus the
     * position, so position 1 gives "f1".
     */
    private static Subject1Fragment subjectTab(MainActivity main, int position) {
        main.findViewById(R.id.study_select).performClick();
        idle();
        Fragment study = main.getSupportFragmentManager().findFragmentByTag("1");
        ((ViewPager2) study.requireView().findViewById(R.id.pager)).setCurrentItem(position, false);
        idle();
        return (Subject1Fragment) study.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    private static AlertDialog clickPracticeForPrompt(Subject1Fragment subject) {
        subject.requireView().findViewById(R.id.practise_layout).performClick();
        // The prompt comes up only after an asynchronous check, so the test polls until the latest
        // dialog is an AlertDialog.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String count(Subject1Fragment subject) {
        return ((TextView) subject.requireView().findViewById(R.id.practise_total_count_tv)).getText().toString();
    }

    /**
     * Reads the stored versions for bank "1"; an empty list means nothing has been imported.
     */
    private static List<Version> versions(MainActivity main) {
        return AppDatabase.getInstance(main).versionDao().loadVersion("1");
    }
}
