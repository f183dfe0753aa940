/*
 * Shows one fabric entry per row: its factory number and composition, each after a Chinese label,
 * and its swatch picture loaded by Glide.
 */
package com.dalribex.liangshanshan.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.bean.ChoiceClothesBean;

import java.util.List;

public class MaterialAdapter extends BaseQuickAdapter<ChoiceClothesBean.MaterialBean, BaseViewHolder> {

    public MaterialAdapter(Context context, List<ChoiceClothesBean.MaterialBean> list) {
        super(R.layout.adapter_material, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChoiceClothesBean.MaterialBean item) {
        // Plain string concatenation, so factory number A12 reads 编号：A12, and a null value would
        // appear as the text null.
        helper.setText(R.id.tv_bianhao, "编号：" + item.getFactory_number());
        helper.setText(R.id.tv_chengfen, "成分：" + item.getElement());
        ImageView imageView = helper.getView(R.id.mianliao_image);
        // No RequestOptions are applied, so no placeholder or error drawable is set for this
        // image.
        Glide.with(mContext).load(item.getThumb()).into(imageView);
    }
}
