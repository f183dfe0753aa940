/*
 * Loads pages of laundry orders and pays for one of them, reporting both results to the same
 * ArrayObjectView. Each method builds a signed key-value list and calls apiStores with the same
 * fields plus the signature. It then forwards the result to view.addNewData, where the last
 * argument tells the results apart: 1 for a page of orders, 2 for a completed payment. Errors from
 * either call are shown as a long toast.
 */
package com.dalribex.liangshanshan.presenter.activity;

import android.content.Context;

import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.base.BasePresenter;
import com.dalribex.liangshanshan.bean.GanXiOrderItenBean;
import com.dalribex.liangshanshan.net.RxHelper;
import com.dalribex.liangshanshan.net.RxSubscribe;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.utils.SimpleUtils;
import com.dalribex.liangshanshan.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GanXiOrderListPresenter extends BasePresenter<ArrayObjectView> {

    /**
     * page is final so the anonymous subscriber can capture it and echo it to the view with the
     * list it belongs to.
     */
    public void orderList(Context context, final int page) {
        List<String> strs = new ArrayList<>();
        strs.add("method" + "com.liangshanshan.user.laundry.list");
        String timestamp = getTimestamp();
        strs.add("timestamp" + timestamp);
        strs.add("format" + "json");
        strs.add("ver" + "1.0");
        strs.add("token" + UserInfo.getLocationBean().getAppkey());
        strs.add("page" + page);

        String sg = SimpleUtils.getMD5(strs);

        // page is sent as a string, so 2 becomes "2", while its signed entry is "page2".
        apiStores.laundryList("com.liangshanshan.user.laundry.list", timestamp, "json",
                UserInfo.getLocationBean().getAppkey(), "1.0", sg, "" + page)
                .compose(RxHelper.<List<GanXiOrderItenBean>>handleResult())
                .subscribe(new RxSubscribe<List<GanXiOrderItenBean>>(context, false) {
                    @Override
                    protected void _onNext(List<GanXiOrderItenBean> datas) {
                        view.addNewData(datas, page, null, 1);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtil.showLongToast(message);
                    }

                });
    }

    /**
     * position is never sent to the server. It only travels through to the view so the paid row
     * can be found.
     */
    public void payGanXi(Context context, String order_id, String password, final int position) {
        List<String> strs = new ArrayList<>();
        strs.add("method" + "com.liangshanshan.user.laundry.pay");
        String timestamp = getTimestamp();
        strs.add("timestamp" + timestamp);
        strs.add("format" + "json");
        strs.add("ver" + "1.0");
        strs.add("token" + UserInfo.getLocationBean().getAppkey());
        strs.add("order_id" + order_id);
        // The password is part of the signed list as well as the request arguments.
        strs.add("password" + password);

        String sg = SimpleUtils.getMD5(strs);

        apiStores.laundryPay("com.liangshanshan.user.laundry.pay", timestamp, "json",
                UserInfo.getLocationBean().getAppkey(), "1.0", sg, order_id,password)
                .compose(RxHelper.handleResult())
                .subscribe(new RxSubscribe<Object>(context, false) {
                    @Override
                    protected void _onNext(Object data) {
                        // Success passes no data to the view, only the position and tag 2.
                        view.addNewData(null, position, null, 2);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtil.showLongToast(message);
                    }

                });
    }
}
