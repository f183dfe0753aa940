package com.dalribex.liangshanshan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalribex.liangshanshan.ui.activity.GoodsDetailActivity;
import com.dalribex.liangshanshan.ui.activity.MainActivity;
import com.dalribex.liangshanshan.ui.activity.MakeOrderActivity;
import com.dalribex.liangshanshan.ui.activity.OrderDetailActivity;
import com.dalribex.liangshanshan.view.PayPwdEditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The parts joined as a user goes through them: home → goods detail → order → pay by balance. */
public class JourneyTest extends AppTest {

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void buyAHotGoodsItemFromHomeAndPayByBalance() {
        shadowOf(app()).grantPermissions(HomeTest.PERMISSIONS);
        LocationManager locations = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(36.70);
        here.setLongitude(116.95);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        loggedIn();

        MainActivity main = launch(MainActivity.class);
        RecyclerView goods = main.findViewById(R.id.recycle_view);
        idleUntil(() -> texts(goods).contains("灰色条纹商务西服"));
        click(goods.getChildAt(1));
        GoodsDetailActivity detail = next();
        idleUntil(() -> text(detail, R.id.tv_title).equals("灰色条纹商务西服"));
        click(detail.findViewById(R.id.tv_buy));
        MakeOrderActivity make = next();
        idleUntil(() -> text(make, R.id.tv_name).length() > 0);
        click(make.findViewById(R.id.mark_order));
        OrderDetailActivity order = next();
        idleUntil(() -> texts(order.getWindow().getDecorView()).contains("待付款"));
        assertEquals("灰色条纹商务西服", text(order, R.id.tv_goods_name));

        click(order.findViewById(R.id.tv_pay));
        Dialog pay = ShadowDialog.getLatestDialog();
        ((PayPwdEditText) pay.findViewById(R.id.ppet)).setText("123456");
        idleUntil(() -> "支付成功！".equals(lastToast()));
        assertEquals("2020.00", server.state.getAsJsonObject("users").getAsJsonObject("13800000000").get("user_balance").getAsString());
    }
}
