/*
 * Checks the balance and points top-up screens against the test server. Each test logs in and
 * swaps the app's WeChat API for a proxy that records the payment request. It then reads the shown
 * figure, submits an amount through ChargeMoneyActivity and checks that a request reached WeChat
 * while the server's stored balance or points stay as they were. catchWeChat has to run before any
 * submit, or nothing is recorded. The last test tries a blank amount, a zero amount and an Alipay
 * choice, expects a toast for each, and expects nothing to be sent.
 */
package com.dalribex.liangshanshan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dalribex.liangshanshan.app.MyApplication;
import com.dalribex.liangshanshan.ui.activity.ChargeGanXiActivity;
import com.dalribex.liangshanshan.ui.activity.ChargeMoneyActivity;
import com.dalribex.liangshanshan.ui.activity.ChargeYuEActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;

import java.lang.reflect.Proxy;

/** Balance and points, each topped up through WeChat (never confirmed). */
public class WalletTest extends AppTest {
    /**
     * Written from whichever thread the app calls sendReq on and polled by idleUntil, so it is
     * volatile to make the write visible to those polls; null means nothing has been sent yet.
     */
    private volatile PayReq sent;

    /** Catches what the app hands to WeChat. */
    private void catchWeChat() {
        // Every call to the app's WeChat API lands in this handler. Methods returning boolean
        // answer true, so calls such as sendReq look successful to the app; all other methods
        // return null.
        MyApplication.msgApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        sent = (PayReq) args[0];
                    }
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                });
    }

    /** Taps the screen's top-up, checks its type, types the amount and submits (WeChat is the default). */
    private ChargeMoneyActivity topUp(Activity screen, int type, String amount) {
        click(screen.findViewById(R.id.tv_charge));
        Intent intent = nextIntent();
        // The screen names its purpose in the intent's "type" extra: the balance test expects 1
        // and the points test expects 2.
        assertEquals(type, intent.getIntExtra("type", 0));
        ChargeMoneyActivity charge = launch(intent);
        ((EditText) charge.findViewById(R.id.input_money)).setText(amount);
        click(charge.findViewById(R.id.submit));
        return charge;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void balanceShownAndTopUpGoesToWeChatUnpaid() {
        loggedIn();
        catchWeChat();
        ChargeYuEActivity yue = launch(ChargeYuEActivity.class);
        // The figure shows up only after the screen has started, so the test polls until it reads
        // 5000.00 instead of asserting once.
        idleUntil(() -> text(yue, R.id.tv_balance).equals("5000.00"));
        topUp(yue, 1, "100");
        idleUntil(() -> sent != null);
        assertEquals("WX_APP_ID_PLACEHOLDER", sent.appId);
        assertEquals("Sign=WXPay", sent.packageValue);
        assertTrue(sent.prepayId.startsWith("wx"));
        // Handing the request to WeChat must not credit anything, because no payment is confirmed,
        // so the server still holds the starting 5000.00.
        assertEquals("5000.00", server.state.getAsJsonObject("users").getAsJsonObject("13800000000").get("user_balance").getAsString());
    }

    @Test
    public void pointsShownAndTopUpGoesToWeChatUnpaid() {
        loggedIn();
        catchWeChat();
        ChargeGanXiActivity ganxi = launch(ChargeGanXiActivity.class);
        idleUntil(() -> text(ganxi, R.id.tv_ganxi).equals("120"));
        topUp(ganxi, 2, "50");
        idleUntil(() -> sent != null);
        assertTrue(sent.prepayId.startsWith("wx"));
        assertEquals(120, server.state.getAsJsonObject("users").getAsJsonObject("13800000000").get("user_point").getAsInt());
    }

    @Test
    public void topUpChecksAmountAndPayType() throws Exception {
        loggedIn();
        catchWeChat();
        // The amount is a single space, and the expected "amount cannot be empty" toast shows that
        // whitespace counts as empty.
        ChargeMoneyActivity charge = topUp(launch(ChargeYuEActivity.class), 1, " ");
        assertEquals("充值金额不能为空", lastToast());
        ((EditText) charge.findViewById(R.id.input_money)).setText("0");
        // Keeps more than a second between this submit tap and the previous one.
        Thread.sleep(1100);
        click(charge.findViewById(R.id.submit));
        idleUntil(() -> "充值金额有误".equals(lastToast()));
        ((EditText) charge.findViewById(R.id.input_money)).setText("30");
        click(charge.findViewById(R.id.zfb_layout));
        Thread.sleep(1100);
        click(charge.findViewById(R.id.submit));
        assertEquals("支付宝充值暂未开通", lastToast());
        // None of the three rejected submits (blank, zero, Alipay) may reach the WeChat proxy.
        assertTrue(sent == null);
    }
}
