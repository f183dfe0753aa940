/*
 * Uploads a new head image file and records the returned image url on the cached user. userUpload
 * signs the shared fields plus type 1, packs each field and the file into a map of RequestBody
 * parts, and sends the map through apiStores.userUpload. On success the untyped result is
 * converted to a HeadImageBean and its url is stored with UserInfo.setUser. The view then gets the
 * bean with tag 2. Errors show as a long toast.
 */
package com.dalribex.liangshanshan.presenter.activity;

import android.content.Context;

import com.google.gson.Gson;
import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.base.BasePresenter;
import com.dalribex.liangshanshan.bean.HeadImageBean;
import com.dalribex.liangshanshan.bean.UserBean;
import com.dalribex.liangshanshan.net.RxHelper;
import com.dalribex.liangshanshan.net.RxSubscribe;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.utils.SimpleUtils;
import com.dalribex.liangshanshan.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DeitPersonalMessagePresenter extends BasePresenter<ArrayObjectView> {



    public void userUpload(final Context context, File file) {
        List<String> list = new ArrayList<>();
        list.add("method" + "com.liangshanshan.user.upload");
        String timestamp = getTimestamp();
        list.add("timestamp" + timestamp);
        list.add("format" + "json");
        list.add("ver" + "1.0");
        list.add("token" + UserInfo.getLocationBean().getAppkey());
        // type is the number 1, so the signed entry is "type1". The same value is sent as the
        // string "1" below.
        list.add("type" + 1);
        String sign = (SimpleUtils.getMD5(list));

        // Each form value, including the sign, travels as its own text part, built from the same
        // strings that were signed.
        Map<String, RequestBody> bodyMap = new HashMap<>();
        bodyMap.put("method", RequestBody.create(null, "com.liangshanshan.user.upload"));
        bodyMap.put("timestamp", RequestBody.create(null, timestamp));
        bodyMap.put("format", RequestBody.create(null, "json"));
        bodyMap.put("ver", RequestBody.create(null, "1.0"));
        bodyMap.put("token", RequestBody.create(null, UserInfo.getLocationBean().getAppkey()));
        bodyMap.put("type", RequestBody.create(null, 1 + ""));
        bodyMap.put("sign", RequestBody.create(null, sign));
        RequestBody imageBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        // The key carries embedded quotes so that a part header written as name="<key>" reads
        // name="file"; filename="headImg.jpg". This gives the image part a file name.
        bodyMap.put("file\"; filename=\"headImg.jpg", imageBody);
        apiStores.userUpload(bodyMap)
                .compose(RxHelper.handleResult())
                .subscribe(new RxSubscribe<Object>(context, true) {
                    @Override
                    protected void _onNext(Object object) {
                        // The reply is typed as Object, so it is serialized back to JSON and
                        // parsed into a HeadImageBean to read its url.
                        final String json = new Gson().toJson(object);
                        HeadImageBean headImageBean = new Gson().fromJson(json, HeadImageBean.class);
                        final UserBean user = UserInfo.getUser();
                        user.setUser_thumb(headImageBean.getUrl());
                        UserInfo.setUser(user);
                        view.addNewData(null, 0, headImageBean, 2);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtil.showLongToast(message);
                    }
                });
    }

}
