/*
 * Drives the "mine" tab end to end under Robolectric: logging in with a server-issued code,
 * password reset, paged messages, about and feedback, profile edits, settings actions, version
 * download and pay passwords. Each test sets up what it needs through AppTest helpers, most often
 * loggedIn() and mineTab(), then taps views, follows the started activities with next() or
 * nextIntent(), and checks both the toasts and the JSON held in server.state. backTo() stands in
 * for the system returning to an activity. waitThrottle() sits before a repeat tap on the same
 * screen, which the later assertions need.
 */
package com.dalribex.liangshanshan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.ui.activity.AboutOursActivity;
import com.dalribex.liangshanshan.ui.activity.AddressListActivity;
import com.dalribex.liangshanshan.ui.activity.ChargeGanXiActivity;
import com.dalribex.liangshanshan.ui.activity.ChargeYuEActivity;
import com.dalribex.liangshanshan.ui.activity.DeitNameActivity;
import com.dalribex.liangshanshan.ui.activity.DeitPersonalMessageActivity;
import com.dalribex.liangshanshan.ui.activity.EditPayPasswordActivity;
import com.dalribex.liangshanshan.ui.activity.GanXiOrderListActivity;
import com.dalribex.liangshanshan.ui.activity.GoodsLikesActivity;
import com.dalribex.liangshanshan.ui.activity.LoginActivity;
import com.dalribex.liangshanshan.ui.activity.MainActivity;
import com.dalribex.liangshanshan.ui.activity.MessageListActivity;
import com.dalribex.liangshanshan.ui.activity.MineBodyNumberActivity;
import com.dalribex.liangshanshan.ui.activity.OrderListActivity;
import com.dalribex.liangshanshan.ui.activity.ReSetPassWordActivity;
import com.dalribex.liangshanshan.ui.activity.RegisteActivity;
import com.dalribex.liangshanshan.ui.activity.SetPayPasswordActivity;
import com.dalribex.liangshanshan.ui.activity.SettingActivity;
import com.dalribex.liangshanshan.ui.activity.XieYiActivity;
import com.dalribex.liangshanshan.ui.activity.YinsiActivity;
import com.dalribex.liangshanshan.ui.activity.YourDealActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/** The mine tab and the screens it opens. */
public class MineTest extends AppTest {

    /** The main screen on the mine tab (after loggedIn(), with the seeded user's profile shown). */
    private MainActivity mineTab() {
        // Every mine-tab test begins from the first-start flow, so the welcome pages and the
        // device registration have already run.
        MainActivity main = StartTest.firstStart();
        click(main.findViewById(R.id.tab_mine));
        // With nobody logged in, the profile never fills in, so waiting for the seeded nickname
        // would hang; the wait applies only when a user is set.
        if (UserInfo.getUser() != null) {
            idleUntil(() -> texts(main.findViewById(R.id.user_layout)).contains("老顾客"));
        }
        return main;
    }

    /** Back on an activity from the one it started: pause and resume it, as the system does. */
    private static void backTo(Activity activity) {
        // The two framework methods are called directly so that the activity's own pause and
        // resume code runs again. Tests depend on this to see refreshed profile and login state
        // after a child screen finishes.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
        // An always-true condition lets idleUntil run whatever work the resume posted before the
        // caller asserts.
        idleUntil(() -> true);
    }

