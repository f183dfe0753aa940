/*
 * Adapter for craft groups. Each row shows a group title and a three-column grid of the group's
 * options through ChildrenXXAdapter. The group's selectIndex decides which option is marked. A tap
 * moves the mark: it clears the old option, stores the new index, sets the new option and redraws
 * the grid.
 */
package com.dalribex.liangshanshan.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.bean.ChoiceClothesBean;

import java.util.List;

public class CraftBeanAdapter extends BaseQuickAdapter<ChoiceClothesBean.CraftBean, BaseViewHolder> {
    public CraftBeanAdapter(Context context,List<ChoiceClothesBean.CraftBean> prs){
        super(R.layout.adapter_craftbean,prs);
    }
    @Override
    protected void convert(BaseViewHolder helper, final ChoiceClothesBean.CraftBean item) {
        helper.setText(R.id.tv_title,item.getTitle());

        final RecyclerView mRecycleView=helper.getView(R.id.recycle_view);
        mRecycleView.setLayoutManager(new GridLayoutManager(mContext,3));

        //让当前下标的条目为选中状态
        item.getChild().get(item.getSelectIndex()).setSelect(1);

        final ChildrenXXAdapter adapter=new ChildrenXXAdapter(mContext,item.getChild());
        mRecycleView.swapAdapter(adapter,true);
        adapter.bindToRecyclerView(mRecycleView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //原来选中的条目设置成默认值
                item.getChild().get(item.getSelectIndex()).setSelect(0);
                // Example: with selectIndex 0, tapping position 2 sets child 0 to 0, stores 2 and
                // sets child 2 to 1.
                item.setSelectIndex(position);
                //选中的条目设置选中状态
                item.getChild().get(item.getSelectIndex()).setSelect(1);
                // The whole grid is redrawn because two cells changed.
                adapter.notifyDataSetChanged();
            }
        });
    }
}
