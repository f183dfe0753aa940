/*
 * Covers the order screens against the fake server: paying by balance with a pay password, copying
 * the order number, confirming receipt, deleting, handing payment to WeChat, the WeChat result
 * screen, and the paged order-list tabs. Tests open screens through helpers that log in and wait
 * for server data (detail, rows), drive the dialogs through ShadowDialog, and then check the
 * order's "status" and the user's balance in server.state. Order status values follow from the
 * assertions: 1 is unpaid, 2 paid and awaiting receipt, 3 received, and 4 deleted.
 */
package com.dalribex.liangshanshan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalribex.liangshanshan.app.MyApplication;
import com.dalribex.liangshanshan.ui.activity.MainActivity;
import com.dalribex.liangshanshan.ui.activity.OrderDetailActivity;
import com.dalribex.liangshanshan.ui.activity.OrderListActivity;
import com.dalribex.liangshanshan.view.PayPwdEditText;
import com.dalribex.liangshanshan.wxapi.WXPayEntryActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** Order detail, order list and WeChat result. */
public class OrderTest extends AppTest {

    /**
     * Linear search of the server's orders by order_id. An unknown id throws AssertionError
     * carrying that id, so a bad id fails the test instead of returning null.
     */
    private JsonObject order(String id) {
        for (JsonElement o : server.state.getAsJsonArray("orders")) {
            if (o.getAsJsonObject().get("order_id").getAsString().equals(id)) {
                return o.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }

    private String balance() {
        // Reads the seeded user's balance as the server stores it, a two-decimal string such as
        // "5000.00".
        return server.state.getAsJsonObject("users").getAsJsonObject("13800000000").get("user_balance").getAsString();
    }

    private OrderDetailActivity detail(String orderId) {
        loggedIn();
        // Logs in first, because the detail request needs a user.
        OrderDetailActivity a = launch(new Intent(app(), OrderDetailActivity.class).putExtra("order_id", orderId));
        TextView sn = a.findViewById(R.id.tv_ordersn);
        // The order number filling in shows that the detail response has been applied to the
        // screen.
        idleUntil(() -> sn.getText().length() > 0);
        return a;
    }

    private static void confirm() {
        // Taps the right-hand button of the newest dialog, which is the confirm button of the
        // app's yes/no dialogs.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right));
    }

    /** Opens the pay dialog, fetches the balance into the pay-type dialog and gives it back. */
    private static Dialog payTypes(Dialog pay) {
        click(pay.findViewById(R.id.choice_pay_type));
        // The pay-type dialog opens only after the balance arrives, so this waits until a dialog
        // other than the pay dialog is the newest.
        idleUntil(() -> ShadowDialog.getLatestDialog() != pay);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void payByBalanceRefusesAWrongPasswordThenPays() {
        OrderDetailActivity a = detail("1");
        assertTrue(texts(a.getWindow().getDecorView()).contains("待付款"));
        click(a.findViewById(R.id.tv_pay));
        Dialog pay = ShadowDialog.getLatestDialog();
        // Order 1 costs 2680.00, shown as a yuan amount.
        assertEquals("¥2680.00", ((TextView) pay.findViewById(R.id.pay_money)).getText().toString());
        Dialog types = payTypes(pay);
        assertEquals("余额（¥5000.00）", ((TextView) types.findViewById(R.id.type_yue)).getText().toString());
        click(types.findViewById(R.id.type_yue));
        // Choosing balance closes the type dialog and leaves the pay dialog open for the password.
        assertFalse(types.isShowing());

        PayPwdEditText ppet = pay.findViewById(R.id.ppet);
        // A six-digit entry submits by itself; no button is tapped.
        ppet.setText("111111");
        idleUntil(() -> "支付密码错误".equals(lastToast()));
        // After a wrong password, balance, status and screen are all unchanged.
        assertEquals("5000.00", balance());
        assertEquals(1, order("1").get("status").getAsInt());
        assertFalse(a.isFinishing());

        // The box must be cleared before the second entry.
        ppet.clearText();
        ppet.setText("123456");
        idleUntil(() -> "支付成功！".equals(lastToast()));
        assertTrue(a.isFinishing());
        // 5000.00 less the 2680.00 for order 1 leaves 2320.00, and the order moves from status 1
        // to 2.
        assertEquals("2320.00", balance());
        assertEquals(2, order("1").get("status").getAsInt());
    }

    @Test
    public void detailCopiesTheNumberConfirmsReceiptAndCancels() {
        OrderDetailActivity a = detail("2");
        assertTrue(texts(a.getWindow().getDecorView()).contains("待收货"));
        click(a.findViewById(R.id.tv_copy));
        ClipboardManager clip = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the order's order_number, not its order_id.
        assertEquals(order("2").get("order_number").getAsString(), clip.getPrimaryClip().getItemAt(0).getText().toString());
        click(a.findViewById(R.id.tv_sure_arraive));
        confirm();
        idleUntil(() -> "商品签收成功！".equals(lastToast()));
        assertTrue(a.isFinishing());
        // Receipt moves order 2 from awaiting receipt to status 3 and closes the detail screen.
        assertEquals(3, order("2").get("status").getAsInt());

        OrderDetailActivity b = launch(new Intent(app(), OrderDetailActivity.class).putExtra("order_id", "3"));
        // Order 3 shows the stuates2_layout block, which holds the delete button, only after its
        // detail loads.
        idleUntil(() -> b.findViewById(R.id.stuates2_layout).getVisibility() == View.VISIBLE);
        click(b.findViewById(R.id.delete_order));
        confirm();
        idleUntil(() -> "删除成功！".equals(lastToast()));
        assertEquals(4, order("3").get("status").getAsInt());
        // Deleting an order leaves the balance unchanged.
        assertEquals("5000.00", balance());
    }

    @Test
    public void weChatChoiceSendsAPayReqThatStaysUnpaid() {
        final List<Object> sent = new ArrayList<>();
        final IWXAPI real = MyApplication.msgApi;
        // Wraps the app's WeChat API in a proxy that forwards each call to the real object and
        // records the argument of each sendReq, so the request can be checked.
        MyApplication.msgApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class[]{IWXAPI.class},
                (proxy, method, args) -> {
                    Object result = method.invoke(real, args);
                    if (method.getName().equals("sendReq")) {
                        sent.add(args[0]);
                    }
                    return result;
                });
        try {
            OrderDetailActivity a = detail("1");
            click(a.findViewById(R.id.tv_pay));
            Dialog pay = ShadowDialog.getLatestDialog();
            Dialog types = payTypes(pay);
            click(types.findViewById(R.id.type_wx));
            // Choosing WeChat sends exactly one request once the server returns the prepay data.
            idleUntil(() -> sent.size() == 1);
            PayReq req = (PayReq) sent.get(0);
            assertEquals("WX_APP_ID_PLACEHOLDER", req.appId);
            assertTrue(req.prepayId.startsWith("wx"));
            assertEquals("Sign=WXPay", req.packageValue);
            // Both dialogs close once the request is sent.
            assertFalse(pay.isShowing() || types.isShowing());
            // Sending the request does not pay: the order stays unpaid and the balance unchanged.
            assertEquals(1, order("1").get("status").getAsInt());
            assertEquals("5000.00", balance());
        } finally {
            // Restoring the shared static here keeps the proxy out of later tests even when an
            // assertion fails.
            MyApplication.msgApi = real;
        }
    }

    @Test
    public void weChatResultScreenToastsAndReturnsToMain() {
        // codes and toasts are parallel arrays: each result code maps to its toast.
        int[] codes = {BaseResp.ErrCode.ERR_OK, BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_COMM};
        String[] toasts = {"支付成功！", "用户取消支付,请在订单列表界面查看该订单", "支付错误"};
        for (int i = 0; i < codes.length; i++) {
            // Each case builds a new result activity because the previous one has finished.
            WXPayEntryActivity a = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
            PayResp resp = new PayResp();
            resp.errCode = codes[i];
            a.onResp(resp);
            assertEquals(toasts[i], lastToast());
            assertEquals(MainActivity.class.getName(), nextIntent().getComponent().getClassName());
            assertTrue(a.isFinishing());
        }
    }

    private static RecyclerView rows(OrderListActivity a, int tab) {
        ViewPager vp = a.findViewById(R.id.viewpager);
        // Selecting the tab first lets the pager create that page's view.
        vp.setCurrentItem(tab);
        Fragment page = ((androidx.fragment.app.FragmentPagerAdapter) vp.getAdapter()).getItem(tab);
        idleUntil(() -> page.getView() != null);
        return page.getView().findViewById(R.id.recycle_view);
    }

    /** The rows the list holds, its footer left out. */
    private static int size(RecyclerView rv) {
        // Subtracts one for the footer item the adapter always adds after the rows.
        return rv.getAdapter().getItemCount() - 1;
    }

    /** The row at a position, scrolled into view. */
    private static View row(RecyclerView rv, int position) {
        // Scrolling first ensures a view holder exists, because rows off screen have none.
        rv.scrollToPosition(position);
        idleUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listTabsPageAndActionsMoveRows() {
        loggedIn();
        OrderListActivity a = launch(OrderListActivity.class);
        RecyclerView all = rows(a, 0);
        // The first page holds 10 orders; scrolling to the footer loads the other 2 of the 12.
        idleUntil(() -> size(all) == 10);
        all.scrollToPosition(10);
        idleUntil(() -> size(all) == 12);
        // newest first: order 12 heads the list, order 11 (awaiting delivery) follows
        assertTrue(texts(row(all, 0)).contains("待付款"));
        View second = row(all, 1);
        assertTrue(texts(second).contains("待收货"));
        // Confirming receipt on order 11 updates its row in place: the count stays 12 and the row
        // now reads completed.
        click(second.findViewById(R.id.tv_sure_arraive));
        confirm();
        idleUntil(() -> order("11").get("status").getAsInt() == 3);
        idleUntil(() -> texts(row(all, 1)).contains("已完成"));
        assertEquals(12, size(all));

        row(all, 0).performClick();
        // Tapping a row opens the detail screen with that order's id as a string extra.
        assertEquals("12", nextIntent().getStringExtra("order_id"));

        RecyclerView unpaid = rows(a, 1);
        // The unpaid tab holds 8 orders; deleting order 12 leaves 7, and paying the next one,
        // order 10, leaves 6.
        idleUntil(() -> size(unpaid) == 8);
        click(row(unpaid, 0).findViewById(R.id.delete_order));
        confirm();
        idleUntil(() -> size(unpaid) == 7);
        assertEquals(4, order("12").get("status").getAsInt());
        click(row(unpaid, 0).findViewById(R.id.tv_pay));
        ((PayPwdEditText) ShadowDialog.getLatestDialog().findViewById(R.id.ppet)).setText("123456");
        // Paying from the list skips the pay-type dialog: the password box is in the newest
        // dialog, and six digits submit at once.
        idleUntil(() -> size(unpaid) == 6);
        assertEquals("1320.00", balance());
        assertEquals(2, order("10").get("status").getAsInt());

        RecyclerView undelivered = rows(a, 2);
        // Order 10, just paid, now heads the undelivered tab; receiving it moves it to status 3
        // and leaves 3 rows.
        idleUntil(() -> size(undelivered) == 4);
        click(row(undelivered, 0).findViewById(R.id.tv_sure_arraive));
        confirm();
        idleUntil(() -> size(undelivered) == 3);
        assertEquals(3, order("10").get("status").getAsInt());
    }
}
