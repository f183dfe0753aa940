/*
 * Adapter for ChildBean options. Each cell shows a title and a thumbnail loaded with Glide. An
 * item whose select value is 1 gets a visible check image and a title in the main color.
 */
package com.dalribex.liangshanshan.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.bean.ChildBean;

import java.util.List;

public class ChildrenAdapter extends BaseQuickAdapter<ChildBean,BaseViewHolder> {
    public ChildrenAdapter(Context context, List<ChildBean> prs){
        super(R.layout.adapter_children1,prs);
    }
    @Override
    protected void convert(BaseViewHolder helper, ChildBean item) {
        helper.setText(R.id.name,item.getTitle());
        TextView mTv_name=helper.getView(R.id.name);
        ImageView mIv=helper.getView(R.id.image_view);
        ImageView mIvCekc=helper.getView(R.id.image_select);
        // The placeholder shows while the image loads, and the error drawable replaces it if the
        // URL fails.
        RequestOptions options=new RequestOptions().placeholder(R.drawable.load_sefeat).error(R.drawable.fang_defeat);
        Glide.with(mContext).load(item.getThumb()).apply(options).into(mIv);

        // Both branches set visibility and color, because a recycled view may still carry the
        // state of the item it showed before. Any value other than 1 counts as unselected.
        if (item.getSelect()==1){
            mIvCekc.setVisibility(View.VISIBLE);
            mTv_name.setTextColor(mContext.getResources().getColor(R.color.main_hue));
        }else {
            mIvCekc.setVisibility(View.GONE);
            mTv_name.setTextColor(mContext.getResources().getColor(R.color.font_black));
        }

    }
}
