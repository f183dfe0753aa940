/*
 * Drives the customise tab of the main screen through single and group tailor bookings against the
 * stub server, and checks what the server records. customiseTab logs in, stores a shop and
 * switches to the tab. fill types the three contact fields. pickTailor runs the tailor picker as
 * its own activity and passes its result back to the main screen by hand. onlyBooking waits for
 * the one booking the server keeps. The tests fill the form, pick a tailor and submit, then read
 * the server's booking list and the last toast.
 */
package com.dalribex.liangshanshan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.bean.AreaInfoBean;
import com.dalribex.liangshanshan.ui.activity.ChoiceCustomerActivity;
import com.dalribex.liangshanshan.ui.activity.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stubserver.ApiServer;

/** Single and group tailor bookings from the customise tab. */
public class CustomTest extends AppTest {

    /** The customise tab of the main screen, with shop 1 (济南市 历下区) stored as on the home tab. */
    private MainActivity customiseTab() {
        loggedIn();
        AreaInfoBean shop = new AreaInfoBean();
        shop.setAgent_id("1");
        shop.setAgent_province("山东省");
        shop.setAgent_city("济南市");
        shop.setAgent_county("历下区");
        // The shop is stored before launch so the tab can show its province, city and county,
        // which the single test reads back as "山东省 济南市 历下区"; only the city, 济南市, reaches the
        // server with the booking.
        UserInfo.setShopListBean(shop);
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.tab_customize));
        return main;
    }

    private static void fill(MainActivity main, String name, String phone, String address) {
        ((TextView) main.findViewById(R.id.tv_name)).setText(name);
        ((TextView) main.findViewById(R.id.et_phone)).setText(phone);
        ((TextView) main.findViewById(R.id.et_address)).setText(address);
    }

    /** Opens the picker from the form, taps the tailor at position and hands the result back. */
    private static void pickTailor(MainActivity main, int position) {
        // Robolectric records a started activity without launching it, so the picker's Intent is
        // taken from the queue and launched here.
        click(main.findViewById(R.id.tv_customer));
        Intent started = nextIntent();
        ChoiceCustomerActivity choice = launch(started);
        RecyclerView list = choice.findViewById(R.id.recycle_view);
        // The tailors arrive asynchronously, so the list is idled until all three rows are laid
        // out; position indexes this fixed order, 0 for 王师傅 and 1 for 李师傅.
        idleUntil(() -> list.getChildCount() == 3);
        assertEquals(Arrays.asList("王师傅", "李师傅", "赵师傅"), texts(list));
        click(list.findViewHolderForAdapterPosition(position).itemView);
        ShadowActivity picker = shadowOf(choice);
        assertEquals(Activity.RESULT_OK, picker.getResultCode());
        // The picker's result is delivered with the same Intent that started it, so the main
        // screen can match it to its request.
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, picker.getResultIntent());
    }

    private JsonObject onlyBooking() {
        JsonArray bookings = server.state.getAsJsonArray("bookings");
        // Waits until the server holds exactly one booking; with two or more the condition never
        // turns true.
        idleUntil(() -> bookings.size() == 1);
        return bookings.get(0).getAsJsonObject();
    }

    @Test
    public void singleBookingReachesTheServerAndClearsTheForm() {
        MainActivity main = customiseTab();
        assertEquals("山东省 济南市 历下区", ((TextView) main.findViewById(R.id.tv_address)).getText().toString());
        fill(main, "张三", "13811112222", "经十路 1 号");
        // Position 1 puts 李师傅 in the form, and the server later receives him as tailor_id "2",
        // with type "1" for the single form.
        pickTailor(main, 1);
        assertEquals("李师傅", ((TextView) main.findViewById(R.id.tv_customer)).getText().toString());
        click(main.findViewById(R.id.tv_submit));

        JsonObject booking = onlyBooking();
        assertEquals("1", booking.get("type").getAsString());
        assertEquals("张三", booking.get("name").getAsString());
        assertEquals("13811112222", booking.get("mobile").getAsString());
        assertEquals("济南市", booking.get("city").getAsString());
        assertEquals("经十路 1 号", booking.get("address").getAsString());
        assertEquals("2", booking.get("tailor_id").getAsString());
        idleUntil(() -> "预约成功，请您耐心等待".equals(lastToast()));
        // After success the frame's texts shrink to the two tab labels, the stored region and the
        // submit button, so name, phone, address and tailor have all been cleared.
        assertEquals(Arrays.asList("单人订制", "团体订制", "山东省 济南市 历下区", "立即预约"), texts(main.findViewById(R.id.main_frame)));
    }

    @Test
    public void groupBookingKeepsTheRemarkAndTheTailor() {
        MainActivity main = customiseTab();
        click(main.findViewById(R.id.group_custom));
        // The remark field only exists once the group form is shown, so it is waited for before
        // anything is filled.
        idleUntil(() -> main.findViewById(R.id.et_remark) != null);
        fill(main, "李四", "13833334444", "工业南路 8 号");
        ((TextView) main.findViewById(R.id.et_remark)).setText("20 人，周六上午");
        pickTailor(main, 0);
        click(main.findViewById(R.id.tv_submit));

        JsonObject booking = onlyBooking();
        assertEquals("李四", booking.get("name").getAsString());
        assertEquals("13833334444", booking.get("mobile").getAsString());
        assertEquals("工业南路 8 号", booking.get("address").getAsString());
        assertEquals("20 人，周六上午", booking.get("remark").getAsString());
        // The group booking is checked for the tailor's name, 王师傅 from position 0, where the
        // single booking was checked for an id.
        assertEquals("王师傅", booking.get("tailor_name").getAsString());
        idleUntil(() -> "预约成功，请您耐心等待".equals(lastToast()));
        // Success also empties the group-only remark and the chosen tailor.
        assertEquals("", ((TextView) main.findViewById(R.id.et_remark)).getText().toString());
        assertEquals("", ((TextView) main.findViewById(R.id.tv_customer)).getText().toString());
    }

    @Test
    public void anEmptyFieldNoTailorOrARefusalIsTold() throws Exception {
        MainActivity main = customiseTab();
        // An empty phone is caught before any request is made: the toast is already there right
        // after the tap, with no idling.
        fill(main, "张三", "", "经十路 1 号");
        click(main.findViewById(R.id.tv_submit));
        assertEquals("请输入您的手机号！", lastToast());

        // Keeps the second submit tap more than a second after the first one.
        Thread.sleep(1100);
        fill(main, "张三", "13811112222", "经十路 1 号");
        click(main.findViewById(R.id.tv_submit));
        assertEquals("请选择您的专属量体师！", lastToast());
        // a request would be answered well within this time
        long until = System.currentTimeMillis() + 500;
        // The deadline is fixed before the lambda, so the loop keeps running background work for
        // half a second before the empty booking list is checked.
        idleUntil(() -> System.currentTimeMillis() > until);
        assertEquals(0, server.state.getAsJsonArray("bookings").size());

        // a booking the server refuses says so, single or group
        server.on("com.liangshanshan.user.apply.commit", r -> {
            // The stub answers every commit with an API error, and its message is expected back as
            // the toast for both forms.
            throw new ApiServer.ApiError("该时段已约满");
        });
        // The tailor is picked only now, so this submit passes the form checks and reaches the
        // failing server call; the other fields keep the values set just above.
        pickTailor(main, 1);
        Thread.sleep(1100);
        click(main.findViewById(R.id.tv_submit));
        idleUntil(() -> "该时段已约满".equals(lastToast()));
        // Clearing the recorded toasts stops the group case from passing on the single case's
        // identical message.
        ShadowToast.reset();
        click(main.findViewById(R.id.group_custom));
        idleUntil(() -> main.findViewById(R.id.et_remark) != null);
        fill(main, "李四", "13833334444", "工业南路 8 号");
        pickTailor(main, 0);
        click(main.findViewById(R.id.tv_submit));
        idleUntil(() -> "该时段已约满".equals(lastToast()));
    }
}
