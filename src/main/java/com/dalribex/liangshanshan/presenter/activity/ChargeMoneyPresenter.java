/*
 * Starts two kinds of top-up payment for a given price: one for the account balance and one for
 * points. Both methods sign the shared fields plus the price and call the matching apiStores
 * endpoint. Each hands the returned WxPayBean to the view through addNewData with tag 1. Because
 * both report the same tag, the tag alone does not say which top-up finished. Errors show as a
 * long toast.
 */
package com.dalribex.liangshanshan.presenter.activity;

import android.content.Context;

import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.base.BasePresenter;
import com.dalribex.liangshanshan.bean.WxPayBean;
import com.dalribex.liangshanshan.net.RxHelper;
import com.dalribex.liangshanshan.net.RxSubscribe;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.utils.SimpleUtils;
import com.dalribex.liangshanshan.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ChargeMoneyPresenter extends BasePresenter<ArrayObjectView> {
    /**
     * price is passed through unchanged, so the signed entry, for example "price50" for "50", is
     * built from exactly the string that is sent.
     */
    public void userinfoBalancedeposit(final Context context, String price) {
        List<String> list = new ArrayList<>();
        list.add("method" + "com.liangshanshan.user.userinfo.balancedeposit");
        // One timestamp string feeds both the signed list and the request parameter.
        String timestamp = getTimestamp();
        list.add("timestamp" + timestamp);
        list.add("format" + "json");
        list.add("ver" + "1.0");
        list.add("token" + UserInfo.getLocationBean().getAppkey());
        list.add("price" + price);
        String sign = (SimpleUtils.getMD5(list));
        apiStores.userinfoBalancedeposit("com.liangshanshan.user.userinfo.balancedeposit", timestamp, "json", UserInfo.getLocationBean().getAppkey(),
                "1.0",
                sign, price)
                .compose(RxHelper.handleResult())
                .subscribe(new RxSubscribe<WxPayBean>(context, false) {
                    @Override
                    protected void _onNext(WxPayBean bean) {
                        // The WxPayBean is passed as the object argument, and the list slot is
                        // null.
                        view.addNewData(null, 0, bean, 1);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtil.showLongToast(message);
                    }
                });
    }

    /**
     * Follows the same flow as userinfoBalancedeposit against the point-deposit method. Only the
     * method name and the endpoint differ.
     */
    public void userinfoPointdeposit(final Context context, String price) {
        List<String> list = new ArrayList<>();
        list.add("method" + "com.liangshanshan.user.userinfo.pointdeposit");
        String timestamp = getTimestamp();
        list.add("timestamp" + timestamp);
        list.add("format" + "json");
        list.add("ver" + "1.0");
        list.add("token" + UserInfo.getLocationBean().getAppkey());
        list.add("price" + price);
        String sign = (SimpleUtils.getMD5(list));
        apiStores.userinfoPointdeposit("com.liangshanshan.user.userinfo.pointdeposit", timestamp, "json", UserInfo.getLocationBean().getAppkey(),
                "1.0",
                sign, price)
                .compose(RxHelper.handleResult())
                .subscribe(new RxSubscribe<WxPayBean>(context, false) {
                    @Override
                    protected void _onNext(WxPayBean bean) {
                        // Tag 1 here is the same tag that a balance deposit reports.
                        view.addNewData(null, 0, bean, 1);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtil.showLongToast(message);
                    }
                });
    }
}
