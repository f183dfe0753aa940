/*
 * Binds the two RecyclerViews of CategoryGoodsFragment from its inflated layout and clears them on
 * unbind. A second unbind throws, because the target is dropped first.
 */
package com.dalribex.liangshanshan.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalribex.liangshanshan.R;

public class CategoryGoodsFragment_ViewBinding implements Unbinder {

  private CategoryGoodsFragment target;

  public CategoryGoodsFragment_ViewBinding(CategoryGoodsFragment target, View view) {

    this.target = target;
    target.secondRecycleView = Utils.findRequiredViewAsType(view, R.id.second_recycle_view, "field 'secondRecycleView'", RecyclerView.class);
    target.thirdRecycleView = Utils.findRequiredViewAsType(view, R.id.third_recycle_view, "field 'thirdRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {

    CategoryGoodsFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the target before the fields turns any later unbind into the exception above.
    this.target = null;

    target.secondRecycleView = null;
    target.thirdRecycleView = null;
  }
}
