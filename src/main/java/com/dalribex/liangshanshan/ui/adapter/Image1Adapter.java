/*
 * Feeds a banner carousel with the pictures of one goods-detail record. Each page is an ImageView
 * built in code. On bind, Glide fetches that entry's thumb into it, showing a loading drawable
 * until the picture arrives and a fallback drawable if the load fails.
 */
package com.dalribex.liangshanshan.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.bean.GoodsDetailBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class Image1Adapter extends BannerAdapter<GoodsDetailBean.ImgBean, Image1Adapter.BannerViewHolder> {
    /**
     * Kept from the constructor and handed to Glide, which ties every request to this context's
     * lifecycle.
     */
    Context mContext;

    public Image1Adapter(Context context, List<GoodsDetailBean.ImgBean> datas) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The ImageView is built in code rather than inflated. Match-parent on both axes makes
        // each page fill the banner, and center-crop covers that area, cutting off overflow
        // instead of leaving bars.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, GoodsDetailBean.ImgBean data, int position, int size) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.loading_fang)
                .error(R.drawable.goods_defeat);
        Glide.with(mContext).load(data.getThumb()).apply(options).into(holder.imageView);
    }

    /**
     * Holds the ImageView directly, so binding needs no view lookup.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
