/*
 * Deletes, adds and edits a user's shipping address through three signed server calls that share
 * one pattern. Each method builds a list of name-plus-value strings, signs it with
 * SimpleUtils.getMD5 and sends the fields through apiStores. The unwrapped result goes to the
 * view's addNewData. The last argument tells the view which call finished: 2 after a delete, 1
 * after an add or an edit. Failures show as a long toast with the message from RxSubscribe.
 */
package com.dalribex.liangshanshan.presenter.activity;

import android.content.Context;

import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.base.BasePresenter;
import com.dalribex.liangshanshan.net.RxHelper;
import com.dalribex.liangshanshan.net.RxSubscribe;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.utils.SimpleUtils;
import com.dalribex.liangshanshan.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AddAddressPresenter extends BasePresenter<ArrayObjectView> {

    /**
     * Removes the address with the given id. address_id is part of the signed list as well as the
     * request, so id 12 adds the entry "address_id12".
     */
    public void deleteAddress(final Context context, String address_id) {
        List<String> list = new ArrayList<>();
        list.add("method" + "com.liangshanshan.user.address.delete");
        // Fetched once and reused below so that the signed entry and the timestamp parameter
        // match.
        String timestamp = getTimestamp();
        list.add("timestamp" + timestamp);
        list.add("format" + "json");
        list.add("ver" + "1.0");
        list.add("token" + UserInfo.getLocationBean().getAppkey());
        list.add("address_id" + address_id);
        String sign = (SimpleUtils.getMD5(list));
        apiStores.deleteAddress("com.liangshanshan.user.address.delete", timestamp, "json", UserInfo.getLocationBean().getAppkey(),
                "1.0", sign, address_id)
                .compose(RxHelper.handleResult())
                .subscribe(new RxSubscribe<Object>(context, false) {
                    @Override
                    protected void _onNext(Object result) {
                        // Tag 2 lets the view tell a finished delete apart from an add or an edit,
                        // which both report with 1.
                        view.addNewData(null, 0, result, 2);
                    }

                    @Override
                    protected void _onError(String message) {
                        // Errors arrive as a plain message string and are only shown to the user;
                        // nothing reaches the view on failure.
                        ToastUtil.showLongToast(message);
                    }
                });
    }

    /**
     * Creates a new address from the form fields. province_id, city_id and county_id are the
     * province, city and county values, and is_default is an int that is sent as its decimal
     * string.
     */
    public void addaddress(final Context context, String name, String province_id, String city_id,
                           String county_id, String mobile, String address, int is_default) {
        List<String> list = new ArrayList<>();
        list.add("method" + "com.liangshanshan.user.address.addaddress");
        String timestamp = getTimestamp();
        list.add("timestamp" + timestamp);
        list.add("format" + "json");
        list.add("ver" + "1.0");
        list.add("token" + UserInfo.getLocationBean().getAppkey());
        String sign = (SimpleUtils.getMD5(list));

        list.add("name" + name);
        list.add("province" + province_id);
        list.add("city" + city_id);
        list.add("county" + county_id);
        list.add("mobile" + mobile);
        list.add("address" + address);
        list.add("is_default" + is_default);
        // The argument order differs from the parameter order: mobile comes right after name,
        // ahead of the province, city and county ids. is_default goes out as a string, so 1
        // becomes "1".
        apiStores.addaddress("com.liangshanshan.user.address.addaddress", timestamp, "json", UserInfo.getLocationBean().getAppkey(), "1.0",
                sign, name, mobile, province_id, city_id, county_id, address, "" + is_default)
                .compose(RxHelper.handleResult())
                .subscribe(new RxSubscribe<Object>(context, false) {
                    @Override
                    protected void _onNext(Object result) {
                        view.addNewData(null, 0, result, 1);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtil.showLongToast(message);
                    }
                });
    }


    /**
     * Updates the address identified by address_id with the same fields that addaddress sends.
     * address_id is added to the signed list before the sign is taken.
     */
    public void editaddress(final Context context, String address_id, String name, String province_id,
                            String city_id, String county_id, String mobile, String address, int is_default) {
        List<String> list = new ArrayList<>();
        list.add("method" + "com.liangshanshan.user.address.edit");
        String timestamp = getTimestamp();
        list.add("timestamp" + timestamp);
        list.add("format" + "json");
        list.add("ver" + "1.0");
        list.add("token" + UserInfo.getLocationBean().getAppkey());
        list.add("address_id" + address_id);
        String sign = (SimpleUtils.getMD5(list));

        list.add("name" + name);
        list.add("province" + province_id);
        list.add("city" + city_id);
        list.add("county" + county_id);
        list.add("mobile" + mobile);
        list.add("address" + address);
        list.add("is_default" + is_default);
        // Uses the same argument layout as addaddress, with address_id placed right after sign. A
        // success reports tag 1, the same as an add.
        apiStores.editaddress("com.liangshanshan.user.address.edit", timestamp, "json", UserInfo.getLocationBean().getAppkey(), "1.0",
                sign, address_id, name, mobile, province_id, city_id, county_id, address, "" + is_default)
                .compose(RxHelper.handleResult())
                .subscribe(new RxSubscribe<Object>(context, false) {
                    @Override
                    protected void _onNext(Object result) {
                        view.addNewData(null, 0, result, 1);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtil.showLongToast(message);
                    }
                });
    }


}
