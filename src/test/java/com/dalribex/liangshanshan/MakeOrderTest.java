/*
 * Walks the order form from a goods item through address choice and garment customisation to the
 * order the stub server records. buy fetches the goods detail through the real API client and
 * hands it to the form as an extra. back passes a finished screen's result to the screen that
 * started it, because started screens are launched by hand here. lastOrder reads the newest order
 * from the server's stored list. The customisation screen's result string is compared field by
 * field with the defaults it starts from.
 */
package com.dalribex.liangshanshan;

import static com.dalribex.liangshanshan.AddressTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalribex.liangshanshan.net.ApiClient;
import com.dalribex.liangshanshan.ui.activity.AddressListActivity;
import com.dalribex.liangshanshan.ui.activity.ChoiceClothesDetailActivity;
import com.dalribex.liangshanshan.ui.activity.ChoiceMianLiaoActivity;
import com.dalribex.liangshanshan.ui.activity.MakeOrderActivity;
import com.dalribex.liangshanshan.ui.activity.OrderDetailActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.concurrent.CountDownLatch;

/** The order form as goods detail's buy button opens it, through customisation to the new order. */
public class MakeOrderTest extends AppTest {

    /** The form opened for a goods item, with the detail the server gives for it (clothes.show). */
    private Intent buy(String clothesId) {
        // toBlocking().first() waits on this thread for the single response, so the Intent already
        // carries the full detail bean when the form launches.
        return new Intent(app(), MakeOrderActivity.class).putExtra("goodsDetailBean",
                ApiClient.api().showClothes("com.liangshanshan.user.clothes.show", "", "json", "test-device", "1.0", "", clothesId)
                        .toBlocking().first().getData());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private JsonObject lastOrder() {
        JsonArray orders = server.state.getAsJsonArray("orders");
        // Takes the newest order; with an empty list the index is -1 and the call throws, which is
        // why the refusal test checks the size first.
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    /** Gives the result the started screen set back to the screen that started it. */
    private static void back(Activity from, Activity to, Intent started) {
        // Asserting that the screen finished first makes a missing finish fail here rather than
        // show up later as a wrong value.
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    @Test
    public void buyWithAChosenAddressOpensTheNewOrder() {
        // is_bodydata 1 makes the form show （已有数据）; without it the refusal test sees （暂无数据）.
        server.state.getAsJsonObject("users").getAsJsonObject("13800000000").addProperty("is_bodydata", 1);
        loggedIn();
        // The second address is a copy of the first with a new id, another name and is_default 2,
        // so the form still opens on 顾先生, and row 1 of the list is 李四.
        JsonObject second = server.state.getAsJsonArray("addresses").get(0).getAsJsonObject().deepCopy();
        second.addProperty("address_id", "2");
        second.addProperty("username", "李四");
        second.addProperty("is_default", 2);
        server.state.getAsJsonArray("addresses").add(second);

        MakeOrderActivity make = launch(buy("2"));
        idleUntil(() -> "顾先生".equals(text(make, R.id.tv_name)));
        assertEquals("灰色条纹商务西服", text(make, R.id.tv_goods_name));
        assertEquals("¥2980.00", text(make, R.id.tv_goods_price1));
        assertEquals("（已有数据）", text(make, R.id.is_have_body_num));

        click(make.findViewById(R.id.address_layout));
        Intent choose = nextIntent();
        // In this mode a tapped row finishes the list with that address as its result, which
        // back() then asserts.
        assertEquals(1, choose.getIntExtra("type", 0));
        AddressListActivity list = launch(choose);
        click(row(list.findViewById(R.id.recycle_view), 1));
        back(list, make, choose);
        assertEquals("李四", text(make, R.id.tv_name));

        // Submitting records the order and starts its detail screen with the new order_id; the
        // stored order has status 1, the account's mobile, address 2 and the price 2980.00 without
        // the ¥ shown in the form.
        click(make.findViewById(R.id.mark_order));
        Intent detail = nextIntent();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        JsonObject order = lastOrder();
        assertEquals(order.get("order_id").getAsString(), detail.getStringExtra("order_id"));
        assertEquals(1, order.get("status").getAsInt());
        assertEquals("13800000000", order.get("mobile").getAsString());
        assertEquals("2", order.get("address_id").getAsString());
        assertEquals("2980.00", order.get("price").getAsString());
        // The form closes itself once the order exists.
        assertTrue(make.isFinishing());
        OrderDetailActivity shown = launch(detail);
        idleUntil(() -> "灰色条纹商务西服".equals(text(shown, R.id.tv_goods_name)));
    }

    @Test
    public void withoutAnAddressTheOrderIsRefused() {
        loggedIn();
        // The stored addresses are replaced by an empty list, so the form has none to preselect.
        server.state.add("addresses", new JsonArray());
        MakeOrderActivity make = launch(buy("1"));
        click(make.findViewById(R.id.mark_order));
        // The refusal is a toast shown right on the tap.
        assertEquals("请选择一个收货地址！", lastToast());
        assertEquals("（暂无数据）", text(make, R.id.is_have_body_num));
        // The orders entry may be missing, empty or hold only other accounts' orders; lastOrder is
        // reached only when the list has an entry.
        assertTrue(!server.state.get("orders").isJsonArray() || server.state.getAsJsonArray("orders").size() == 0
                || !lastOrder().get("mobile").getAsString().equals("13800000000"));
    }

    @Test
    public void customisationSurvivesReopeningAndGoesIntoTheOrder() throws Exception {
        loggedIn();
        MakeOrderActivity make = launch(buy("1"));
        // is_choice stays hidden until a customisation has been confirmed.
        assertEquals(View.GONE, make.findViewById(R.id.is_choice).getVisibility());

        click(make.findViewById(R.id.gexing_layout));
        Intent open = nextIntent();
        ChoiceClothesDetailActivity custom = launch(open);
        RecyclerView crafts = custom.findViewById(R.id.recycle_view);
        // Nested rows: option 2 inside craft group 1's own list, then font row 1 and colour row 2
        // of the embroidery lists.
        click(row(row(crafts, 1).findViewById(R.id.recycle_view), 2));
        click(row(custom.findViewById(R.id.ziti_list), 1));
        click(row(custom.findViewById(R.id.color_list), 2));
        ((EditText) custom.findViewById(R.id.cixiu_context)).setText("GU");
        // The number shown follows the fabric: VBC-1001 before one is picked, LP-2001 after the
        // third fabric, row 2.
        assertEquals("编号：VBC-1001", text(custom, R.id.tv_bianhao));
        click(custom.findViewById(R.id.choice_mianliao));
        Intent pick = nextIntent();
        ChoiceMianLiaoActivity fabric = launch(pick);
        click(row(fabric.findViewById(R.id.recycle_view), 2));
        back(fabric, custom, pick);
        assertEquals("编号：LP-2001", text(custom, R.id.tv_bianhao));
        click(custom.findViewById(R.id.nav_right_text_button));
        back(custom, make, open);
        // Confirming sends the choices back, and the form then marks itself as customised.
        assertEquals(View.VISIBLE, make.findViewById(R.id.is_choice).getVisibility());

        // reopened, the screen shows the choices made
        Thread.sleep(1100);
        // The form starts the screen again, and it shows the earlier selections, the text and the
        // fabric number.
        click(make.findViewById(R.id.gexing_layout));
        open = nextIntent();
        custom = launch(open);
        RecyclerView options = row(custom.findViewById(R.id.recycle_view), 1).findViewById(R.id.recycle_view);
        assertEquals(View.VISIBLE, row(options, 2).findViewById(R.id.image_select).getVisibility());
        assertEquals(View.GONE, row(options, 0).findViewById(R.id.image_select).getVisibility());
        assertEquals(View.VISIBLE, row(custom.findViewById(R.id.ziti_list), 1).findViewById(R.id.image_select).getVisibility());
        assertEquals("GU", text(custom, R.id.cixiu_context));
        assertEquals("编号：LP-2001", text(custom, R.id.tv_bianhao));
        click(custom.findViewById(R.id.nav_right_text_button));
        back(custom, make, open);

        // The submit waits until the default address has loaded, so the order is not refused for
        // lacking one.
        idleUntil(() -> "顾先生".equals(text(make, R.id.tv_name)));
        click(make.findViewById(R.id.mark_order));
        assertEquals(OrderDetailActivity.class.getName(), nextIntent().getComponent().getClassName());
        JsonObject order = lastOrder();
        // Compared with the defaults lapel=1,button=1,vent=0,cixiu_color=gold from the next test,
        // option 2 of group 1 gave button=3, colour row 2 gave black and font row 1 gave song;
        // fabric row 2 is material 3.
        assertEquals("lapel=1,button=3,vent=0,cixiu_color=black,cixiu_font=song", order.get("craft_string").getAsString());
        assertEquals("GU", order.get("text_content").getAsString());
        assertEquals(3, order.get("clothes_material_id").getAsInt());
    }

    @Test
    public void customisationConfirmsOnlyOnceLoadedAndWithoutAFullEmbroideryPart() throws Exception {
        loggedIn();
        JsonObject details = server.state.getAsJsonObject("clothes_details");
        // With the font list empty there is no font to choose, so the result below has cixiu_color
        // but no cixiu_font entry.
        details.getAsJsonObject("cixiu").getAsJsonObject("font").add("child", new JsonArray());
        // The detail request is held, so the first confirm comes before anything has loaded and
        // the screen stays open.
        CountDownLatch answer = hold("com.liangshanshan.user.clothes.detail");
        Intent open = new Intent(app(), ChoiceClothesDetailActivity.class).putExtra("clothes_id", "1");
        ChoiceClothesDetailActivity custom = launch(open);
        click(custom.findViewById(R.id.nav_right_text_button));
        assertFalse(custom.isFinishing());
        answer.countDown();
        row(custom.findViewById(R.id.recycle_view), 2);
        Thread.sleep(1100);
        click(custom.findViewById(R.id.nav_right_text_button));
        assertTrue(custom.isFinishing());
        // Choices left untouched come out as defaults, lapel 1, button 1, vent 0 and colour gold,
        // with the trailing comma kept.
        assertEquals("lapel=1,button=1,vent=0,cixiu_color=gold,", shadowOf(custom).getResultIntent().getStringExtra("craft_string"));

        // an item with no embroidery still restores the stored choices
        details.remove("cixiu");
        ChoiceClothesDetailActivity plain = launch(new Intent(open).putExtra("craft_string", "lapel=2,cixiu_color=red"));
        row(plain.findViewById(R.id.recycle_view), 2);
        click(plain.findViewById(R.id.nav_right_text_button));
        // With embroidery removed from the item, the stored lapel=2 is restored but
        // cixiu_color=red is dropped, which gives lapel=2,button=1,vent=0,.
        assertEquals("lapel=2,button=1,vent=0,", shadowOf(plain).getResultIntent().getStringExtra("craft_string"));
    }
}
