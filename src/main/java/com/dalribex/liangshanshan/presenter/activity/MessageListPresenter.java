/*
 * Loads pages of user notifications as MessageBean lists. Each page goes to view.addNewData with
 * its page number and tag 1, and errors are shown as a long toast.
 */
package com.dalribex.liangshanshan.presenter.activity;

import android.content.Context;

import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.base.BasePresenter;
import com.dalribex.liangshanshan.bean.MessageBean;
import com.dalribex.liangshanshan.net.RxHelper;
import com.dalribex.liangshanshan.net.RxSubscribe;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.utils.SimpleUtils;
import com.dalribex.liangshanshan.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MessageListPresenter extends BasePresenter<ArrayObjectView> {

    /**
     * page is final so the subscriber can echo it. It is signed as, for example, "page1" and sent
     * as "1".
     */
    public void userinfoNotify(Context context, final int page) {
        List<String> strs = new ArrayList<>();
        strs.add("method" + "com.liangshanshan.user.userinfo.notify");
        String timestamp = getTimestamp();
        strs.add("timestamp" + timestamp);
        strs.add("format" + "json");
        strs.add("ver" + "1.0");
        strs.add("token" + UserInfo.getLocationBean().getAppkey());
        strs.add("page" + page);

        String sg = SimpleUtils.getMD5(strs);

        apiStores.userinfoNotify("com.liangshanshan.user.userinfo.notify", timestamp, "json",
                UserInfo.getLocationBean().getAppkey(), "1.0", sg, "" + page)
                .compose(RxHelper.<List<MessageBean>>handleResult())
                .subscribe(new RxSubscribe<List<MessageBean>>(context, false) {
                    @Override
                    protected void _onNext(List<MessageBean> datas) {
                        // The page number returned with the list tells the view which request the
                        // data answers.
                        view.addNewData(datas, page, null, 1);
                    }

                    @Override
                    protected void _onError(String message) {
                        // Errors surface only as a long toast, and the view receives no callback.
                        ToastUtil.showLongToast(message);
                    }

                });
    }
}
