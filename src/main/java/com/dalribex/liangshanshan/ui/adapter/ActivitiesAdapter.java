/*
 * List adapter that shows each activity entry as one image from the adapter_activity_item layout.
 * It loads the entry's thumbnail URL with Glide into the row's image view.
 */
package com.dalribex.liangshanshan.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.bean.IndexBean;

import java.util.List;

public class ActivitiesAdapter extends BaseQuickAdapter<IndexBean.ActivityBean,BaseViewHolder> {
    public ActivitiesAdapter(Context context, List<IndexBean.ActivityBean> prs){
        super(R.layout.adapter_activity_item,prs);
    }
    @Override
    protected void convert(BaseViewHolder helper, IndexBean.ActivityBean item) {
        ImageView image = helper.getView(R.id.image);
        // No placeholder or error drawable is applied, so nothing is drawn while the image loads
        // or if it fails.
        Glide.with(mContext).load(item.getActivity_thumb()).into(image);
    }
}
