package com.quavolix.cn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.graphics.ColorUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavolix.cn.data.entity.User;
import com.quavolix.cn.data.entity.ZLUser;
import com.quavolix.cn.ui.activity.MainActivity;
import com.quavolix.cn.ui.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.StubServer;

/**
 * Base of the app's tests: one stubs/server per test JVM on a free loopback port (the app is
 * pointed at it through the server.url setting before the application starts), reset to its seed
 * before each test, and helpers to start the app as a user does and to wait for its answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final StubServer SERVER = startServer();
    private static final OkHttpClient HTTP = new OkHttpClient();

    /** Starts the in-process server, unless "server.url" already names one (the start command's). */
    private static StubServer startServer() {
        if (System.getProperty("server.url") != null) {
            return null;
        }
        try {
            StubServer server = new StubServer(0);
            server.start();
            System.setProperty("server.url", server.url());
            return server;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The server back to its seed, and the state that libraries and the app keep in statics across
     * the tests' applications (utilcode's preferences, the popup-ad cache) dropped.
     */
    @Before
    public void reset() throws Exception {
        SERVER.reset();
        com.blankj.utilcode.util.SPUtils.getInstance().clear();
        com.quavolix.cn.utils.GlideEngine.instance = null;
    }

    /**
     * Lets the calls still on their way to the server come back within this test, so that no
     * answer reaches this test's screens while the next test runs.
     */
    @After
    public void drain() {
        okhttp3.Dispatcher calls = com.quavolix.cn.data.source.RetrofitClient.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 5000;
        while (calls.runningCallsCount() > 0 && System.currentTimeMillis() < end) {
            advance(20);
        }
        advance(100);
        // The tests leave their activities and dialogs open: take their windows down, so that no
        // late layout of them runs in the next test.
        try {
            Class<?> type = Class.forName("android.view.WindowManagerGlobal");
            Object global = type.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = type.getDeclaredField("mViews");
            views.setAccessible(true);
            for (Object view : new ArrayList<>((List<?>) views.get(global))) {
                type.getMethod("removeView", View.class, boolean.class).invoke(global, view, true);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the main looper, its clock going on with real time, (and lets the network threads
     * answer) until the condition holds.
     */
    public static void waitUntil(BooleanSupplier condition) {
        waitUntil(condition, 20);
    }

    /** As waitUntil, the clock going on by step ms a round; with 0 it stands still (a delayed task waits). */
    public static void waitUntil(BooleanSupplier condition, long step) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            advance(step);
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets the main looper's clock run on, e.g. past a splash delay. */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    /** Starts the launcher activity, agrees to the privacy terms and returns the main screen. */
    public static MainActivity startApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        advance(200);
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy instanceof androidx.appcompat.app.AlertDialog && privacy.isShowing()) {
            ((androidx.appcompat.app.AlertDialog) privacy).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        }
        advance(500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** The activity the given one started last, created and resumed. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Logs a phone in on the server (SMS code 123456) and saves the user as the app does. */
    public static User login(String phone) {
        JsonObject data = api("appUser/smsLogin", null, "phone", phone, "code", "123456").getAsJsonObject("data");
        User user = new com.google.gson.Gson().fromJson(data, User.class);
        ZLUser.getCurrentUser().saveUserInfo(user);
        return user;
    }

    /** Calls the server directly (as a check of what it holds), with the user's token if given. */
    public static JsonObject api(String path, User user, String... params) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i + 1 < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        if (user != null) {
            form.add("token", user.token);
        }
        Request request = new Request.Builder().url(SERVER.url() + path).post(form.build()).build();
        try (okhttp3.Response response = HTTP.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Whether the text reads on the colour behind it (its own or its nearest ancestor's plain,
     * card or shape fill in its current state, laid on the white window): a contrast of at least 3:1.
     */
    public static boolean readable(TextView text) {
        int behind = Color.WHITE;
        for (View v = text; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            Drawable fill = v.getBackground() == null ? null : v.getBackground().getCurrent();
            if (v instanceof CardView) {
                behind = ((CardView) v).getCardBackgroundColor().getDefaultColor();
            } else if (fill instanceof ColorDrawable && Color.alpha(((ColorDrawable) fill).getColor()) > 0) {
                behind = ((ColorDrawable) fill).getColor();
            } else if (fill instanceof GradientDrawable && ((GradientDrawable) fill).getColor() != null) {
                behind = ((GradientDrawable) fill).getColor().getColorForState(v.getDrawableState(), 0);
            } else {
                continue;
            }
            break;
        }
        return ColorUtils.calculateContrast(text.getCurrentTextColor(), ColorUtils.compositeColors(behind, Color.WHITE)) >= 3;
    }

    /** Every text shown under the view, in layout order. */
    public static List<String> texts(View view) {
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
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
