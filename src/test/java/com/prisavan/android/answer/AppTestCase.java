/*
 * Holds the shared setup and the helpers every app test uses. Each test runs pointAppAtServer
 * before it and closeDatabase after it. In between, a test drives screens with Robolectric and
 * calls idle or idleUntil so the main looper and background threads can catch up. The view helpers
 * walk a view tree depth first, parent before children, so "first" and "last" follow layout order.
 * The helpers lock server().state whenever they read or change it.
 */
package com.prisavan.android.answer;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.databinding.ActivityLoginBinding;
import com.prisavan.android.answer.ui.main.MainActivity;
import com.prisavan.android.answer.ui.study.Subject1Fragment;
import com.prisavan.android.answer.ui.login.LoginActivity;
import com.prisavan.android.answer.ui.login.LoginViewModel;
import com.prisavan.android.answer.utils.AppUtils;
import com.prisavan.android.answer.wxapi.MD5;
import com.prisavan.android.answer.wxapi.impl.Prepay;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.goldze.mvvmhabit.utils.SPUtils;
import stubs.server.State;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: one server stand-in for the whole run, the app's URL setting and WeChat
 * Pay's order address setting pointed at it, and a fresh database for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    private static StubServer server;

    protected static synchronized StubServer server() {
        if (server == null) {
            try {
                // Port 0 asks the system for any free port, so runs never clash over a fixed one.
                server = StubServer.start(0);
            } catch (Exception e) {
                // A server that cannot start fails the calling test with the cause attached.
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    @Before
    public void pointAppAtServer() throws Exception {
        SPUtils.getInstance().put("kaifaqingqiuurl", server().baseUrl());
        SPUtils.getInstance().put(Prepay.KEY_URL_PLACE_ORDER, server().baseUrl() + "pay/unifiedorder");
        // Screens of earlier tests that were never destroyed stay subscribed to the default EventBus.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // Clearing the static field makes the next EventBus.getDefault build a new bus.
        bus.set(null, null);
        // The tap throttle keeps the last tap's time, and the clock starts again each test.
        Field lastTap = AppUtils.class.getDeclaredField("sLastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0);
        // The view model factories keep the Application of the test that made them.
        Field androidFactory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        androidFactory.setAccessible(true);
        // Clearing it makes the next AndroidViewModelFactory.getInstance build a factory for the
        // current Application.
        androidFactory.set(null, null);
        // getResource with a relative name resolves against this class's package, so this is the
        // compiled com/prisavan/android/answer/app/factoty directory. It must be a directory on
        // disk, because File cannot open a URI inside a jar.
        File factories = new File(AppTestCase.class.getResource("app/factoty").toURI());
        for (String name : factories.list()) {
            // Every class file ending in Factory is loaded and its static destroyInstance called.
            // A factory added there is reset without changes here, but it must have that method or
            // the setup throws.
            if (name.endsWith("Factory.class")) {
                Class.forName("com.prisavan.android.answer.app.factoty." + name.replace(".class", ""))
                        .getMethod("destroyInstance").invoke(null);
            }
        }
    }

    @After
    public void closeDatabase() throws Exception {
        Field field = AppDatabase.class.getDeclaredField("instance");
        field.setAccessible(true);
        AppDatabase db = (AppDatabase) field.get(null);
        if (db != null) {
            // Closing and clearing the singleton makes the next test's first getInstance open the
            // database anew instead of reusing this test's instance.
            db.close();
            field.set(null, null);
        }
    }

    /**
     * A student of the server stand-in with this phone and password (made there when new), logged in
     * through the app's login screen. Returns the login screen.
     */
    protected static LoginActivity loginAs(String phone, String password) {
        // Holding the state lock keeps the check and the insert together, so two callers cannot
        // both add the same phone.
        synchronized (server().state) {
            if (server().state.byPhone(phone) == null) {
                server().state.newStudent(phone, MD5.MD5Encode(password));
            }
        }
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login screen's content root is a data-binding layout, and its binding yields the
        // screen's LoginViewModel. The test sets that model's fields as a user would by typing.
        LoginViewModel model = ((ActivityLoginBinding) DataBindingUtil.getBinding(
                ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0))).getViewModel();
        model.userName.set(phone);
        model.password.set(password);
        model.privateChecked.set(true);
        // Runs the view model's login command directly; idle then lets the request and its replies
        // finish.
        model.loginOnClickCommand.execute();
        idle();
        // A stored user row is the only success check; an empty table after idle means the login
        // was refused or did not finish in time.
        if (AppDatabase.getInstance(login).userDao().loadUser().length == 0) {
            throw new AssertionError("login failed for " + phone);
        }
        return login;
    }

    /** Runs what the main looper and the background work have queued, until both are quiet. */
    protected static void idle() {
        // Each of the 50 rounds drains the main looper and then sleeps 20 ms, giving background
        // threads about one second in total to post their replies. The final drain runs what they
        // posted during the last sleep.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early and skips the final drain.
                return;
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Starts the activity that the given one asked for last. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from Robolectric's record, so each started
        // activity can be taken only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A missing intent, or one for another class, fails with both names in the message.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", got " + intent);
        }
        // setup takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The last view showing the text (a title comes before its button). */
    protected static TextView withText(Activity activity, String text) {
        TextView found = null;
        for (TextView view : views(activity, TextView.class)) {
            // contentEquals compares the characters of the shown CharSequence, so styled text
            // matches too. The loop keeps overwriting, so the last match in layout order wins, and
            // the result is null when nothing matches.
            if (text.contentEquals(view.getText())) {
                found = view;
            }
        }
        return found;
    }

    /** The views of a type on the screen, in layout order. */
    protected static <T extends View> List<T> views(Activity activity, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), type, out);
        return out;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        // The view itself is visited before its children, so results come out in pre-order, and
        // hidden views are included.
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    /** The texts shown in a view tree. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE (INVISIBLE or GONE) is skipped together with its whole
        // subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The stand-in's student with this phone (made there when new). */
    protected static State.Student student(String phone) {
        synchronized (server().state) {
            State.Student s = server().state.byPhone(phone);
            // A student made here gets the password pass1234; an existing student keeps its own.
            return s != null ? s : server().state.newStudent(phone, MD5.MD5Encode("pass1234"));
        }
    }

    /** The student's last hand-in (mock exam or 三力) on the stand-in. */
    protected static State.ExamResult lastResult(String phone) {
        synchronized (server().state) {
            // Throws a NullPointerException when no student has this phone, so callers must create
            // the student first.
            long id = server().state.byPhone(phone).id;
            State.ExamResult last = null;
            for (State.ExamResult r : server().state.results) {
                // The last match in the list's order is kept, so the newest result wins when
                // results are appended; the result is null if the student has none.
                if (r.userId == id) {
                    last = r;
                }
            }
            return last;
        }
    }

    /** Imports the question bank the way the study page does on first use: version check, download, unpack. */
    protected static void importBank(Fragment tab) {
        // Clicking the mock-exam entry starts the version check, and the dialog it raises is then
        // confirmed to start the download.
        tab.getView().findViewById(R.id.simulated_exam_layout).performClick();
        idle();
        confirmLatestDialog();
        // Waits until the version table returns a row for "1", which is taken as the sign that the
        // import finished.
        idleUntil(() -> !AppDatabase.getInstance(tab.getContext()).versionDao().loadVersion("1").isEmpty());
        // One more idle lets any work queued after that row finish.
        idle();
    }

    /** Idles until done, 20 rounds at the most. */
    protected static void idleUntil(BooleanSupplier done) {
        // done is checked before each round, so a condition that is already true costs no idle.
        // After 20 rounds (about 20 seconds) the method returns without failing and leaves the
        // check to the caller.
        for (int i = 0; i < 20 && !done.getAsBoolean(); i++) {
            idle();
        }
    }

    /** Lays a view tree out on a 1080 x 1920 screen. */
    protected static void layout(View root) {
        // EXACTLY specs force the root to 1080 by 1920 pixels, whatever its layout params ask for.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The text of the activity's text view with this id. */
    protected static String text(Activity activity, int id) {
        // Throws a ClassCastException if the view is not a TextView, and a NullPointerException if
        // no view has the id.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Every view of a tree, the root first. */
    protected static List<View> all(View view) {
        List<View> out = new ArrayList<>();
        // Matching on View.class collects every node of the tree.
        collect(view, View.class, out);
        return out;
    }

    /** The first view of a type in a tree, or null. */
    protected static <T extends View> T find(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(view, type, out);
        // The first match in pre-order, so a parent of the type is returned before its children.
        return out.isEmpty() ? null : out.get(0);
    }

    /** The first text view in a tree that shows the text, or null. */
    protected static View find(View view, String text) {
        List<TextView> out = new ArrayList<>();
        collect(view, TextView.class, out);
        for (TextView v : out) {
            // Unlike withText, this returns the first match and can search from any view; hidden
            // views are included.
            if (text.contentEquals(v.getText())) {
                return v;
            }
        }
        return null;
    }

    /** The study tab's page of a subject ("1" or "4"), opened from the main screen. */
    protected static Subject1Fragment studyTab(String subject) {
        // Builds a new MainActivity on every call instead of reusing one.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.study_select).performClick();
        idle();
        // The study tab is looked up by fragment tag "1". On its pager, page 1 holds subject "4"
        // and any other subject goes to page 0; with smoothScroll false the page switches without
        // an animation to wait for.
        Fragment study = main.getSupportFragmentManager().findFragmentByTag("1");
        ((ViewPager2) study.getView().findViewById(R.id.pager)).setCurrentItem("4".equals(subject) ? 1 : 0, false);
        idle();
        // The page is matched by its "subject" argument among the study fragment's child
        // fragments; a page that does not exist yet fails with an AssertionError.
        for (Fragment f : study.getChildFragmentManager().getFragments()) {
            Bundle args = f.getArguments();
            if (f instanceof Subject1Fragment && args != null && subject.equals(args.getString("subject"))) {
                return (Subject1Fragment) f;
            }
        }
        throw new AssertionError("no study page for subject " + subject);
    }

    /** Confirms the dialog shown last (platform or AppCompat). */
    protected static void confirmLatestDialog() {
        idle();
        // The latest dialog must be a platform or AppCompat AlertDialog. Any other dialog fails
        // with a ClassCastException, and no dialog at all fails with a NullPointerException.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof android.app.AlertDialog) {
            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // Lets the action started by the confirm button run.
        idle();
    }

    /** Starts the activity that the given one asked a result of last. */
    protected static <T extends Activity> T startedForResult(Activity from, Class<T> type) {
        // peekNextStartedActivityForResult leaves the request in place, so a test can still take
        // it later with getNextStartedActivityForResult to deliver a result.
        Intent intent = shadowOf(from).peekNextStartedActivityForResult().intent;
        // Fails the test when the last request was for a different class.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T started = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return started;
    }
}
