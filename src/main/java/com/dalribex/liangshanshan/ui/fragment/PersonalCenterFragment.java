/*
 * Drives the mine tab from the logged-in user kept in UserInfo. initView wires every entry view
 * once through open(), which decides at tap time whether to open its screen or the login, so a
 * later login needs no rewiring. onShow redraws from the stored user, and if there is one, asks
 * the presenter for a fresh profile, whose type-1 answer redraws again. With no user, only the
 * login offer shows.
 */
package com.dalribex.liangshanshan.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.base.BaseFragment;
import com.dalribex.liangshanshan.bean.UserBean;
import com.dalribex.liangshanshan.presenter.fragment.PersonalCenterPresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.ui.activity.AboutOursActivity;
import com.dalribex.liangshanshan.ui.activity.ChargeGanXiActivity;
import com.dalribex.liangshanshan.ui.activity.ChargeYuEActivity;
import com.dalribex.liangshanshan.ui.activity.DeitPersonalMessageActivity;
import com.dalribex.liangshanshan.ui.activity.GanXiOrderListActivity;
import com.dalribex.liangshanshan.ui.activity.GoodsLikesActivity;
import com.dalribex.liangshanshan.ui.activity.LoginActivity;
import com.dalribex.liangshanshan.ui.activity.MessageListActivity;
import com.dalribex.liangshanshan.ui.activity.MineBodyNumberActivity;
import com.dalribex.liangshanshan.ui.activity.OrderListActivity;
import com.dalribex.liangshanshan.ui.activity.SettingActivity;
import com.dalribex.liangshanshan.ui.activity.YourDealActivity;
import com.dalribex.liangshanshan.view.CircularImage;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 个人中心 (the mine tab): the login offer while nobody is logged in, then the profile (nickname,
 * avatar, balance, points) and the entries to the user's screens, each behind the login.
 */
public class PersonalCenterFragment extends BaseFragment<PersonalCenterPresenter> implements ArrayObjectView {
    @BindView(R.id.tv_to_login)
    TextView tvToLogin;
    @BindView(R.id.user_layout)
    LinearLayout userLayout;
    @BindView(R.id.money_layout)
    LinearLayout moneyLayout;
    @BindView(R.id.cir_image)
    CircularImage cirImage;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_order_all)
    TextView tvOrderAll;
    @BindView(R.id.tv_order_pay)
    TextView tvOrderPay;
    @BindView(R.id.tv_order_receive)
    TextView tvOrderReceive;
    @BindView(R.id.tv_ganxi)
    TextView tvGanxi;
    @BindView(R.id.tv_likes)
    TextView tvLikes;
    @BindView(R.id.tv_body)
    TextView tvBody;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;

    public static PersonalCenterFragment newInstance() {
        return new PersonalCenterFragment();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_personal_center;
    }

    @Override
    public PersonalCenterPresenter createPresenter() {
        return new PersonalCenterPresenter();
    }

    @Override
    public void initView() {
        // The login offer goes through the same gate; it is only visible while nobody is logged
        // in, and then it opens the login either way.
        open(tvToLogin, LoginActivity.class);
        open(userLayout, DeitPersonalMessageActivity.class);
        open(tvBalance, ChargeYuEActivity.class);
        open(tvPoint, ChargeGanXiActivity.class);
        TextView[] orders = {tvOrderAll, tvOrderPay, tvOrderReceive};
        for (int i = 0; i < orders.length; i++) {
            // The loop index becomes the "type" extra: tvOrderAll 0, tvOrderPay 1, tvOrderReceive
            // 2.
            open(orders[i], new Intent(getActivity(), OrderListActivity.class).putExtra("type", i));
        }
        open(tvGanxi, GanXiOrderListActivity.class);
        open(tvLikes, GoodsLikesActivity.class);
        open(tvBody, MineBodyNumberActivity.class);
        open(tvMessage, MessageListActivity.class);
        open(tvSetting, SettingActivity.class);
        open(tvAbout, AboutOursActivity.class);
        open(tvFeedback, YourDealActivity.class);
    }

    /** A tap on the view opens the screen, or the login while nobody is logged in. */
    private void open(View view, final Class<?> screen) {
        // The intent is built once, when the view is wired, and the same intent is started on
        // every tap.
        open(view, new Intent(getActivity(), screen));
    }

    private void open(View view, final Intent intent) {
        RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Checked on each tap, so a login or logout after initView takes effect without
                // rewiring.
                if (UserInfo.getUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onShow() {
        super.onShow();
        UserBean user = UserInfo.getUser();
        showUser(user);
        // The profile request is only made while a user is stored; its answer is shown but not
        // written back to UserInfo here.
        if (user != null) {
            presenter.userProfile(getActivity());
        }
    }

    private void showUser(UserBean user) {
        // One user check drives all three rows: with nobody logged in only the login offer shows;
        // with a user the profile and money rows show and the offer is hidden.
        tvToLogin.setVisibility(user == null ? View.VISIBLE : View.GONE);
        userLayout.setVisibility(user == null ? View.GONE : View.VISIBLE);
        moneyLayout.setVisibility(user == null ? View.GONE : View.VISIBLE);
        if (user != null) {
            tvNickname.setText(user.getUser_nickname());
            // Balance and points are shown as the bean returns them, with a fixed label and no
            // formatting.
            tvBalance.setText("余额：" + user.getUser_balance());
            tvPoint.setText("积分：" + user.getUser_point());
            // Glide.with(this) ties the image request to this fragment's lifecycle.
            Glide.with(this).load(user.getUser_thumb()).into(cirImage);
        }
    }

    @Override
    public void addNewData(List list, int currentPage, Object m, int type) {
        switch (type) {
            case 1:
                // The refreshed profile replaces what onShow drew; a null bean here would switch
                // the screen to the logged-out layout.
                showUser((UserBean) m);
                break;
        }
    }
}
