package com.prisavan.android.answer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.databinding.ActivityLoginBinding;
import com.prisavan.android.answer.ui.login.LoginActivity;
import com.prisavan.android.answer.ui.login.LoginViewModel;
import com.prisavan.android.answer.utils.AppUtils;
import com.prisavan.android.answer.wxapi.MD5;
import com.prisavan.android.answer.wxapi.impl.Prepay;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;
import stubs.server.StubServer;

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
                server = StubServer.start(0);
            } catch (Exception e) {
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
        bus.set(null, null);
        // The tap throttle keeps the last tap's time, and the clock starts again each test.
        Field lastTap = AppUtils.class.getDeclaredField("sLastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0);
        // The view model factories keep the Application of the test that made them.
        Field androidFactory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        androidFactory.setAccessible(true);
        androidFactory.set(null, null);
        File factories = new File(AppTestCase.class.getResource("app/factoty").toURI());
        for (String name : factories.list()) {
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
            db.close();
            field.set(null, null);
        }
    }

    /**
     * A student of the server stand-in with this phone and password (made there when new), logged in
     * through the app's login screen. Returns the login screen.
     */
    protected static LoginActivity loginAs(String phone, String password) {
        synchronized (server().state) {
            if (server().state.byPhone(phone) == null) {
                server().state.newStudent(phone, MD5.MD5Encode(password));
            }
        }
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginViewModel model = ((ActivityLoginBinding) DataBindingUtil.getBinding(
                ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0))).getViewModel();
        model.userName.set(phone);
        model.password.set(password);
        model.privateChecked.set(true);
        model.loginOnClickCommand.execute();
        idle();
        if (AppDatabase.getInstance(login).userDao().loadUser().length == 0) {
            throw new AssertionError("login failed for " + phone);
        }
        return login;
    }

    /** Runs what the main looper and the background work have queued, until both are quiet. */
    protected static void idle() {
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Starts the activity that the given one asked for last. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The last view showing the text (a title comes before its button). */
    protected static TextView withText(Activity activity, String text) {
        TextView found = null;
        for (TextView view : views(activity, TextView.class)) {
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
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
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
}
