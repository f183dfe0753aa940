/*
 * Adapter for the clothes in an order. Each row shows the category name, the price with a currency
 * suffix and a nested four-column grid of the item's images, built by ClothesImageAdapter. The
 * grid is hidden when the image field is empty.
 */
package com.dalribex.liangshanshan.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.bean.GanXiOrderDetailBean;

import java.util.ArrayList;
import java.util.List;

public class ClothesDetailAdapter extends BaseQuickAdapter<GanXiOrderDetailBean.ClothesBean,BaseViewHolder>{
    public ClothesDetailAdapter(Context context, List<GanXiOrderDetailBean.ClothesBean> prs){
        super(R.layout.adapter_clothes_detail,prs);
    }
    @Override
    protected void convert(BaseViewHolder helper, GanXiOrderDetailBean.ClothesBean item) {
        helper.setText(R.id.cat_name,item.getClothes_category_name());
        // The suffix is appended directly; for example, a price of 30 becomes "30干洗币".
        helper.setText(R.id.tv_price,item.getClothes_price()+"干洗币");
        RecyclerView mRecyclerView = helper.getView(R.id.recycle_view);
        String imgs=item.getClothes_thumb();
        // clothes_thumb holds comma-separated image URLs. For example, "a.jpg,b.jpg" gives two
        // grid cells, and an empty string none.
        String [] arr=imgs.split(",");
        // Tests the raw string rather than the split result, because splitting an empty string
        // still yields one empty element.
        if (TextUtils.isEmpty(imgs)){
            mRecyclerView.setVisibility(View.GONE);
        }else {
            mRecyclerView.setVisibility(View.VISIBLE);
            List<String> purls=new ArrayList<String>();
            for (int i=0;i<arr.length;i++){
                purls.add(arr[i]);
            }
            // A new layout manager and adapter are built on every bind. swapAdapter with true
            // removes and recycles the views left over from the previous item.
            mRecyclerView.setLayoutManager(new GridLayoutManager(mContext,4));
            mRecyclerView.setHasFixedSize(true);
            // With nested scrolling turned off, the outer list scrolls instead of the inner grid.
            mRecyclerView.setNestedScrollingEnabled(false);
            ClothesImageAdapter adapter=new ClothesImageAdapter(mContext,purls);
            mRecyclerView.swapAdapter(adapter,true);
            adapter.bindToRecyclerView(mRecyclerView);
        }
    }
}
