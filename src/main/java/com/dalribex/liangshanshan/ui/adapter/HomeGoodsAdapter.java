/*
 * Adapter for home-page goods. Each cell shows the item name and loads its thumbnail with Glide
 * into a RoundImageView.
 */
package com.dalribex.liangshanshan.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.bean.GoodsHomeBean;
import com.dalribex.liangshanshan.view.RoundImageView;

import java.util.List;

public class HomeGoodsAdapter extends BaseQuickAdapter<GoodsHomeBean,BaseViewHolder> {
    public HomeGoodsAdapter(Context context, List<GoodsHomeBean> prs){
        super(R.layout.adapter_home_goods_item,prs);
    }
    @Override
    protected void convert(BaseViewHolder helper, GoodsHomeBean item) {
        helper.setText(R.id.good_name,item.getClothes_name());
        RoundImageView mImageView = helper.getView(R.id.image);
        // The image is loaded without a placeholder or error drawable, so the view shows nothing
        // until the image arrives.
        Glide.with(mContext).load(item.getClothes_thumb()).into(mImageView);
    }
}
