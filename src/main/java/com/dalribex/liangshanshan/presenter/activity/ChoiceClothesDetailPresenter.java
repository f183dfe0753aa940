/*
 * Fetches the detail of one clothes item by id. The resulting ChoiceClothesBean goes to the view
 * as the object argument of addNewData with tag 1.
 */
package com.dalribex.liangshanshan.presenter.activity;

import android.content.Context;

import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.base.BasePresenter;
import com.dalribex.liangshanshan.bean.ChoiceClothesBean;
import com.dalribex.liangshanshan.net.RxHelper;
import com.dalribex.liangshanshan.net.RxSubscribe;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.utils.SimpleUtils;

import java.util.ArrayList;
import java.util.List;

public class ChoiceClothesDetailPresenter extends BasePresenter<ArrayObjectView> {


    /**
     * clothes_id is both signed and sent, so a value like "7" appears in the list as "clothes_id7"
     * and also as the request argument.
     */
    public void clothesDetail(final Context context, String clothes_id) {
        List<String> list = new ArrayList<>();
        list.add("method" + "com.liangshanshan.user.clothes.detail");
        String timestamp = getTimestamp();
        list.add("timestamp" + timestamp);
        list.add("format" + "json");
        list.add("ver" + "1.0");
        list.add("token" + UserInfo.getLocationBean().getAppkey());
        list.add("clothes_id" + clothes_id);
        // The sign covers the five shared entries plus the clothes id.
        String sign = (SimpleUtils.getMD5(list));
        // The endpoint takes token before ver, which is the reverse of their order in the signed
        // list.
        apiStores.clothesDetail("com.liangshanshan.user.clothes.detail", timestamp, "json", UserInfo.getLocationBean().getAppkey(),
                "1.0",
                sign, clothes_id)
                .compose(RxHelper.handleResult())
                .subscribe(new RxSubscribe<ChoiceClothesBean>(context, false) {
                    @Override
                    protected void _onNext(ChoiceClothesBean bean) {
                        view.addNewData(null, 0, bean, 1);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }


}
