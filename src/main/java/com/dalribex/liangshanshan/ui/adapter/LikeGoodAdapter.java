/*
 * Binds each liked-goods record to an adapter_like_goods row: name, price, a favourites line and a
 * thumbnail. Glide loads the thumbnail with a loading drawable and replaces it with a fallback if
 * the load fails.
 */
package com.dalribex.liangshanshan.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.bean.LikeGoodBean;

import java.util.List;

public class LikeGoodAdapter extends BaseQuickAdapter<LikeGoodBean, BaseViewHolder> {

    public LikeGoodAdapter(Context context, List<LikeGoodBean> list) {
        super(R.layout.adapter_like_goods, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LikeGoodBean item) {
        helper.setText(R.id.tv_name, item.getClothes_name());
        // The ¥ sign is prepended to the value as it comes, so 99.5 shows as ¥99.5; no rounding or
        // formatting is applied.
        helper.setText(R.id.tv_price, "¥" + item.getClothes_price());
        helper.setText(R.id.tv_like_num, item.getClothes_price() + "人收藏");
        ImageView imageView = helper.getView(R.id.image_view);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.load_sefeat)
                .error(R.drawable.fang_defeat);
        // Glide is given the base adapter's own mContext field, not the constructor argument,
        // which this class does not store.
        Glide.with(mContext).load(item.getClothes_thumb()).apply(options).into(imageView);
    }
}
