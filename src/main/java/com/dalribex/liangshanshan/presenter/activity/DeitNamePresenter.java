/*
 * Changes the user's nickname on the server. Once the server accepts it, the code updates the
 * locally cached user so that later reads see the new name. userinfoEditname signs the shared
 * fields plus the new name and calls apiStores.userinfoEditname. On success it edits the UserBean
 * from UserInfo before notifying the view with tag 1. Errors show as a long toast.
 */
package com.dalribex.liangshanshan.presenter.activity;

import android.content.Context;

import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.base.BasePresenter;
import com.dalribex.liangshanshan.bean.UserBean;
import com.dalribex.liangshanshan.net.RxHelper;
import com.dalribex.liangshanshan.net.RxSubscribe;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.utils.SimpleUtils;
import com.dalribex.liangshanshan.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class DeitNamePresenter extends BasePresenter<ArrayObjectView> {
    /*
     更改用户名
    */
    public void userinfoEditname(final Context context, final String user_nickname) {
        List<String> list = new ArrayList<>();
        list.add("method" + "com.liangshanshan.user.userinfo.editname");
        String timestamp = getTimestamp();
        list.add("timestamp" + timestamp);
        list.add("format" + "json");
        list.add("ver" + "1.0");
        list.add("token" + UserInfo.getLocationBean().getAppkey());
        // The nickname is signed under the key newname, so "abc" becomes "newnameabc".
        list.add("newname" + user_nickname);
        String sign = (SimpleUtils.getMD5(list));
        apiStores.userinfoEditname("com.liangshanshan.user.userinfo.editname", timestamp, "json", UserInfo.getLocationBean().getAppkey(),
                "1.0",
                sign, user_nickname)
                .compose(RxHelper.handleResult())
                .subscribe(new RxSubscribe<Object>(context, false) {
                    @Override
                    protected void _onNext(Object bean) {
                        // The cache changes only after a success and before the view is told. A
                        // view that reads UserInfo.getUser() inside addNewData therefore already
                        // sees the new nickname.
                        final UserBean user = UserInfo.getUser();
                        user.setUser_nickname(user_nickname);
                        UserInfo.setUser(user);
                        view.addNewData(null, 0, bean, 1);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtil.showLongToast(message);
                    }
                });
    }
}
