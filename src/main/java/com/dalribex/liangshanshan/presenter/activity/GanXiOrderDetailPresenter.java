/*
 * Fetches one laundry order's detail. It signs the common request fields plus the order id, sends
 * the laundry detail call through apiStores, and hands the GanXiOrderDetailBean that comes out of
 * RxHelper.handleResult to the view.
 */
package com.dalribex.liangshanshan.presenter.activity;

import android.content.Context;

import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.base.BasePresenter;
import com.dalribex.liangshanshan.bean.GanXiOrderDetailBean;
import com.dalribex.liangshanshan.net.RxHelper;
import com.dalribex.liangshanshan.net.RxSubscribe;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.utils.SimpleUtils;

import java.util.ArrayList;
import java.util.List;

public class GanXiOrderDetailPresenter extends BasePresenter<ArrayObjectView> {

    public void orderDetail(Context context, String order_id) {
        List<String> strs = new ArrayList<>();
        // Each entry is the key joined directly to its value with no separator, so a timestamp T
        // is added as "timestampT". The finished list is what SimpleUtils.getMD5 receives, and the
        // value it returns is sent as the sg argument.
        strs.add("method" + "com.liangshanshan.user.laundry.detail");
        String timestamp = getTimestamp();
        strs.add("timestamp" + timestamp);
        strs.add("format" + "json");
        strs.add("ver" + "1.0");
        strs.add("token" + UserInfo.getLocationBean().getAppkey());
        strs.add("order_id" + order_id);

        String sg = SimpleUtils.getMD5(strs);

        apiStores.laundryDetail("com.liangshanshan.user.laundry.detail", timestamp, "json",
                UserInfo.getLocationBean().getAppkey(), "1.0", sg, order_id)
                .compose(RxHelper.<GanXiOrderDetailBean>handleResult())
                .subscribe(new RxSubscribe<GanXiOrderDetailBean>(context, false) {
                    @Override
                    protected void _onNext(GanXiOrderDetailBean data) {
                        // The bean goes in the object slot with tag 1. The list slot is null and
                        // position is 0 because a single record comes back.
                        view.addNewData(null, 0, data, 1);
                    }

                    @Override
                    protected void _onError(String message) {

                    }

                });
    }

}
