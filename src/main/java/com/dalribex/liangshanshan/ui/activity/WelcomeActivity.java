/*
 * Shows four intro images in a ViewPager and, on entry, a dialog that cannot be cancelled. The
 * dialog's "yes" text dismisses it and "no" ends the process. Its other two texts open
 * XieYiActivity and YinsiActivity. A tap on the last page's image stores "IsFirstLogin" as true
 * and opens MainActivity, so SplashActivity skips this screen next time. Each click stream lets
 * through only the first tap in any one-second window. A Handler, once it gets a message, advances
 * the page every four seconds until onStop removes its pending messages.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.app.MyApplication;
import com.dalribex.liangshanshan.base.BaseActivity;
import com.dalribex.liangshanshan.view.PopDialog;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WelcomeActivity extends BaseActivity {
    /**
     * Page index equals index here, because initData builds the page views in this order.
     */
    int[] imgArray = {R.mipmap.splash1, R.mipmap.splash2, R.mipmap.splash3, R.mipmap.splash4};
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Null until initData runs; instantiateItem reads it, so initData must come before setAdapter.
     */
    List<ImageView> list;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_welcome;

    }

    @Override
    public void initView() {
        initData();
        MyPagerAdapter adapter = new MyPagerAdapter();
        vp.setAdapter(adapter);
        shopPop();
    }

    private PopDialog popDialog;
    /**
     * Builds the dialog from pop_yinsi, wires its four texts, sizes it and shows it.
     */
    private void shopPop() {

        View contentView = View.inflate(WelcomeActivity.this, R.layout.pop_yinsi, null);//加载我们的布局
        popDialog = new PopDialog.Builder(this).create(contentView);//将布局设置给对话框


        TextView xieyiTextView = contentView.findViewById(R.id.tv_xieyi);
        TextView yinsiTextView = contentView.findViewById(R.id.tv_yinsi);
        TextView yesTextView = contentView.findViewById(R.id.tv_yes);
        TextView noTextView = contentView.findViewById(R.id.tv_no);




        // throttleFirst passes the first click and drops any others within the next second, so a
        // double tap acts once.
        RxView.clicks(yesTextView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        popDialog.dismiss();
                    }
                });
        RxView.clicks(noTextView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        // Ends the whole process, not only this activity.
                        System.exit(0);
                    }
                });

        RxView.clicks(xieyiTextView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        // The dialog is not dismissed here, so it is still showing when the user
                        // comes back.
                        Intent intent = new Intent(WelcomeActivity.this, XieYiActivity.class);
                        WelcomeActivity.this.startActivity(intent);
                    }
                });

        RxView.clicks(yinsiTextView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        Intent intent = new Intent(WelcomeActivity.this, YinsiActivity.class);
                        WelcomeActivity.this.startActivity(intent);
                    }
                });

        Window dialogWindow = popDialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.60); // 宽度设置为屏幕的0.6
        dialogWindow.setAttributes(p);
        // Back presses and outside touches do not close it, so the user must choose yes or no.
        popDialog.setCancelable(false);
        popDialog.show();// 显示对话框
    }

    @Override
    protected void onStop() {
        // Removes pending what-0 messages, which stops the page cycling while the screen is
        // hidden.
        if (handler != null) {
            handler.removeMessages(0);
        }
        super.onStop();
    }

    /**
     * Serves the prebuilt ImageViews from list as the pages.
     */
    class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imgArray.length;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Only the last page's image gets the click that finishes the intro.
            if (list.size() - 1 == position) {
                RxView.clicks(list.get(position))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object object) throws Exception {
                                MyApplication.spUtils.put("IsFirstLogin", true);
                                Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
                                WelcomeActivity.this.startActivity(intent);
                                WelcomeActivity.this.finish();
                            }
                        });
            }
            // The same view instance is reused for a position, so destroyItem must remove it
            // before it is added again; a view can have only one parent.
            container.addView(list.get(position));
            return list.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Matches by identity, because instantiateItem returns the page view itself as its
            // key.
            return view == object;
        }
    }


    private void initData() {
        list = new ArrayList<>();
        for (int i = 0; i < imgArray.length; i++) {
            ImageView iv = new ImageView(this);
            iv.setImageResource(imgArray[i]);
            // CENTER_CROP fills the page and crops whichever edges overflow.
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            list.add(iv);
        }
    }

    int count = 0;

    /**
     * The no-argument Handler binds to the Looper of the thread that creates this activity, the
     * main thread, so setCurrentItem runs there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // count runs 0, 1, 2, 3, then 4 % 4 = 0, so it wraps to the first page. Each message
            // reschedules the next one 4000 ms later.
            int position = count++ % imgArray.length;
            vp.setCurrentItem(position);
            sendEmptyMessageDelayed(0, 4000);
        }
    };

}
