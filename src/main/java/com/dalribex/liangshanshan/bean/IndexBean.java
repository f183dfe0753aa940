/*
 * Groups everything one home-page response carries; each list is null, not empty, when the data
 * leaves it out.
 */
package com.dalribex.liangshanshan.bean;

import java.util.List;

/**
 * The home page: the shop for the location, banners, activities and hot goods.
 */
public class IndexBean {
    /**
     * Uses AreaInfoBean, the type UserInfo.setShopListBean stores, so this shop can be saved as
     * the current one without conversion.
     */
    private AreaInfoBean agent;
    private List<BannerBean> banner;
    private List<ActivityBean> activity;
    private List<GoodsHomeBean> clothes;

    public AreaInfoBean getAgent() {
        return agent;
    }

    public void setAgent(AreaInfoBean agent) {
        this.agent = agent;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<ActivityBean> getActivity() {
        return activity;
    }

    public void setActivity(List<ActivityBean> activity) {
        this.activity = activity;
    }

    public List<GoodsHomeBean> getClothes() {
        return clothes;
    }

    public void setClothes(List<GoodsHomeBean> clothes) {
        this.clothes = clothes;
    }

    /**
     * Banner and activity entries each hold only an image address; both are plain string holders
     * with no other data.
     */
    public static class BannerBean {
        private String banner_thumb;

        public String getBanner_thumb() {
            return banner_thumb;
        }

        public void setBanner_thumb(String banner_thumb) {
            this.banner_thumb = banner_thumb;
        }
    }

    public static class ActivityBean {
        private String activity_thumb;

        public String getActivity_thumb() {
            return activity_thumb;
        }

        public void setActivity_thumb(String activity_thumb) {
            this.activity_thumb = activity_thumb;
        }
    }
}
