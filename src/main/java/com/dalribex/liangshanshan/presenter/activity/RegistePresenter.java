/*
 * Registers a new user with mobile, nickname, real name, car number, car model and password.
 * registe adds each value after its request key, such as car_num and car_model, to build the sign
 * list. It then sends the same values in the same order after the method, timestamp, format,
 * token, version and sign arguments. Success calls view.addNewData with code 0 and no data; errors
 * show a long toast.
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

public class RegistePresenter extends BasePresenter<ArrayObjectView> {

    public void registe(Context mContext, String mobile, String nickname, String realname, String carNum, String carModel, String password) {
        List<String> strs = new ArrayList<>();
        strs.add("method" + "com.liangshanshan.user.registe");
        String timestamp = getTimestamp();
        strs.add("timestamp" + timestamp);
        strs.add("format" + "json");
        strs.add("ver" + "1.0");
        strs.add("token" + UserInfo.getLocationBean().getAppkey());
        // With +, a null field is signed as text, so a missing nickname becomes "nicknamenull".
        strs.add("mobile" + mobile);
        strs.add("nickname" + nickname);
        strs.add("realname" + realname);
        strs.add("car_num" + carNum);
        strs.add("car_model" + carModel);
        strs.add("password" + password);

        String sg = SimpleUtils.getMD5(strs);
        apiStores.userRegiste("com.liangshanshan.user.registe", timestamp, "json",
                UserInfo.getLocationBean().getAppkey(), "1.0", sg, mobile, nickname, realname, carNum, carModel, password)
                .compose(RxHelper.handleResult())
                .subscribe(new RxSubscribe<Object>(mContext, false) {
                    @Override
                    protected void _onNext(Object o) {
                        // Code 0 with null slots: only the fact of success reaches the view.
                        view.addNewData(null,  0,  null, 0);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtil.showLongToast(message);
                    }
                });
    }
}
