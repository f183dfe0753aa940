/*
 * Shows each MemberThumbBean as one image in the adapter_upload_image row layout. Glide loads the
 * bean's thumb into the row's iv_image, with one drawable while it loads and another if the load
 * fails.
 */
package com.dalribex.liangshanshan.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.bean.BodyDataBean;
import com.dalribex.liangshanshan.ui.fragment.BodyNumberFragment;

import java.util.List;

public class UpLOadImageAdapter extends BaseQuickAdapter<BodyDataBean.MemberThumbBean,BaseViewHolder> {

    public UpLOadImageAdapter(BodyNumberFragment context, List<BodyDataBean.MemberThumbBean> list) {
        super(R.layout.adapter_upload_image,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BodyDataBean.MemberThumbBean item) {

        ImageView imageView = helper.getView(R.id.iv_image);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.load_sefeat)
                .error(R.drawable.fang_defeat);
        // mContext is the context held by BaseQuickAdapter. The fragment passed to the constructor
        // is never stored, so Glide is tied to that context and not to the fragment.
        Glide.with(mContext).load(item.getThumb()).apply(options).into(imageView);
    }
}
