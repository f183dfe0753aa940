/*
 * Sends user feedback text and a mobile number to the server's feedback method and reports the
 * outcome to an ArrayObjectView. The request is signed with an MD5 over name-plus-value strings of
 * the shared call fields. RxHelper.handleResult unwraps the reply; success reaches the view with
 * tag 1 and errors become a long toast.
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

/**
 * 说明:您的吐槽
 */

public class YourDealPresenter extends BasePresenter<ArrayObjectView> {

    @SuppressWarnings("unchecked")
    public void feedback(final Context context, String content,String mobile) {
        List<String> strings = new ArrayList<String>();
        strings.add("method" + "com.liangshanshan.user.feedback");
        // Read once and reused so the signed timestamp and the sent one are the same string.
        String timestamp = getTimestamp();
        strings.add("timestamp" + timestamp);
        strings.add("format" + "json");
        strings.add("ver" + "1.0");
        strings.add("token" + UserInfo.getLocationBean().getAppkey());
        // Only the five shared fields go into this digest; content and mobile are sent with the
        // request but not signed.
        String sign = SimpleUtils.getMD5(strings);
        apiStores.feedback("com.liangshanshan.user.feedback",timestamp,"json",UserInfo.getLocationBean().getAppkey(),"1.0",sign,content,mobile)
                .compose(RxHelper.handleResult())
                .subscribe(new RxSubscribe<Object>(context, false) {
                    @Override
                    protected void _onNext(Object object ) {
                        view.addNewData(null, 0, object, 1);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtil.showLongToast(message);
                    }
                });
    }
}
