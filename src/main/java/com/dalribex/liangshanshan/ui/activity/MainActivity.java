/*
 * Hosts four tab fragments and holds them back until the device is registered. initView wires the
 * tab buttons, then either asks the presenter to register with the screen size or, when UserInfo
 * already holds a location bean, goes straight to registered(); the presenter's type-1 answer also
 * leads there. Fragments are created on their first visit and are hidden and shown after that, not
 * replaced.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.util.DisplayMetrics;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.base.BaseActivity;
import com.dalribex.liangshanshan.presenter.activity.MainPresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.ui.fragment.ClassificationFragment;
import com.dalribex.liangshanshan.ui.fragment.CustomizeFragment;
import com.dalribex.liangshanshan.ui.fragment.HomeFragment;
import com.dalribex.liangshanshan.ui.fragment.PersonalCenterFragment;
import com.dalribex.liangshanshan.utils.ToastUtil;
import com.jakewharton.rxbinding2.view.RxView;

import cn.jpush.android.api.JPushInterface;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Registers the device on first start (the tabs wait for its appkey), uploads the push id and
 * hosts the bottom tabs home, classification, customise and mine.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements ArrayObjectView {
    @BindView(R.id.tab_home)
    TextView tabHome;
    @BindView(R.id.tab_classification)
    TextView tabClassification;
    @BindView(R.id.tab_customize)
    TextView tabCustomize;
    @BindView(R.id.tab_mine)
    TextView tabMine;

    private TextView[] tabs;
    /**
     * Indexed like tabs; a slot stays null until that tab is first shown.
     */
    private final Fragment[] fragments = new Fragment[4];
    /**
     * -1 means no tab is shown yet, so the first showTab has nothing to hide.
     */
    private int current = -1;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public void initView() {
        // The array order sets each tab's index, 0 for tabHome through 3 for tabMine, matching
        // newTab's cases.
        tabs = new TextView[]{tabHome, tabClassification, tabCustomize, tabMine};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            RxView.clicks(tabs[i])
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            showTab(index);
                        }
                    });
        }
        if (UserInfo.getLocationBean() == null) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // Screen width and height in pixels go with the registration. showTab only proceeds
            // once UserInfo holds a location bean, so that bean must be stored before the type-1
            // answer is delivered.
            presenter.getRegister(this, metrics.widthPixels, metrics.heightPixels);
        } else {
            registered();
        }
    }

    private void registered() {
        // The push id is uploaded each time the activity gets this far; its answer comes back as
        // type 2.
        presenter.jpushJpushid(this, JPushInterface.getRegistrationID(this));
        showTab(0);
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 0:
                return HomeFragment.newInstance();
            case 1:
                return ClassificationFragment.newInstance();
            case 2:
                return CustomizeFragment.newInstance();
            default:
                return PersonalCenterFragment.newInstance();
        }
    }

    private void showTab(int index) {
        // Re-tapping the shown tab does nothing, and no tab shows while UserInfo has no location
        // bean, so taps made before registration are dropped.
        if (index == current || UserInfo.getLocationBean() == null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        // On the first visit the fragment is created and added into main_frame; later visits only
        // show the kept instance, which keeps its state.
        if (fragments[index] == null) {
            fragments[index] = newTab(index);
            transaction.add(R.id.main_frame, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        // commitAllowingStateLoss lets the switch go through even after the state has been saved,
        // although the change may then be lost when the activity is restored.
        transaction.commitAllowingStateLoss();
        current = index;
        // Only the chosen tab is marked selected, e.g. index 2 selects tabCustomize and clears the
        // other three.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
    }

    @Override
    public void addNewData(List list, int currentPage, Object m, int type) {
        switch (type) {
            case 1:
                // Type 1 is the registration answer; it carries on with the start-up that initView
                // put off.
                registered();
                break;
            case 2:
                ToastUtil.showLongToast("极光推送id上传成功");
                break;
        }
    }
}
