/*
 * Reads the user's account balance and point total from the server. Each method signs only the
 * shared fields and calls its apiStores endpoint. It then passes the unwrapped bean to the view's
 * addNewData: a BalanceBean with tag 2 or a PointBean with tag 1. The distinct tags let the view
 * tell which reply arrived when both calls are made. Failures show as a long toast.
 */
package com.dalribex.liangshanshan.presenter.activity;

import android.content.Context;

import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.base.BasePresenter;
import com.dalribex.liangshanshan.bean.BalanceBean;
import com.dalribex.liangshanshan.bean.PointBean;
import com.dalribex.liangshanshan.net.RxHelper;
import com.dalribex.liangshanshan.net.RxSubscribe;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.utils.SimpleUtils;
import com.dalribex.liangshanshan.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ChargePresenter extends BasePresenter<ArrayObjectView> {
    /**
     * Asks for the balance with no parameters beyond method, timestamp, format, ver and token, all
     * of which are signed.
     */
    public void userinfoBalance(final Context context) {
        List<String> list = new ArrayList<>();
        list.add("method" + "com.liangshanshan.user.userinfo.balance");
        String timestamp = getTimestamp();
        list.add("timestamp" + timestamp);
        list.add("format" + "json");
        list.add("ver" + "1.0");
        list.add("token" + UserInfo.getLocationBean().getAppkey());
        String sign = (SimpleUtils.getMD5(list));
        apiStores.userinfoBalance("com.liangshanshan.user.userinfo.balance", timestamp, "json", UserInfo.getLocationBean().getAppkey(),
                "1.0",
                sign)
                .compose(RxHelper.handleResult())
                .subscribe(new RxSubscribe<BalanceBean>(context, false) {
                    @Override
                    protected void _onNext(BalanceBean bean) {
                        // Tag 2 marks a balance reply; userinfoPoint uses 1.
                        view.addNewData(null, 0, bean, 2);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtil.showLongToast(message);
                    }
                });
    }

    /**
     * Follows the same flow as userinfoBalance against the point method and returns a PointBean.
     */
    public void userinfoPoint(final Context context) {
        List<String> list = new ArrayList<>();
        list.add("method" + "com.liangshanshan.user.userinfo.point");
        String timestamp = getTimestamp();
        list.add("timestamp" + timestamp);
        list.add("format" + "json");
        list.add("ver" + "1.0");
        list.add("token" + UserInfo.getLocationBean().getAppkey());
        // Entries are a name and a value joined with no separator, for example "formatjson",
        // before getMD5 turns the list into the sign.
        String sign = (SimpleUtils.getMD5(list));
        apiStores.userinfoPoint("com.liangshanshan.user.userinfo.point", timestamp, "json", UserInfo.getLocationBean().getAppkey(),
                "1.0",
                sign)
                .compose(RxHelper.handleResult())
                .subscribe(new RxSubscribe<PointBean>(context, false) {
                    @Override
                    protected void _onNext(PointBean bean) {
                        view.addNewData(null, 0, bean, 1);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtil.showLongToast(message);
                    }
                });
    }
}
