package com.dalribex.liangshanshan;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLocationManager;

import java.io.FileOutputStream;

/**
 * The start command (README): the app from its launcher through splash and welcome to the main
 * screen against the server replacement; prints what the screen shows and writes
 * target/main-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        // the device's part: the user grants what the home tab asks for, and the phone knows
        // where it is (Jinan)
        shadowOf(app()).grantPermissions(HomeTest.PERMISSIONS);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(36.70);
        location.setLongitude(116.95);
        ShadowLocationManager device = shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE));
        device.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        device.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);
        MainActivity main = StartTest.firstStart();
        long until = System.currentTimeMillis() + 3000;
        idleUntil(() -> System.currentTimeMillis() > until);
        View decor = main.getWindow().getDecorView();
        System.out.println("server: " + server.baseUrl());
        System.out.println("appkey: " + UserInfo.getLocationBean().getAppkey());
        System.out.println("screen: " + texts(decor));
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream os = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot: target/main-screen.png");
    }
}
