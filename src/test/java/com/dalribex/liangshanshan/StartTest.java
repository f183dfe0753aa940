/*
 * Follows app start from the splash screen: the agreement dialog on the welcome screen, the
 * welcome pages and the arrival on the main screen. firstStart() is shared with other tests that
 * need a fresh first launch, and it returns only once the location data holding the device appkey
 * is set. The tests check that a first start registers the device and uploads its push id on the
 * server, and that a later start goes straight to the main screen with the same appkey and no
 * second registration. They also open the agreement, privacy and map screens.
 */
package com.dalribex.liangshanshan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.ui.activity.BaiDuMapActivity;
import com.dalribex.liangshanshan.ui.activity.MainActivity;
import com.dalribex.liangshanshan.ui.activity.MyLoactionActivity;
import com.dalribex.liangshanshan.ui.activity.SplashActivity;
import com.dalribex.liangshanshan.ui.activity.WelcomeActivity;
import com.dalribex.liangshanshan.ui.activity.XieYiActivity;
import com.dalribex.liangshanshan.ui.activity.YinsiActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The start through splash and welcome to the main screen. */
public class StartTest extends AppTest {

    /** Taps through the welcome pages after agreeing, as a first-time user. */
    static MainActivity firstStart() {
        launch(SplashActivity.class);
        WelcomeActivity welcome = next();
        // On first start the welcome screen opens behind an agreement dialog that must be accepted
        // before anything else.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.tv_yes));
        assertTrue(!dialog.isShowing());
        ViewPager vp = welcome.findViewById(R.id.vp);
        // Jumps to the fourth page so its view is laid out among the pager's children.
        vp.setCurrentItem(3);
        // only the last page finishes the welcome
        for (int i = 0; i < vp.getChildCount(); i++) {
            if (vp.getChildAt(i).hasOnClickListeners()) {
                click(vp.getChildAt(i));
            }
        }
        MainActivity main = next();
        // The location data holds the appkey the server issued, which callers read next.
        idleUntil(() -> UserInfo.getLocationBean() != null);
        return main;
    }

    @Test
    public void firstStartRegistersThenLaterStartKeepsTheAppkey() {
        firstStart();
        String appkey = UserInfo.getLocationBean().getAppkey();
        assertTrue(server.state.getAsJsonObject("devices").has(appkey));
        // The push id reaches the server after the registration, so the test waits for it
        // separately.
        idleUntil(() -> server.state.getAsJsonObject("devices").getAsJsonObject(appkey).has("jpush_id"));
        idleUntil(() -> "极光推送id上传成功".equals(lastToast()));

        launch(SplashActivity.class);
        // A second launch skips the welcome pages and opens the main screen directly.
        MainActivity main = next();
        assertNotNull(main.findViewById(R.id.tab_home));
        assertEquals(appkey, UserInfo.getLocationBean().getAppkey());
        // Still one device on the server, so the stored appkey was reused and not registered
        // again.
        assertEquals(1, server.state.getAsJsonObject("devices").size());
    }

    @Test
    public void agreementAndPrivacyOpenFromTheDialog() {
        launch(SplashActivity.class);
        next();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The agreement link opens its screen while the dialog stays, so the privacy link can be
        // tapped next.
        click(dialog.findViewById(R.id.tv_xieyi));
        XieYiActivity xieyi = next();
        assertEquals("用户协议", ((TextView) xieyi.findViewById(R.id.center_title)).getText().toString());
        assertTrue(((TextView) xieyi.findViewById(R.id.tv_text)).getText().length() > 20);
        click(dialog.findViewById(R.id.tv_yinsi));
        YinsiActivity yinsi = next();
        assertEquals("隐私政策", ((TextView) yinsi.findViewById(R.id.center_title)).getText().toString());
    }

    /** The route-planning and my-location screens are declared and open. */
    @Test
    public void mapScreensOpen() {
        // Each screen's window text is checked for its title, which shows the activity launched
        // and set up its layout.
        assertTrue(texts(launch(BaiDuMapActivity.class).getWindow().getDecorView()).contains("路线规划"));
        assertTrue(texts(launch(MyLoactionActivity.class).getWindow().getDecorView()).contains("我的位置"));
    }
}
