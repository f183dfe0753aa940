/*
 * Loads one body-data record and submits body-data forms for an ArrayObjectView, and tells the
 * results apart by the tag given to addNewData: 2 for a loaded BodyDataBean, 3 for a finished
 * commit. The load signs the shared call fields with an MD5 of name-plus-value strings. The commit
 * sends a caller-built multipart map as it is. Both pass their reply through RxHelper.handleResult
 * and show any error as a long toast.
 */
package com.dalribex.liangshanshan.presenter.fragment;

import android.content.Context;

import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.base.BasePresenter;
import com.dalribex.liangshanshan.bean.BodyDataBean;
import com.dalribex.liangshanshan.bean.UserBean;
import com.dalribex.liangshanshan.net.RxHelper;
import com.dalribex.liangshanshan.net.RxSubscribe;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.utils.SimpleUtils;
import com.dalribex.liangshanshan.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 说明:身体数据
 */

public class BodyNumberPresenter extends BasePresenter<ArrayObjectView> {

    @SuppressWarnings("unchecked")
    public void bodydataShowdata(final Context context,int body_data_id) {
        List<String> strings = new ArrayList<String>();
        strings.add("method" + "com.liangshanshan.user.bodydata.showdata");
        // Captured once so the digest and the request carry the same timestamp.
        String timestamp = getTimestamp();
        strings.add("timestamp" + timestamp);
        strings.add("format" + "json");
        strings.add("ver" + "1.0");
        strings.add("token" + UserInfo.getLocationBean().getAppkey());
        String sign = SimpleUtils.getMD5(strings);
        // The id becomes text by appending an empty string, e.g. 42 becomes "42"; it is sent but
        // not added to the signed list.
        apiStores.bodydataShowdata("com.liangshanshan.user.bodydata.showdata",timestamp,"json",UserInfo.getLocationBean().getAppkey(),"1.0",sign,body_data_id+"")
                .compose(RxHelper.handleResult())
                .subscribe(new RxSubscribe<BodyDataBean>(context, true) {
                    @Override
                    protected void _onNext(BodyDataBean bodyData ) {
                        view.addNewData(null, 0, bodyData, 2);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtil.showLongToast(message);
                    }
                });
    }

    public void bodydataCommit(final Context context, Map<String, RequestBody> params) {
        // Nothing is signed or added here: the request carries exactly the caller's params map.
        apiStores.bodydataCommit(params)
                .compose(RxHelper.handleResult())
                .subscribe(new RxSubscribe<Object>(context, true) {
                    @Override
                    protected void _onNext(Object object ) {
                        // The cached user has body data now; MakeOrderActivity's label reads it.
                        UserBean user = UserInfo.getUser();
                        // Set before the view hears of success, so a screen reacting to tag 3
                        // already sees the updated cached user.
                        user.setIs_bodydata(1);
                        UserInfo.setUser(user);
                        view.addNewData(null, 0, object, 3);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtil.showLongToast(message);
                    }
                });
    }
}
