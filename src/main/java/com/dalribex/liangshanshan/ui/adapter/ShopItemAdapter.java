/*
 * Binds area entries that the base class holds in mDataList as AZItemEntity wrappers, whose
 * getValue yields the AreaInfoBean. Each row shows the bean's agent_area. Tapping the name reports
 * the bean and its position to a ShopItemClicker supplied by the host.
 */
package com.dalribex.liangshanshan.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.bean.AreaInfoBean;
import com.dalribex.liangshanshan.view.azlist.AZBaseAdapter;
import com.dalribex.liangshanshan.view.azlist.AZItemEntity;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ShopItemAdapter  extends AZBaseAdapter<AreaInfoBean, ShopItemAdapter.ItemHolder> {

    /**
     * Caches the name TextView once per holder, so each bind skips findViewById.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        TextView mTextName;
        ItemHolder(View view) {
            super(view);
            mTextName = view.findViewById(R.id.text_item_name);
        }
    }

    public interface ShopItemClicker{
        void  click(AreaInfoBean bean, int position);
    }
    /**
     * Must be set before any name is tapped; the click handler calls it without a null check.
     */
    private ShopItemClicker shopItemClicker;

    public ShopItemClicker getShopItemClicker() {
        return shopItemClicker;
    }

    public void setShopItemClicker(ShopItemClicker shopItemClicker) {
        this.shopItemClicker = shopItemClicker;
    }

    public ShopItemAdapter(List<AZItemEntity<AreaInfoBean>> data) {
        super(data);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row the parent's layout
        // params. RecyclerView then attaches the row itself.
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        holder.mTextName.setText(mDataList.get(position).getValue().getAgent_area());
        // Taps are throttled with throttleFirst: the first tap fires, and any others within the
        // next second are dropped.
        RxView.clicks(holder.mTextName)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Both the lookup and the reported index use the position given at bind
                        // time, not one read when the tap happens.
                        shopItemClicker.click(mDataList.get(position).getValue(),position);
                    }
                });

    }
}
