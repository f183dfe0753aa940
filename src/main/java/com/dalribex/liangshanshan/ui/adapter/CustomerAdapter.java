/*
 * Adapter listing tailors. Each row shows the tailor's name and a photo loaded with Glide into a
 * RoundImageView, with a loading placeholder and a separate error drawable.
 */
package com.dalribex.liangshanshan.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.bean.CustomerBean;
import com.dalribex.liangshanshan.view.RoundImageView;

import java.util.List;

public class CustomerAdapter extends BaseQuickAdapter<CustomerBean,BaseViewHolder> {
    public CustomerAdapter(Context context, List<CustomerBean> prs){
        super(R.layout.adapter_customer,prs);
    }
    @Override
    protected void convert(BaseViewHolder helper, CustomerBean item) {
        helper.setText(R.id.name,item.getTailor_name());
        RoundImageView mIv=helper.getView(R.id.image_view);
        // The placeholder covers the load, and liangtishi_defeat replaces it if the photo URL
        // fails.
        RequestOptions options=new RequestOptions().placeholder(R.drawable.load_sefeat).error(R.drawable.liangtishi_defeat);
        Glide.with(mContext).load(item.getTailor_thumb()).apply(options).into(mIv);
    }
}
