/*
 * Draws the second-level category list as a side menu in which entries with select equal to 1 are
 * highlighted. The flag lives in the data items, so moving the highlight means changing the items
 * and rebinding them.
 */
package com.dalribex.liangshanshan.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.bean.CategoryBean;

import java.util.List;

public class SecondCateAdapter extends BaseQuickAdapter<CategoryBean.CateBean, BaseViewHolder> {

    public SecondCateAdapter(Context context, List<CategoryBean.CateBean> list) {
        super(R.layout.adapter_category_bean, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean.CateBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        View mView = helper.getView(R.id.view);
        LinearLayout linearLayout = helper.getView(R.id.tv_layout);

        tvName.setText(item.getCatname());

        // A selected entry gets a visible indicator, yellow text and a white background. Any other
        // value, including 0, hides the indicator with INVISIBLE, which keeps its space so the
        // name does not shift. It also uses black text on the background color.
        if (item.getSelect() == 1)
        {
            mView.setVisibility(View.VISIBLE);
            tvName.setTextColor(mContext.getResources().getColor(R.color.yellow));
            linearLayout.setBackgroundResource(R.color.white);
        }else {
            mView.setVisibility(View.INVISIBLE);
            tvName.setTextColor(mContext.getResources().getColor(R.color.font_black));
            linearLayout.setBackgroundResource(R.color.background);
        }

    }
}
