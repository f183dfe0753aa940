/*
 * Pages through the collection list and sends a collection commit for one of its items. Both calls
 * sign the common fields plus one parameter, then go through apiStores and RxHelper.handleResult.
 * They report to view.addNewData with tag 1 for a page of LikeGoodBean items and tag 2 for a
 * commit made at a list position.
 */
package com.dalribex.liangshanshan.presenter.activity;

import android.content.Context;

import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.base.BasePresenter;
import com.dalribex.liangshanshan.bean.LikeGoodBean;
import com.dalribex.liangshanshan.net.RxHelper;
import com.dalribex.liangshanshan.net.RxSubscribe;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.utils.SimpleUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsLikesPresenter extends BasePresenter<ArrayObjectView> {

    /**
     * page is final so the subscriber can return it with the data. It is signed as "page" + page,
     * for example "page3", and sent as "3".
     */
    public void collectionList(Context context, final int page) {
        List<String> strs = new ArrayList<>();
        strs.add("method" + "com.liangshanshan.user.collection.list");
        String timestamp = getTimestamp();
        strs.add("timestamp" + timestamp);
        strs.add("format" + "json");
        strs.add("ver" + "1.0");
        strs.add("token" + UserInfo.getLocationBean().getAppkey());
        strs.add("page" + page);

        String sg = SimpleUtils.getMD5(strs);
        apiStores.collectionList("com.liangshanshan.user.collection.list", timestamp, "json",
                UserInfo.getLocationBean().getAppkey(), "1.0", sg, "" + page)
                .compose(RxHelper.<List<LikeGoodBean>>handleResult())
                .subscribe(new RxSubscribe<List<LikeGoodBean>>(context, false) {
                    @Override
                    protected void _onNext(List<LikeGoodBean> datas) {
                        view.addNewData(datas, page, null, 1);
                    }

                    @Override
                    protected void _onError(String message) {

                    }

                });
    }

    public void collectionCommit(Context context, LikeGoodBean likeGoodBean, final int position) {
        List<String> strs = new ArrayList<>();
        strs.add("method" + "com.liangshanshan.user.collection.commit");
        String timestamp = getTimestamp();
        strs.add("timestamp" + timestamp);
        strs.add("format" + "json");
        strs.add("ver" + "1.0");
        strs.add("token" + UserInfo.getLocationBean().getAppkey());
        // The goods_id parameter is filled from the bean's clothes id, in both the signed list and
        // the request.
        strs.add("goods_id" + likeGoodBean.getClothes_id());

        String sg = SimpleUtils.getMD5(strs);
        apiStores.collectionCommit("com.liangshanshan.user.collection.commit", timestamp, "json",
                UserInfo.getLocationBean().getAppkey(), "1.0", sg, likeGoodBean.getClothes_id())
                .compose(RxHelper.<Object>handleResult())
                .subscribe(new RxSubscribe<Object>(context, false) {
                    @Override
                    protected void _onNext(Object data) {
                        // position comes back from the caller unchanged, so the view can find the
                        // row the commit came from. data is the commit payload.
                        view.addNewData(null, position, data, 2);
                    }

                    @Override
                    protected void _onError(String message) {

                    }

                });

    }
}
