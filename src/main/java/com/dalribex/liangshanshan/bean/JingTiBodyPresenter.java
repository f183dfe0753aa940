/*
 * Requests a list of JingTiNumItemBean entries for a given sex and hands it to the attached view.
 * bodydataField builds a list of each request parameter name joined to its value, passes that list
 * to SimpleUtils.getMD5, and sends the result with the same parameters to apiStores.bodydataField.
 * RxHelper then unwraps the response, and RxSubscribe either passes the list to view.addNewData or
 * shows the error message as a long toast.
 */
package com.dalribex.liangshanshan.bean;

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

public class JingTiBodyPresenter extends BasePresenter<ArrayObjectView> {

    public void bodydataField(final Context context, int sex) {
        List<String> mList = new ArrayList<>();
        mList.add("methodcom.liangshanshan.user.bodydata.field");
        //时间戳
        String timestamp = getTimestamp();
        mList.add("timestamp" + timestamp);

        mList.add("formatjson");
        mList.add("ver1.0");
        mList.add("token" + UserInfo.getLocationBean().getAppkey());
        String md5 = SimpleUtils.getMD5(mList);
        // sex is sent here but not added to mList, so it does not feed the digest.
        apiStores.bodydataField("com.liangshanshan.user.bodydata.field", timestamp, "json", UserInfo.getLocationBean().getAppkey(), "1.0", md5, "" + sex)
                .compose(RxHelper.<ArrayList<JingTiNumItemBean>>handleResult())
                .subscribe(new RxSubscribe<ArrayList<JingTiNumItemBean>>(context, true) {

                    @Override
                    protected void _onNext(ArrayList<JingTiNumItemBean> list) {
                        view.addNewData(list, 0, null,1);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtil.showLongToast(message);

                    }
                });
    }
}
