/*
 * Shows a screen that switches between two BodyNumberFragment instances inside the mframe
 * container. initView sets the title and shows the fragment made with argument 1. It then
 * subscribes to taps on the tvNanzhuang and tvNuzhuang tabs. Each tap restyles both tabs and
 * replaces the container's fragment with the matching one. Taps are throttled so that a quick
 * double tap does not run the swap twice. The presenter is created but produces no visible effect,
 * because addNewData is empty.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.base.BaseActivity;
import com.dalribex.liangshanshan.presenter.activity.MineBodyNumberPresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.ui.fragment.BodyNumberFragment;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Its ArrayObjectView method addNewData has an empty body, so any result passed to it leaves this
 * screen unchanged.
 */
public class MineBodyNumberActivity extends BaseActivity<MineBodyNumberPresenter>  implements ArrayObjectView{
    @BindView(R.id.nav_left_text)
    ImageButton navLeftText;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.nav_right_text_button)
    TextView navRightTextButton;
    @BindView(R.id.nav_right_imge_button)
    ImageView navRightImgeButton;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_nanzhuang)
    TextView tvNanzhuang;
    @BindView(R.id.tv_nuzhuang)
    TextView tvNuzhuang;
    @BindView(R.id.choice_layout)
    LinearLayout choiceLayout;
    @BindView(R.id.mframe)
    FrameLayout mframe;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's window. A bound id missing from the
        // layout makes this call throw, and any of these fields read before this call is still
        // null.
        ButterKnife.bind(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_mine_body_number;
    }

    @Override
    public void initView() {
        setTitleContent("量体数据");
        // Both fragments are built once here and captured by the tap handlers, so switching tabs
        // reattaches the same two instances instead of creating new ones. Argument 1 belongs to
        // the tvNanzhuang tab and argument 2 to the tvNuzhuang tab.
        final BodyNumberFragment manbodyFragment= BodyNumberFragment.newInstance(1);
        final BodyNumberFragment womanbodyFragment= BodyNumberFragment.newInstance(2);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Puts the argument-1 fragment in place on entry, before any tab is tapped.
        transaction.replace(R.id.mframe, manbodyFragment );
        transaction.commit();
        // throttleFirst passes the first tap and drops further taps for one second, so a quick
        // double tap runs the handler only once.
        RxView.clicks(tvNanzhuang)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Each handler sets background, text colour and weight on both tabs, so
                        // the tapped tab ends up highlighted and bold whatever the previous state
                        // was.
                        tvNanzhuang.setBackgroundResource(R.drawable.custom_left_yellow);
                        tvNuzhuang.setBackgroundResource(R.drawable.custom_right_white);
                        tvNanzhuang.setTextColor(getResources().getColor(R.color.white));
                        tvNuzhuang.setTextColor(getResources().getColor(R.color.font_black));
                        tvNanzhuang.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); //加粗
                        tvNuzhuang.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        // replace removes whatever fragment mframe holds and adds this one, so
                        // tapping the already selected tab swaps the fragment for itself.
                        FragmentManager fm = getSupportFragmentManager();
                        FragmentTransaction transaction = fm.beginTransaction();
                        transaction.replace(R.id.mframe, manbodyFragment );
                        transaction.commit();
                    }
                });
        RxView.clicks(tvNuzhuang)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        tvNanzhuang.setBackgroundResource(R.drawable.custom_left_white);
                        tvNuzhuang.setBackgroundResource(R.drawable.custom_right_yellow);
                        tvNanzhuang.setTextColor(getResources().getColor(R.color.font_black));
                        tvNuzhuang.setTextColor(getResources().getColor(R.color.white));
                        tvNuzhuang.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); //加粗
                        tvNanzhuang.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        FragmentManager fm = getSupportFragmentManager();
                        FragmentTransaction transaction = fm.beginTransaction();
                        transaction.replace(R.id.mframe, womanbodyFragment);
                        transaction.commit();
                    }
                });
    }
    @Override
    public void addNewData(List list, int currentPage, Object bean, int type) {
    }

    @Override
    public MineBodyNumberPresenter createPresenter() {
        return new MineBodyNumberPresenter();
    }

}
