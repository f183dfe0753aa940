/*
 * Shows a splash image for two seconds, then moves on. The stored "IsFirstLogin" flag picks both
 * the image and the next screen. If the flag is false, the next screen is WelcomeActivity. If it
 * is true, it is MainActivity, opened in a fresh task. The splash then finishes itself.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.app.MyApplication;
import com.dalribex.liangshanshan.base.BaseActivity;

public class SplashActivity extends BaseActivity {
    @BindView(R.id.image_view)
    ImageView imageView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
        // Defaults to false, so a first run, with nothing stored, shows splash1 and goes on to the
        // welcome pages.
        boolean welcomeSeen = MyApplication.spUtils.getBoolean("IsFirstLogin",false);
        if(welcomeSeen){
            imageView.setImageResource(R.mipmap.splash4);
        }else {
            imageView.setImageResource(R.mipmap.splash1);
        }
        // Sleeps on a background thread so the UI thread is not blocked. startActivity and finish
        // are called from this thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    // An interrupt only logs and goes on to navigate early.
                    e.printStackTrace();
                }
                Intent intent;
                if (!welcomeSeen) {
                     intent = new Intent(SplashActivity.this, WelcomeActivity.class);
                }else {
                     intent = new Intent(SplashActivity.this, MainActivity.class);
                    // CLEAR_TASK with NEW_TASK empties the back stack, so Back from MainActivity
                    // does not return here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                startActivity(intent);
                finish();

            }
        }.start();
    }
}
