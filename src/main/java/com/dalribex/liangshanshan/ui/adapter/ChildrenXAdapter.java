/*
 * Adapter for ChildBean cells in adapter_children2. Each cell shows a thumbnail and a title, and
 * the title is visible only for the selected item, the one whose select value is 1.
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

public class ChildrenXAdapter extends BaseQuickAdapter<ChildBean,BaseViewHolder>{

    public ChildrenXAdapter(Context context, List<ChildBean> prs){
        super(R.layout.adapter_children2,prs);
    }
    @Override
    protected void convert(BaseViewHolder helper, ChildBean item) {
        helper.setText(R.id.tv_name,item.getTitle());
        ImageView mIv=helper.getView(R.id.image_view);
        RequestOptions options=new RequestOptions().placeholder(R.drawable.load_sefeat).error(R.drawable.fang_defeat);
        Glide.with(mContext).load(item.getThumb()).apply(options).into(mIv);
        TextView mTvName = helper.getView(R.id.tv_name);
        // Visibility is set in both branches so a recycled cell does not keep the previous item's
        // state. Any value other than 1 hides the title.
        if (item.getSelect()==1){
            mTvName.setVisibility(View.VISIBLE);
        }else {
            mTvName.setVisibility(View.GONE);
        }
    }
}
