/*
 * Supplies the pages of a home-screen banner. Each page is a full-size, center-cropped ImageView
 * made in code, and binding loads the entry's banner_thumb through Glide with a loading
 * placeholder and a fallback on error.
 */
package com.dalribex.liangshanshan.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.bean.IndexBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<IndexBean.BannerBean, ImageAdapter.BannerViewHolder> {
    /**
     * Context from the constructor, used only as Glide's request scope when binding.
     */
    Context mContext;

    public ImageAdapter(Context context, List<IndexBean.BannerBean> datas) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, IndexBean.BannerBean data, int position, int size) {
        // The placeholder stays visible while the picture downloads. The error drawable replaces
        // it if Glide cannot load banner_thumb, so a failed entry still shows a page.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.loading_fang)
                .error(R.drawable.goods_defeat);
        Glide.with(mContext).load(data.getBanner_thumb()).apply(options).into(holder.imageView);
    }

    /**
     * Wraps the single ImageView that makes up a whole page, so binding reaches it without a view
     * lookup.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
