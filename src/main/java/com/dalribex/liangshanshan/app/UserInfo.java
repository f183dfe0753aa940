package com.dalribex.liangshanshan.app;

import com.dalribex.liangshanshan.bean.AreaInfoBean;
import com.dalribex.liangshanshan.bean.LocationBean;
import com.dalribex.liangshanshan.bean.UserBean;
import com.google.gson.Gson;

/**
 * The session: the device's appkey, the logged-in user and the chosen shop, kept as JSON in
 * MyApplication.spUtils so they last across restarts.
 */
public class UserInfo {
    private static final Gson gson = new Gson();

    private static <T> T read(String key, Class<T> type) {
        String json = MyApplication.spUtils.getString(key);
        return json == null ? null : gson.fromJson(json, type);
    }

    public static LocationBean getLocationBean() {
        return read("location", LocationBean.class);
    }

    public static void setLocation(LocationBean location) {
        MyApplication.spUtils.put("location", gson.toJson(location));
    }

    public static UserBean getUser() {
        return read("user", UserBean.class);
    }

    public static void setUser(UserBean user) {
        MyApplication.spUtils.put("user", gson.toJson(user));
    }

    public static void delectUserInfo() {
        MyApplication.spUtils.remove("user");
    }

    /** The shop (area) in use; before one is known, an AreaInfoBean with its defaults. */
    public static AreaInfoBean getShopListBean() {
        AreaInfoBean area = read("shop", AreaInfoBean.class);
        return area == null ? new AreaInfoBean() : area;
    }

    public static void setShopListBean(AreaInfoBean area) {
        MyApplication.spUtils.put("shop", gson.toJson(area));
    }
}
