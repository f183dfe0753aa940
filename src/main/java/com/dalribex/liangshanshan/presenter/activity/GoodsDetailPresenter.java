/*
 * Shows a clothes item's detail and sends a collection commit for it. Both methods sign the common
 * fields plus one id, send them through apiStores, and pass the result to view.addNewData. The
 * detail bean is tagged 1 and the collection commit is tagged 2.
 */
package com.dalribex.liangshanshan.presenter.activity;

import android.content.Context;

import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.base.BasePresenter;
import com.dalribex.liangshanshan.bean.GoodsDetailBean;
import com.dalribex.liangshanshan.net.RxHelper;
import com.dalribex.liangshanshan.net.RxSubscribe;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.utils.SimpleUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailPresenter extends BasePresenter<ArrayObjectView> {

    public void showClothes(Context context, String clothes_id) {
        List<String> strs = new ArrayList<>();
        strs.add("method" + "com.liangshanshan.user.clothes.show");
        String timestamp = getTimestamp();
        strs.add("timestamp" + timestamp);
        strs.add("format" + "json");
        strs.add("ver" + "1.0");
        strs.add("token" + UserInfo.getLocationBean().getAppkey());
        // The same clothes_id string is signed here and passed to showClothes.
        strs.add("clothes_id" + clothes_id);

        String sg = SimpleUtils.getMD5(strs);
        apiStores.showClothes("com.liangshanshan.user.clothes.show", timestamp, "json",
                UserInfo.getLocationBean().getAppkey(), "1.0", sg, clothes_id)
                .compose(RxHelper.<GoodsDetailBean>handleResult())
                .subscribe(new RxSubscribe<GoodsDetailBean>(context, false) {
                    @Override
                    protected void _onNext(GoodsDetailBean data) {
                        // The detail bean fills the object slot. Position is 0 because no list is
                        // involved.
                        view.addNewData(null, 0, data, 1);
                    }

                    @Override
                    protected void _onError(String message) {

                    }

                });
    }

    /**
     * is_collect is never sent to the server. It is final so the subscriber can echo it to the
     * view in the position slot, which lets the view read back the value it passed in.
     */
    public void collectionCommit(Context context, String goods_id, final int is_collect) {
        List<String> strs = new ArrayList<>();
        strs.add("method" + "com.liangshanshan.user.collection.commit");
        String timestamp = getTimestamp();
        strs.add("timestamp" + timestamp);
        strs.add("format" + "json");
        strs.add("ver" + "1.0");
        strs.add("token" + UserInfo.getLocationBean().getAppkey());
        strs.add("goods_id" + goods_id);

        String sg = SimpleUtils.getMD5(strs);
        apiStores.collectionCommit("com.liangshanshan.user.collection.commit", timestamp, "json",
                UserInfo.getLocationBean().getAppkey(), "1.0", sg, goods_id)
                .compose(RxHelper.<Object>handleResult())
                .subscribe(new RxSubscribe<Object>(context, false) {
                    @Override
                    protected void _onNext(Object data) {
                        // With tag 2, the view receives is_collect together with whatever payload
                        // handleResult produced for this call.
                        view.addNewData(null, is_collect, data, 2);
                    }

                    @Override
                    protected void _onError(String message) {

                    }

                });
    }
}
