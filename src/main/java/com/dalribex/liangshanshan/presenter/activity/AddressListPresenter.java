/*
 * Loads the current user's address list and hands it to the view. getAddressList signs the shared
 * fields and calls apiStores.addressList. It passes the unwrapped List<AddressBean> as the first
 * argument of addNewData, with a null object and tag 1. Errors show as a long toast.
 */
package com.dalribex.liangshanshan.presenter.activity;

import android.content.Context;

import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.base.BasePresenter;
import com.dalribex.liangshanshan.bean.AddressBean;
import com.dalribex.liangshanshan.net.RxHelper;
import com.dalribex.liangshanshan.net.RxSubscribe;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.utils.SimpleUtils;
import com.dalribex.liangshanshan.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AddressListPresenter extends BasePresenter<ArrayObjectView> {


    public void getAddressList(final Context context) {
        // Only the five shared entries are signed, because this call sends no extra parameters.
        // Each entry is a name followed directly by its value, for example "ver1.0".
        List<String> list = new ArrayList<>();
        list.add("method" + "com.liangshanshan.user.address.ls");
        String timestamp = getTimestamp();
        list.add("timestamp" + timestamp);
        list.add("format" + "json");
        list.add("ver" + "1.0");
        list.add("token" + UserInfo.getLocationBean().getAppkey());
        String sign = (SimpleUtils.getMD5(list));
        apiStores.addressList("com.liangshanshan.user.address.ls", timestamp, "json", UserInfo.getLocationBean().getAppkey(),
                "1.0",
                sign)
                .compose(RxHelper.handleResult())
                .subscribe(new RxSubscribe<List<AddressBean>>(context, false) {
                    @Override
                    protected void _onNext(List<AddressBean> bean) {
                        // The list goes in the list slot and the object slot stays null, which is
                        // how this view receives collection results.
                        view.addNewData(bean, 0, null, 1);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtil.showLongToast(message);
                    }
                });
    }


}
