/*
 * Adapter for a goods list. Each row shows the price with a yuan sign, the composition text, the
 * name and an image loaded with Glide, with placeholder and error drawables.
 */
package com.dalribex.liangshanshan.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.bean.GoodsItemBean;

import java.util.List;

public class GoodsListAdapter extends BaseQuickAdapter<GoodsItemBean,BaseViewHolder> {
    public GoodsListAdapter(Context context,List<GoodsItemBean> prs){
        super(R.layout.adapter_goods_list,prs);
    }
    @Override
    protected void convert(BaseViewHolder helper, GoodsItemBean item) {
        // The sign is put in front of whatever getClothes_price returns; for example, 199 gives
        // "¥199".
        helper.setText(R.id.tv_price,"¥"+item.getClothes_price());
        helper.setText(R.id.tv_chengfen,item.getClothes_composition());
        helper.setText(R.id.tv_name,item.getClothes_name());
        ImageView mIv = helper.getView(R.id.image_view);
        // loading_fang shows during the load and goods_defeat if the URL fails.
        RequestOptions options=new RequestOptions().placeholder(R.drawable.loading_fang).error(R.drawable.goods_defeat);
        Glide.with(mContext).load(item.getClothes_thumb()).apply(options).into(mIv);
    }
}
