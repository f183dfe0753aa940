/*
 * Supports placing an order: addressDefault loads the default address as an AddressBean, and
 * orderCommit submits a clothes item, address, size, color and quantity and gets back an
 * OrderBean. Both methods sign the common fields, call apiStores, and report to view.addNewData
 * with tag 1 for the address and tag 2 for the order.
 */
package com.dalribex.liangshanshan.presenter.activity;

import android.content.Context;

import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.base.BasePresenter;
import com.dalribex.liangshanshan.bean.AddressBean;
import com.dalribex.liangshanshan.bean.OrderBean;
import com.dalribex.liangshanshan.net.RxHelper;
import com.dalribex.liangshanshan.net.RxSubscribe;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.utils.SimpleUtils;

import java.util.ArrayList;
import java.util.List;

public class MakeOrderPresenter extends BasePresenter<ArrayObjectView> {

    /**
     * Only the common fields are signed, since this call takes no parameters of its own.
     */
    public void addressDefault(Context context) {
        List<String> strs = new ArrayList<>();
        strs.add("method" + "com.liangshanshan.user.address.default");
        String timestamp = getTimestamp();
        strs.add("timestamp" + timestamp);
        strs.add("format" + "json");
        strs.add("ver" + "1.0");
        strs.add("token" + UserInfo.getLocationBean().getAppkey());

        String sg = SimpleUtils.getMD5(strs);

        apiStores.addressDefault("com.liangshanshan.user.address.default", timestamp, "json",
                UserInfo.getLocationBean().getAppkey(), "1.0", sg)
                .compose(RxHelper.<AddressBean>handleResult())
                .subscribe(new RxSubscribe<AddressBean>(context, false) {
                    @Override
                    protected void _onNext(AddressBean data) {
                        view.addNewData(null, 0, data, 1);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    public void orderCommit(Context context, String clothes_id, String address_id, String size, String color, final int number) {
        List<String> strs = new ArrayList<>();
        strs.add("method" + "com.liangshanshan.user.order.commit");
        String timestamp = getTimestamp();
        strs.add("timestamp" + timestamp);
        strs.add("format" + "json");
        strs.add("ver" + "1.0");
        strs.add("token" + UserInfo.getLocationBean().getAppkey());
        strs.add("clothes_id" + clothes_id);
        strs.add("address_id" + address_id);
        // several is fixed to 1. It is signed as "several1" and sent as "1" in the matching slot
        // of orderCommit.
        strs.add("several" + "1");

        String sg = SimpleUtils.getMD5(strs);

        // The signed list covers clothes_id, address_id and several. Size, color and the quantity
        // follow in the argument list, with a quantity of 3 sent as "3".
        apiStores.orderCommit("com.liangshanshan.user.order.commit", timestamp, "json",
                UserInfo.getLocationBean().getAppkey(), "1.0", sg, clothes_id, address_id, "1", size, color, "" + number)
                .compose(RxHelper.<OrderBean>handleResult())
                .subscribe(new RxSubscribe<OrderBean>(context, false) {
                    @Override
                    protected void _onNext(OrderBean data) {
                        // The placed order goes in the object slot with tag 2, which keeps it
                        // apart from the address result tagged 1.
                        view.addNewData(null, 0, data, 2);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

}
