package com.dalribex.liangshanshan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.ui.activity.AboutOursActivity;
import com.dalribex.liangshanshan.ui.activity.LoginActivity;
import com.dalribex.liangshanshan.ui.activity.MainActivity;
import com.dalribex.liangshanshan.ui.activity.MessageListActivity;
import com.dalribex.liangshanshan.ui.activity.ReSetPassWordActivity;
import com.dalribex.liangshanshan.ui.activity.RegisteActivity;
import com.dalribex.liangshanshan.ui.activity.YourDealActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** J17–J19, J24–J27: the mine tab and the screens it opens. */
public class MineTest extends AppTest {

    /** The main screen on the mine tab (after loggedIn(), with the seeded user's profile shown). */
    private MainActivity mineTab() {
        MainActivity main = StartTest.firstStart();
        click(main.findViewById(R.id.tab_mine));
        if (UserInfo.getUser() != null) {
            idleUntil(() -> texts(main.findViewById(R.id.user_layout)).contains("老顾客"));
        }
        return main;
    }

    /** Back on an activity from the one it started: pause and resume it, as the system does. */
    private static void backTo(Activity activity) {
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
        idleUntil(() -> true);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void waitThrottle() throws InterruptedException {
        Thread.sleep(1100);
    }

    @Test
    public void logInWithTheServersCodeThenTheTabShowsTheProfile() throws Exception {
        MainActivity main = mineTab();
        assertEquals("登录 / 注册", ((TextView) main.findViewById(R.id.tv_to_login)).getText().toString());
        click(main.findViewById(R.id.tv_message)); // behind the login
        LoginActivity login = next();

        click(login.findViewById(R.id.tv_registe));
        assertEquals(RegisteActivity.class.getName(), nextIntent().getComponent().getClassName());
        click(login.findViewById(R.id.tv_reset));
        assertEquals(ReSetPassWordActivity.class.getName(), nextIntent().getComponent().getClassName());

        type(login, R.id.et_mobile, "13900001234");
        click(login.findViewById(R.id.tv_get_code));
        idleUntil(() -> "验证码已发送".equals(lastToast()));
        String code = server.state.getAsJsonObject("codes").get("13900001234").getAsString();

        // a wrong code is refused: nobody logged in, the screen stays
        type(login, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        click(login.findViewById(R.id.tv_login));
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
        assertEquals("13900001234", server.state.getAsJsonObject("devices").getAsJsonObject(appkey).get("mobile").getAsString());

        backTo(main);
        idleUntil(() -> texts(main.findViewById(R.id.user_layout)).contains("用户1234"));
        assertTrue(texts(main.findViewById(R.id.money_layout)).contains("余额：0.00"));
        assertFalse(main.findViewById(R.id.tv_to_login).isShown());
    }

    @Test
    public void messagesArePagedByTwentyAndRefresh() {
        loggedIn();
        JsonArray messages = server.state.getAsJsonArray("messages");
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
        idleUntil(() -> recycler.getAdapter().getItemCount() >= 20);
        assertEquals("欢迎使用量衫衫", ((TextView) recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());
        recycler.scrollToPosition(20);
        idleUntil(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData().size() == 23);

        messages.remove(0);
        list.onRefresh(); // pull to refresh
        idleUntil(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData().size() == 20);
        recycler.scrollToPosition(0);
        idleUntil(() -> recycler.findViewHolderForAdapterPosition(0) != null);
        assertEquals("五一定制优惠", ((TextView) recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aboutUsAndFeedback() throws Exception {
        loggedIn();
        MainActivity main = mineTab();
        click(main.findViewById(R.id.tv_about));
        AboutOursActivity about = next();
        idleUntil(() -> ((TextView) about.findViewById(R.id.message)).getText().toString().startsWith("量衫衫是一家"));

        click(main.findViewById(R.id.tv_feedback));
        YourDealActivity deal = next();
        click(deal.findViewById(R.id.submit));
        assertEquals("请出入您的建议！", lastToast());
        assertEquals(0, server.state.getAsJsonArray("feedback").size());
        waitThrottle();
        type(deal, R.id.tv_context, "希望增加更多面料");
        type(deal, R.id.tv_mobile, "13800000000");
        click(deal.findViewById(R.id.submit));
        idleUntil(deal::isFinishing);
        assertEquals("提交成功", lastToast());
        JsonObject kept = server.state.getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals("希望增加更多面料", kept.get("message").getAsString());
        assertEquals("13800000000", kept.get("user").getAsString());
    }
}
