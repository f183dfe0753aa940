/*
 * Shows third-level categories as cells with a name and a picture, the picture loaded by Glide
 * from the category's thumb.
 */
package com.dalribex.liangshanshan.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.bean.CategoryBean;

import java.util.List;

public class ThirdCateAdapter extends BaseQuickAdapter<CategoryBean.CateBean, BaseViewHolder> {

    public ThirdCateAdapter(Context context, List<CategoryBean.CateBean> list) {
        super(R.layout.adapter_third_cate, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean.CateBean item) {
        helper.setText(R.id.tv_name, item.getCatname());
        ImageView imageView = helper.getView(R.id.image_view);
        // The loading drawable shows until the thumb arrives. The fallback drawable replaces it if
        // the load fails, so a failed cell still shows an image.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.load_sefeat)
                .error(R.drawable.fang_defeat);
        Glide.with(mContext).load(item.getThumb()).apply(options).into(imageView);
    }
}
