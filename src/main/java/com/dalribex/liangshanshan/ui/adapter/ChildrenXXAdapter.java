/*
 * Binds the options of one craft group. Each cell gets a title and a Glide thumbnail, and the item
 * whose select value is 1 shows a check mark and a title in the main color. CraftBeanAdapter sets
 * those select values and supplies the list.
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
import com.dalribex.liangshanshan.bean.ChoiceClothesBean;

import java.util.List;

public class ChildrenXXAdapter extends BaseQuickAdapter<ChoiceClothesBean.CraftBean.ChildBeanXX,BaseViewHolder> {
    public ChildrenXXAdapter(Context context, List<ChoiceClothesBean.CraftBean.ChildBeanXX> prs){
        super(R.layout.adapter_children3,prs);
    }
    @Override
    protected void convert(BaseViewHolder helper, ChoiceClothesBean.CraftBean.ChildBeanXX item) {
        helper.setText(R.id.name,item.getTitle());

        TextView mTv_name=helper.getView(R.id.name);
        ImageView mIv=helper.getView(R.id.image_view);
        ImageView mIvCekc=helper.getView(R.id.image_select);
        // The placeholder appears during the load, and the error drawable appears if the load
        // fails.
        RequestOptions options=new RequestOptions().placeholder(R.drawable.load_sefeat).error(R.drawable.fang_defeat);
        Glide.with(mContext).load(item.getThumb()).apply(options).into(mIv);
        // Every other value shows the unselected look. Both branches are needed because cells are
        // recycled and may carry the other state.
        if (item.getSelect()==1){
            mIvCekc.setVisibility(View.VISIBLE);
            mTv_name.setTextColor(mContext.getResources().getColor(R.color.main_hue));
        }else {
            mIvCekc.setVisibility(View.GONE);
            mTv_name.setTextColor(mContext.getResources().getColor(R.color.font_black));
        }
    }
}
