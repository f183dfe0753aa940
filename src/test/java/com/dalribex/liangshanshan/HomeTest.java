/*
 * Checks the home tab's shop lookup and the area picker against the stub server, with Robolectric
 * shadows standing in for permissions, location and started activities. locatedAt grants the
 * permissions and gives the network provider a fixed position, from which the home tab names an
 * area and stores it in UserInfo. Further tests cover a phone with no location provider and
 * refused permissions that lead to the settings screen. The last one covers the letter-indexed
 * picker, whose chosen area is parcelled back to the home tab and kept.
 */
package com.dalribex.liangshanshan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.ui.activity.GoodsDetailActivity;
import com.dalribex.liangshanshan.ui.activity.MainActivity;
import com.dalribex.liangshanshan.ui.activity.ShopListActivity;
import com.dalribex.liangshanshan.view.azlist.AZBaseAdapter;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;


/** Home tab and shop picker. */
public class HomeTest extends AppTest {
    /**
     * The six permissions granted up front; the refusal test grants none, so the main screen asks
     * for them itself.
     */
    static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA};

    private static LocationManager locationManager() {
        return (LocationManager) app().getSystemService(android.content.Context.LOCATION_SERVICE);
    }

    /** Permissions granted and the network provider knows where the phone is. */
    private static void locatedAt(double latitude, double longitude) {
        shadowOf(app()).grantPermissions(PERMISSIONS);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Both calls go to the shadow, so the network provider counts as enabled and reports this
        // fix as its last known location.
        shadowOf(locationManager()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locationManager()).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A device registered, without going through the welcome pages again. */
    private MainActivity registeredMain() {
        loggedIn();
        return launch(MainActivity.class);
    }

    @Test
    public void homeShowsTheNearestShopBannersActivitiesAndHotGoods() {
        locatedAt(39.92, 116.45);
        MainActivity main = registeredMain();
        // The name appears once the lookup for 39.92, 116.45 completes; is_show stays hidden for
        // this shop, while the Shanghai area in the picker test shows a notice there.
        idleUntil(() -> text(main, R.id.shop_name).equals("北京市朝阳区"));
        assertEquals(View.GONE, main.findViewById(R.id.is_show).getVisibility());
        assertEquals("北京市", UserInfo.getShopListBean().getAgent_province());
        assertEquals(3, ((Banner) main.findViewById(R.id.banner)).getAdapter().getRealCount());
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.activity_recy)).getAdapter().getItemCount());
        RecyclerView goods = main.findViewById(R.id.recycle_view);
        assertEquals(6, goods.getAdapter().getItemCount());
        // The adapter holds six goods, but texts only sees rows that are laid out, where 经典藏青商务西服
        // appears and 黑色职业套装 does not.
        idleUntil(() -> texts(goods).contains("经典藏青商务西服"));
        assertTrue(!texts(goods).contains("黑色职业套装"));
        click(goods.getChildAt(0));
        Intent detail = nextIntent();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Tapping the first row starts the goods detail screen with clothes_id "1".
        assertEquals("1", detail.getStringExtra("clothes_id"));
    }

    @Test
    public void withNoLocationProviderNothingIsAsked() {
        shadowOf(app()).grantPermissions(PERMISSIONS);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // Counts calls to the home lookup endpoint; any call would be recorded before the handler
        // returns null.
        AtomicInteger asked = new AtomicInteger();
        server.on("com.liangshanshan.user.index", r -> {
            asked.incrementAndGet();
            return null;
        });
        MainActivity main = registeredMain();
        idleUntil(() -> ShadowToast.showedToast("没有可用的位置提供器"));
        // Waiting for the device's push id to be stored gives the startup requests time to go out
        // before the counter is checked for zero.
        idleUntil(() -> server.state.getAsJsonObject("devices").getAsJsonObject("test-device").has("jpush_id"));
        assertEquals(0, asked.get());
        // The shop line keeps its placeholder 正在定位… because no position was ever found.
        assertEquals("正在定位…", text(main, R.id.shop_name));
    }

    @Test
    public void permissionsRefusedForGoodSendToTheSettings() {
        MainActivity main = registeredMain();
        // Nothing is granted here, so the main screen makes a permission request; the test answers
        // it with every entry denied and passes back the same request code.
        idleUntil(() -> shadowOf(main).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("权限申请失败", shadowOf(dialog).getTitle().toString());
        // The dialog titled 权限申请失败 offers a way out: its positive button starts the app details
        // settings screen checked below.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // the platform's own permission screen was started first
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextIntent().getAction());
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", nextIntent().getAction());
    }

    @Test
    public void pickerListsAreasByLetterAndTheChosenOneIsShownAndKept() {
        locatedAt(36.70, 116.95);
        MainActivity main = registeredMain();
        idleUntil(() -> text(main, R.id.shop_name).equals("济南市天桥区"));
        click(main.findViewById(R.id.choice_shop_layout));
        Intent asked = nextIntent();
        // Holding the areas endpoint keeps the picker empty until the latch is counted down, so
        // the first side-bar tap lands on a list with no data.
        CountDownLatch areas = hold("com.liangshanshan.user.location");
        ShopListActivity picker = launch(asked);
        View bar = picker.findViewById(R.id.bar_list);
        // Treats the side bar as 27 equal slots; 18.5/27 of its height is the middle of the
        // nineteenth slot, which the later tap uses as S.
        float y = bar.getHeight() * 18.5f / 27;
        // a tap on the side bar before the areas have come
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, y, 0));
        // Lets the held areas answer go out only after the early tap.
        areas.countDown();
        RecyclerView list = picker.findViewById(R.id.recycler_list);
        idleUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        AZBaseAdapter<?, ?> adapter = (AZBaseAdapter<?, ?>) list.getAdapter();
        List<String> letters = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            letters.add(adapter.getSortLetters(i));
        }
        // The areas come sorted by first-letter key; the two J entries show that one letter can
        // head several areas.
        assertEquals(Arrays.asList("B", "C", "G", "H", "J", "J", "Q", "S"), letters);
        assertEquals(Arrays.asList("北京市朝阳区", "成都市武侯区", "广州市天河区"), texts(list).subList(0, 3));

        // the side bar's "S" brings Shanghai into view
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        // A single ACTION_DOWN is enough to scroll the list, which is idled until the Shanghai row
        // is laid out.
        idleUntil(() -> texts(list).contains("上海市浦东新区"));
        // The row is found by its text rather than its position, because which children are laid
        // out after the scroll is not fixed.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("上海市浦东新区")) {
                click(list.getChildAt(i));
            }
        }
        // Choosing an area finishes the picker with a result.
        assertTrue(picker.isFinishing());
        // the result comes back across processes, through a Parcel
        Parcel parcel = Parcel.obtain();
        // Writing the result to a Parcel and reading it back checks that the chosen area survives
        // parcelling, not just the in-memory Intent.
        shadowOf(picker).getResultIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent result = Intent.CREATOR.createFromParcel(parcel);
        // The original request Intent and the picker's own result code are passed on, so the main
        // screen can match the result to its request.
        shadowOf(main).receiveResult(asked, shadowOf(picker).getResultCode(), result);

        assertEquals("上海市浦东新区", text(main, R.id.shop_name));
        // For this area the home tab shows the notice 门店筹备中，暂不接单, and UserInfo now holds
        // Shanghai's province and district.
        assertEquals("门店筹备中，暂不接单", text(main, R.id.is_show));
        assertEquals("上海市", UserInfo.getShopListBean().getAgent_province());
        assertEquals("浦东新区", UserInfo.getShopListBean().getAgent_county());
    }
}
