/*
 * Fetches a filtered, sorted page of clothes and passes the GoodsItemBean list to view.addNewData,
 * together with the page number and tag 1.
 */
package com.dalribex.liangshanshan.presenter.activity;

import android.content.Context;

import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.base.BasePresenter;
import com.dalribex.liangshanshan.bean.GoodsItemBean;
import com.dalribex.liangshanshan.net.RxHelper;
import com.dalribex.liangshanshan.net.RxSubscribe;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.utils.SimpleUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsListPresenter extends BasePresenter<ArrayObjectView> {

    /**
     * The numeric arguments are sent as strings, so page 2, orderby 1 and sort 0 become "2", "1"
     * and "0". type_id and title are passed as given.
     */
    public void getClothesList(Context context, String type_id, final int page, int orderby, int sort, String title) {
        List<String> strs = new ArrayList<>();
        strs.add("method" + "com.liangshanshan.user.clothes.list");
        String timestamp = getTimestamp();
        strs.add("timestamp" + timestamp);
        strs.add("format" + "json");
        strs.add("ver" + "1.0");
        // The signature covers only the fields shared by every request. The filter and paging
        // arguments are added to the request arguments only.
        strs.add("token" + UserInfo.getLocationBean().getAppkey());

        String sg = SimpleUtils.getMD5(strs);

        apiStores.getClothesList("com.liangshanshan.user.clothes.list", timestamp, "json",
                UserInfo.getLocationBean().getAppkey(), "1.0", sg, type_id, "" + page, "" + orderby, "" + sort, title)
                .compose(RxHelper.<List<GoodsItemBean>>handleResult())
                .subscribe(new RxSubscribe<List<GoodsItemBean>>(context, false) {
                    @Override
                    protected void _onNext(List<GoodsItemBean> goodsItemBeans) {
                        // page is final so this subscriber can echo it back with the list.
                        view.addNewData(goodsItemBeans, page, null, 1);
                    }

                    @Override
                    protected void _onError(String message) {

                    }

                });
    }
}
