package com.dalribex.liangshanshan;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalribex.liangshanshan.api.UriUtils;
import com.dalribex.liangshanshan.app.MyApplication;
import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.bean.LocationBean;
import com.dalribex.liangshanshan.bean.UserBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

/**
 * Runs the app under Robolectric against the server replacement on a loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        UriUtils.API_SERVER_URL = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
        Glide.tearDown();
    }

    /**
     * A registered device with the seeded user (13800000000) logged in on it, as after the start and
     * the login, for tests that start from a screen behind the login.
     */
    protected void loggedIn() {
        JsonObject device = new JsonObject();
        device.addProperty("mobile", "13800000000");
        server.state.getAsJsonObject("devices").add("test-device", device);
        LocationBean location = new LocationBean();
        location.setAppkey("test-device");
        UserInfo.setLocation(location);
        UserInfo.setUser(new Gson().fromJson(server.state.getAsJsonObject("users").get("13800000000"), UserBean.class));
    }

    /** Holds the server's answers to the method until the latch given back is counted down (10 s at most). */
    protected CountDownLatch hold(String method) {
        ApiServer.Method answer = ReflectionHelpers.<Map<String, ApiServer.Method>>getField(server, "methods").get(method);
        CountDownLatch release = new CountDownLatch(1);
        server.on(method, r -> {
            try {
                release.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            return answer.handle(r);
        });
        return release;
    }

    protected static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (answers arrive on it), 10 s at most. */
    public static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(new Intent(app(), type));
    }

    /**
     * Waits for the next activity started and starts it; the platform's permission screen (asked
     * for by the home tab, no component here) is passed over.
     */
    protected static <T extends Activity> T next() {
        final Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null
                && started[0].getComponent() != null);
        return launch(started[0]);
    }

    /** Waits for the next started activity and gives its intent. */
    protected static Intent nextIntent() {
        final Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return started[0];
    }

    protected static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible texts under a view, in order. */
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

    protected static String lastToast() {
        return ShadowToast.getLatestToast() == null ? null : ShadowToast.getTextOfLatestToast();
    }
}