    /**
     * Sets the text directly on the EditText found by id; this throws ClassCastException if that
     * view is not an EditText.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void waitThrottle() throws InterruptedException {
        // Keeps more than a second of wall-clock time between two taps on the same screen; each
        // call sits right before such a second tap.
        Thread.sleep(1100);
    }

    @Test
    public void logInWithTheServersCodeThenTheTabShowsTheProfile() throws Exception {
        MainActivity main = mineTab();
        // Logged out, the tab shows the login/register prompt rather than a profile.
        assertEquals("登录 / 注册", ((TextView) main.findViewById(R.id.tv_to_login)).getText().toString());
        // Opening messages while logged out lands on the login screen instead.
        click(main.findViewById(R.id.tv_message)); // behind the login
        LoginActivity login = next();

        click(login.findViewById(R.id.tv_registe));
        RegisteActivity registe = next();
        type(registe, R.id.phone_number, "13900001234");
        type(registe, R.id.nice_name, "小王");
        type(registe, R.id.real_name, "王五");
        type(registe, R.id.chepaihao, "京A12345");
        type(registe, R.id.chexing, "轿车");
        type(registe, R.id.mi_ma, "secret1");
        click(registe.findViewById(R.id.registe));
        // Registration finishing is the signal that the server accepted it; the login screen
        // underneath stays open for the next steps.
        idleUntil(registe::isFinishing);
        assertEquals("注册成功", lastToast());
        click(login.findViewById(R.id.tv_reset));
        // The reset link only starts its screen here; resetPasswordOnlyForARegisteredMobile covers
        // the screen itself.
        assertEquals(ReSetPassWordActivity.class.getName(), nextIntent().getComponent().getClassName());

        type(login, R.id.et_mobile, "13900001234");
        click(login.findViewById(R.id.tv_get_code));
        idleUntil(() -> "验证码已发送".equals(lastToast()));
        // The code is read back from the fake server's state, keyed by mobile, rather than from
        // any message.
        String code = server.state.getAsJsonObject("codes").get("13900001234").getAsString();

        // a wrong code is refused: nobody logged in, the screen stays
        type(login, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        click(login.findViewById(R.id.tv_login));
        // A refused login gives no event to wait for, so the test sleeps and then idles before
        // checking that nothing changed.
        Thread.sleep(500);
        idleUntil(() -> true);
        assertNull(UserInfo.getUser());
        assertFalse(login.isFinishing());

        waitThrottle();
        type(login, R.id.et_code, code);
        click(login.findViewById(R.id.tv_login));
        idleUntil(login::isFinishing);
        assertEquals("13900001234", UserInfo.getUser().getUser_mobile());
        String appkey = UserInfo.getLocationBean().getAppkey();
        // Logging in also binds the device's appkey to the mobile on the server.
        assertEquals("13900001234", server.state.getAsJsonObject("devices").getAsJsonObject(appkey).get("mobile").getAsString());

        backTo(main);
        // The new nickname from registration appears only after backTo re-runs the main screen's
        // resume.
        idleUntil(() -> texts(main.findViewById(R.id.user_layout)).contains("小王"));
        assertTrue(texts(main.findViewById(R.id.money_layout)).contains("余额：0.00"));
        assertFalse(main.findViewById(R.id.tv_to_login).isShown());
    }

    @Test
    public void resetPasswordOnlyForARegisteredMobile() throws Exception {
        click(mineTab().findViewById(R.id.tv_message)); // behind the login
        click(this.<LoginActivity>next().findViewById(R.id.tv_reset));
        ReSetPassWordActivity reset = next();
        // The field with id old_password takes the mobile number on this screen.
        type(reset, R.id.old_password, "13900009999");
        type(reset, R.id.new_password, "fresh1");
        type(reset, R.id.new_password2, "fresh1");
        click(reset.findViewById(R.id.submit));
        // 13900009999 was never registered, so the server refuses and the screen stays open.
        idleUntil(() -> "该手机号未注册".equals(lastToast()));
        assertFalse(reset.isFinishing());

        waitThrottle();
        // 13800000000 is the seeded user; the new password typed earlier is still in both boxes.
        type(reset, R.id.old_password, "13800000000");
        click(reset.findViewById(R.id.submit));
        idleUntil(reset::isFinishing);
        assertEquals("密码修改成功", lastToast());
        // The new password is checked in the server's stored user record, not only through the
        // toast.
        assertEquals("fresh1", server.state.getAsJsonObject("users").getAsJsonObject("13800000000").get("password").getAsString());
    }

    @Test
    public void messagesArePagedByTwentyAndRefresh() {
        loggedIn();
        JsonArray messages = server.state.getAsJsonArray("messages");
        // Twenty of the 22 added messages go to the logged-in user's mobile and two to another
        // one, which the list must filter out.
        for (int i = 0; i < 22; i++) {
            JsonObject message = new JsonObject();
            message.addProperty("title", "消息" + i);
            message.addProperty("mobile", i < 20 ? "13800000000" : "13911112222");
            messages.add(message);
        }
        // 3 seeded + 20 for this user = 23 on two pages; 2 for someone else
        MainActivity main = mineTab();
        click(main.findViewById(R.id.tv_message));
        MessageListActivity list = next();
        RecyclerView recycler = list.findViewById(R.id.recycle_view);
        // The first page is at most 20 rows, so this waits for a full first page before reading
        // row 0.
        idleUntil(() -> recycler.getAdapter().getItemCount() >= 20);
        // Row 0 is the first seeded message, so the list keeps the server's order.
        assertEquals("欢迎使用量衫衫", ((TextView) recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());
        recycler.scrollToPosition(20);
        // Scrolling near the end loads page two: 23 rows for this user plus one footer item gives
        // 24.
        idleUntil(() -> recycler.getAdapter().getItemCount() == 24); // rows and the footer

        // Dropping the first stored message leaves 22 rows for this user on the server.
        messages.remove(0);
        list.onRefresh(); // pull to refresh
        // Refresh reloads only the first page: 20 rows plus the footer gives 21, not 23.
        idleUntil(() -> recycler.getAdapter().getItemCount() == 21); // rows and the footer
        recycler.scrollToPosition(0);
        idleUntil(() -> recycler.findViewHolderForAdapterPosition(0) != null);
        // With the welcome message gone, the next seeded message heads the list.
        assertEquals("五一定制优惠", ((TextView) recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aboutUsAndFeedback() throws Exception {
        loggedIn();
        MainActivity main = mineTab();
        click(main.findViewById(R.id.tv_about));
        AboutOursActivity about = next();
        // The about text arrives from the server, so the test waits for its known opening.
        idleUntil(() -> ((TextView) about.findViewById(R.id.message)).getText().toString().startsWith("量衫衫是一家"));

        click(main.findViewById(R.id.tv_feedback));
        YourDealActivity deal = next();
        click(deal.findViewById(R.id.submit));
        // An empty submit is refused in the app with a toast, and nothing reaches the server's
        // feedback list.
        assertEquals("请出入您的建议！", lastToast());
        assertEquals(0, server.state.getAsJsonArray("feedback").size());
        waitThrottle();
        type(deal, R.id.tv_context, "希望增加更多面料");
        type(deal, R.id.tv_mobile, "13800000000");
        click(deal.findViewById(R.id.submit));
        idleUntil(deal::isFinishing);
        assertEquals("提交成功", lastToast());
        // The server keeps the text under "message" and the mobile under "user".
        JsonObject kept = server.state.getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals("希望增加更多面料", kept.get("message").getAsString());
        assertEquals("13800000000", kept.get("user").getAsString());
    }

    @Test
    public void everyEntryOpensItsScreenBehindTheLogin() throws Exception {
        loggedIn();
        MainActivity main = mineTab();
        // The seeded user's balance and points show on the tab once logged in.
        assertTrue(texts(main.findViewById(R.id.money_layout)).containsAll(Arrays.asList("余额：5000.00", "积分：120")));
        // entries and screens are parallel arrays: the view at index i must start the activity at
        // index i.
        int[] entries = {R.id.user_layout, R.id.tv_balance, R.id.tv_point, R.id.tv_order_all, R.id.tv_order_pay,
                R.id.tv_order_receive, R.id.tv_ganxi, R.id.tv_likes, R.id.tv_body, R.id.tv_setting};
        Class<?>[] screens = {DeitPersonalMessageActivity.class, ChargeYuEActivity.class, ChargeGanXiActivity.class,
                OrderListActivity.class, OrderListActivity.class, OrderListActivity.class, GanXiOrderListActivity.class,
                GoodsLikesActivity.class, MineBodyNumberActivity.class, SettingActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(main.findViewById(entries[i]));
            Intent intent = nextIntent();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // The three order entries, at indices 3 to 5, share one activity and differ only by
            // the "type" extra: all gives 0, pay gives 1 and receive gives 2. These are the tab
            // positions OrderListActivity uses.
            if (i >= 3 && i <= 5) {
                assertEquals(i - 3, intent.getIntExtra("type", -1));
            }
        }
    }

    @Test
    public void profileNicknameAndAvatar() throws Exception {
        loggedIn();
        MainActivity main = mineTab();
        click(main.findViewById(R.id.user_layout));
        DeitPersonalMessageActivity profile = next();
        assertEquals("老顾客", ((TextView) profile.findViewById(R.id.tv_name)).getText().toString());

        click(profile.findViewById(R.id.name_layout));
        DeitNameActivity name = next();
        type(name, R.id.tv_name, "量衫衫会员");
        click(name.findViewById(R.id.nav_right_text_button));
        idleUntil(name::isFinishing);
        assertEquals("修改昵称成功", lastToast());
        // The server record of the seeded user holds the new nickname after the save.
        assertEquals("量衫衫会员", server.state.getAsJsonObject("users").getAsJsonObject("13800000000").get("user_nickname").getAsString());
        backTo(profile);
        // The profile shows the new name only after backTo re-runs its resume.
        assertEquals("量衫衫会员", ((TextView) profile.findViewById(R.id.tv_name)).getText().toString());

        click(profile.findViewById(R.id.image_layout));
        // The avatar row starts a pick intent; the test answers it with a result rather than
        // showing a picker.
        Intent pick = nextIntent();
        File png = new File(profile.getCacheDir(), "head.png");
        // Writes a small file into the cache so the returned URI points at real bytes for the
        // upload to read.
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        idleUntil(() -> "更换头像成功！".equals(lastToast()));
        String url = server.state.getAsJsonObject("users").getAsJsonObject("13800000000").get("user_thumb").getAsString();
        // The thumb URL the server stored is the one the app keeps for the logged-in user.
        assertEquals(url, UserInfo.getUser().getUser_thumb());
        backTo(main);
        idleUntil(() -> texts(main.findViewById(R.id.user_layout)).contains("量衫衫会员"));
    }

    @Test
    public void settingsActionsAndLogout() throws Exception {
        loggedIn();
        MainActivity main = mineTab();
        click(main.findViewById(R.id.tv_setting));
        SettingActivity settings = next();
        // Opening settings checks the version at once; with the seeded version the label reads
        // "latest" and a toast says so.
        idleUntil(() -> "最新版".equals(((TextView) settings.findViewById(R.id.is_have_new)).getText().toString()));
        assertEquals("已经是最新版本了", lastToast());
        // The seeded user already has a pay password, so only the change entry is visible.
        assertTrue(settings.findViewById(R.id.edit_pay_password).isShown());
        assertFalse(settings.findViewById(R.id.set_pay_password).isShown());

        // rows and screens are parallel arrays, like the ones in the entries test.
        int[] rows = {R.id.tv_address_list, R.id.tv_xieyi, R.id.tv_yinsi};
        Class<?>[] screens = {AddressListActivity.class, XieYiActivity.class, YinsiActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(settings.findViewById(rows[i]));
            assertEquals(screens[i].getName(), nextIntent().getComponent().getClassName());
        }
        click(settings.findViewById(R.id.tv_zhuxiao));
        Intent dial = nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The deregister row only opens the dialer with a fixed number and does nothing on the
        // server.
        assertEquals("tel:13000000000", dial.getDataString());

        // Writes 2048 bytes into the cache so the first clean has something to report.
        Files.write(new File(settings.getCacheDir(), "cached.bin").toPath(), new byte[2048]);
        click(settings.findViewById(R.id.tv_clean));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right));
        // The reported size is whatever the cache held, so only the format is checked: digits, two
        // decimals, KB.
        assertTrue(lastToast().matches("已经为您清理缓存\\d+\\.\\d\\dKB!"));
        waitThrottle();
        click(settings.findViewById(R.id.tv_clean));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right));
        // Right after a clean, the cache is empty and the size reads 0B.
        assertEquals("已经为您清理缓存0B!", lastToast());

        click(settings.findViewById(R.id.logout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right));
        // Confirming logout closes settings and clears the user at once, with no server round trip
        // to wait for.
        assertTrue(settings.isFinishing());
        assertNull(UserInfo.getUser());
        backTo(main);
        assertTrue(main.findViewById(R.id.tv_to_login).isShown());
        assertFalse(main.findViewById(R.id.user_layout).isShown());
    }

    @Test
    public void aNewerVersionIsDownloaded() {
        loggedIn();
        // Raising the server's latest version above the app's makes settings offer the update.
        server.state.getAsJsonObject("version").addProperty("android_last_version", "1.1");
        SettingActivity settings = launch(SettingActivity.class);
        idleUntil(() -> "有新版".equals(((TextView) settings.findViewById(R.id.is_have_new)).getText().toString()));
        click(settings.findViewById(R.id.check_version));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // String.valueOf turns a missing toast into "null", so the condition stays false instead
        // of throwing.
        idleUntil(() -> String.valueOf(lastToast()).startsWith("下载完成"));
    }

    @Test
    public void payPasswordSetThenChangedOnlyWithTheOldOne() throws Exception {
        JsonObject user = server.state.getAsJsonObject("users").getAsJsonObject("13800000000");
        // Clearing both pay-password fields makes the seeded user look as if no pay password was
        // ever set, so settings show the set entry.
        user.addProperty("pay_password", 0);
        user.remove("pay_pwd");
        loggedIn();
        SettingActivity settings = launch(SettingActivity.class);
        click(settings.findViewById(R.id.set_pay_password));
        SetPayPasswordActivity set = next();
        enterTwice(set, "123456", "654321");
        // Two different entries are refused on the screen itself, before any request.
        assertEquals("两次输入的密码不相符！", lastToast());
        type(set, R.id.ppet, "123456");
        waitThrottle();
        click(set.findViewById(R.id.submit));
        idleUntil(set::isFinishing);
        assertEquals("设置成功", lastToast());
        // The server stores the pay password under pay_pwd.
        assertEquals("123456", user.get("pay_pwd").getAsString());
        backTo(settings);
        assertTrue(settings.findViewById(R.id.edit_pay_password).isShown());

        click(settings.findViewById(R.id.edit_pay_password));
        EditPayPasswordActivity edit = next();
        // A wrong old password is refused by the server and the stored password stays unchanged.
        change(edit, "111111", "654321");
        idleUntil(() -> "原支付密码错误".equals(lastToast()));
        assertFalse(edit.isFinishing());
        assertEquals("123456", user.get("pay_pwd").getAsString());

        waitThrottle();
        // The refused edit screen is still open, so a fresh one is started from settings for the
        // retry.
        click(settings.findViewById(R.id.edit_pay_password));
        EditPayPasswordActivity again = next();
        change(again, "123456", "654321");
        idleUntil(again::isFinishing);
        assertEquals("654321", user.get("pay_pwd").getAsString());
    }

    /** Fills the pay-password box, taps submit, fills it again, taps submit. */
    private static void enterTwice(Activity activity, String first, String second) throws Exception {
        // The first entry is followed by submit, which moves the screen on to the confirmation
        // entry.
        type(activity, R.id.ppet, first);
        click(activity.findViewById(R.id.submit));
        type(activity, R.id.ppet, second);
        waitThrottle();
        click(activity.findViewById(R.id.submit));
    }

    /** Old password, submit, then the new one twice (the box moves on by itself after the first). */
    private static void change(Activity activity, String old, String fresh) throws Exception {
        // The old password is submitted first and must pass before the new one counts.
        type(activity, R.id.ppet, old);
        click(activity.findViewById(R.id.submit));
        // The new password goes in twice with no tap between, relying on the box to move on by
        // itself.
        type(activity, R.id.ppet, fresh);
        type(activity, R.id.ppet, fresh);
        waitThrottle();
        click(activity.findViewById(R.id.submit));
    }
}
