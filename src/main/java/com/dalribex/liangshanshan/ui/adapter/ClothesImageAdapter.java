/*
 * Adapter that treats each string in its list as an image URL and loads it with Glide into the
 * cell's image view. ClothesDetailAdapter supplies it with the split image list of one clothes
 * item.
 */
package com.dalribex.liangshanshan.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalribex.liangshanshan.R;

import java.util.List;

public class ClothesImageAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public ClothesImageAdapter(Context context, List<String> prs){
        super(R.layout.adapter_clothes_image,prs);
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView mImageView = helper.getView(R.id.image_view) ;
        // No placeholder or error drawable is set here.
        Glide.with(mContext).load(item.toString()).into(mImageView);
    }
}
