/*
 * Exercises the dry-cleaning order screens against the stub server: the paged order list, the
 * detail screen opened from a row, and paying a pending order in 干洗币 through a password dialog.
 * user and order read the server's stored account and orders, so a payment is checked where it is
 * kept rather than only on screen. payFirstRow waits for the list, taps the pay button of its
 * first row, which is still unpaid, and returns the dialog showing 35.00. Typing the six-digit
 * password into that dialog is enough to send the payment.
 */
package com.dalribex.liangshanshan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalribex.liangshanshan.ui.activity.ChargeGanXiActivity;
import com.dalribex.liangshanshan.ui.activity.GanXiOrderDetailActivity;
import com.dalribex.liangshanshan.ui.activity.GanXiOrderListActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Dry-cleaning orders — paged list, detail, pay in 干洗币 with the pay password. */
public class GanXiOrderTest extends AppTest {

    private JsonObject user() {
        return server.state.getAsJsonObject("users").getAsJsonObject("13800000000");
    }

    private JsonObject order(String id) {
        // Linear search of the stored orders by id; an id that is not found fails the test with
        // that id as the message.
        for (com.google.gson.JsonElement o : server.state.getAsJsonArray("laundry_orders")) {
            if (o.getAsJsonObject().get("order_id").getAsString().equals(id)) {
                return o.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }

    /** Opens the list, shows its first row and taps 去支付 on it. */
    private Dialog payFirstRow(GanXiOrderListActivity list) {
        RecyclerView rv = list.findViewById(R.id.recycle_view);
        idleUntil(() -> rv.getChildCount() > 0);
        // The first row, order 1025 in these tests, must still read 待支付 before its pay button is
        // tapped.
        assertTrue(texts(rv.getChildAt(0)).contains("待支付"));
        click(rv.getChildAt(0).findViewById(R.id.tv_pay));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("35.00", texts(dialog.findViewById(R.id.pay_money)).get(0));
        return dialog;
    }

    @Test
    public void listPagesOpensDetailAndPaysByPoints() {
        loggedIn();
        GanXiOrderListActivity list = launch(GanXiOrderListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recycle_view);
        // The first page fills 21 adapter items; scrolling the footer at position 20 into view
        // loads the next page and raises the count to 26.
        idleUntil(() -> rv.getAdapter().getItemCount() == 21);
        // the footer asks for page 2 once it scrolls into view
        rv.scrollToPosition(20);
        idleUntil(() -> rv.getAdapter().getItemCount() == 26);

        rv.scrollToPosition(0);
        // After the jump back to the top, a layout pass is needed before child 0 is adapter
        // position 0, so that is waited for before the click.
        idleUntil(() -> rv.getChildCount() > 0 && rv.getChildAdapterPosition(rv.getChildAt(0)) == 0);
        click(rv.getChildAt(0));
        Intent intent = nextIntent();
        assertEquals("1025", intent.getStringExtra("order_id"));
        GanXiOrderDetailActivity detail = launch(intent);
        RecyclerView clothes = detail.findViewById(R.id.recycle_view);
        idleUntil(() -> clothes.getChildCount() == 1);
        assertTrue(texts(detail.findViewById(android.R.id.content)).containsAll(java.util.Arrays.asList(
                "待支付", "下单时间：2024-05-28 10:50", "干洗数量：1件", "35.00干洗币", "西服")));
        RecyclerView images = clothes.getChildAt(0).findViewById(R.id.recycle_view);
        assertEquals(1, images.getAdapter().getItemCount());

        Dialog dialog = payFirstRow(list);
        ((EditText) dialog.findViewById(R.id.ppet)).setText("123456");
        // No button is pressed: setting the password alone submits it, and the dialog closing
        // marks the end of the payment.
        idleUntil(() -> !dialog.isShowing());
        assertEquals(2, order("1025").get("order_status").getAsInt());
        assertTrue(texts(rv.getChildAt(0)).contains("已支付"));
        ChargeGanXiActivity ganxi = launch(ChargeGanXiActivity.class);
        // Points are read on the 干洗币 screen, which shows 85 after the 35.00 charge, while the
        // money balance stays at 5000.00, so the money balance was not used.
        idleUntil(() -> texts(ganxi.findViewById(R.id.tv_ganxi)).contains("85"));
        assertEquals("5000.00", user().get("user_balance").getAsString());
    }

    @Test
    public void wrongPasswordAndShortPointsAreRefused() {
        loggedIn();
        Dialog dialog = payFirstRow(launch(GanXiOrderListActivity.class));
        EditText ppet = dialog.findViewById(R.id.ppet);
        ppet.setText("654321");
        // A wrong password only brings a toast, and the same dialog stays open for the next try.
        idleUntil(() -> "支付密码错误".equals(lastToast()));
        // Setting the stored points to 20, below the 35.00 price, makes the correct password fail
        // on funds instead; afterwards the points, the order's status 1 and the open dialog all
        // show that nothing was charged.
        user().addProperty("user_point", 20);
        ppet.setText("123456");
        idleUntil(() -> "干洗币不足".equals(lastToast()));
        assertTrue(dialog.isShowing());
        assertEquals(20, user().get("user_point").getAsInt());
        assertEquals(1, order("1025").get("order_status").getAsInt());
    }
}
