/*
 * Loads the tailor list for the agent of the currently selected shop. The list reaches the view as
 * the list argument of addNewData with tag 1.
 */
package com.dalribex.liangshanshan.presenter.activity;

import android.content.Context;

import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.base.BasePresenter;
import com.dalribex.liangshanshan.bean.CustomerBean;
import com.dalribex.liangshanshan.net.RxHelper;
import com.dalribex.liangshanshan.net.RxSubscribe;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.utils.SimpleUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerPresenter extends BasePresenter<ArrayObjectView> {

    /**
     * Depends on UserInfo holding two beans: a location bean for the token and a shop list bean
     * for the agent id. Both are read again when the request is built.
     */
    public void getCustomerList(final Context context) {
        List<String> list = new ArrayList<>();
        list.add("method" + "com.liangshanshan.user.tailor.list");
        String timestamp = getTimestamp();
        list.add("timestamp" + timestamp);
        list.add("format" + "json");
        list.add("ver" + "1.0");
        list.add("token" + UserInfo.getLocationBean().getAppkey());
        // The agent id is signed with the shared fields and also sent as the last argument; for
        // example, agent 3 gives the entry "agent_id3".
        list.add("agent_id" + UserInfo.getShopListBean().getAgent_id());
        String sign = (SimpleUtils.getMD5(list));
        apiStores.tailorList("com.liangshanshan.user.tailor.list", timestamp, "json", UserInfo.getLocationBean().getAppkey(),
                "1.0",
                sign, UserInfo.getShopListBean().getAgent_id())
                .compose(RxHelper.handleResult())
                .subscribe(new RxSubscribe<List<CustomerBean>>(context, false) {
                    @Override
                    protected void _onNext(List<CustomerBean> bean) {
                        view.addNewData(bean, 0, null, 1);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

}
