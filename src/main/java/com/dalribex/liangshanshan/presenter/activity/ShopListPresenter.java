/*
 * Loads the shop list through the location endpoint. userLocation signs the five common entries
 * and requests a list of ShopListBean. It passes that list to view.addNewData in both the list
 * slot and the object slot with code 1, so the view can read it from either. Errors show a long
 * toast.
 */
package com.dalribex.liangshanshan.presenter.activity;

import android.content.Context;

import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.base.BasePresenter;
import com.dalribex.liangshanshan.bean.ShopListBean;
import com.dalribex.liangshanshan.net.RxHelper;
import com.dalribex.liangshanshan.net.RxSubscribe;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.utils.SimpleUtils;
import com.dalribex.liangshanshan.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopListPresenter extends BasePresenter<ArrayObjectView> {


    /**
     *  APP定位公共接口
     *
     * @param mContext Context
     */
    public void userLocation(final Context mContext) {

        List<String> setList = new ArrayList<>();
        setList.add("method".concat("com.liangshanshan.user.location"));

        String timestamp = getTimestamp();
        setList.add("timestamp" + timestamp);
        setList.add("format".concat("json"));
        setList.add("ver".concat("1.0"));
        setList.add("token" + UserInfo.getLocationBean().getAppkey());
        // No coordinates are added to the sign list or the request; the only user-specific value
        // is the appkey token.
        String sign = SimpleUtils.getMD5(setList); //MD5的sign;


        apiStores.userLocation("com.liangshanshan.user.location",
                timestamp, "json", UserInfo.getLocationBean().getAppkey(), "1.0", sign)
                .compose(RxHelper.<List<ShopListBean>>handleResult())
                .subscribe(new RxSubscribe<List<ShopListBean>>(mContext, false) {
                    @Override
                    protected void _onNext(List<ShopListBean> shopListBeanList) {
                        // The same list reference fills both data slots. No copy is made, so a
                        // change made through one slot is seen through the other.
                        view.addNewData(shopListBeanList,  0,  shopListBeanList, 1);

                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtil.showLongToast(message);
                    }
                });
    }
}
