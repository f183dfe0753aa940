/*
 * Looks up the activity's only RecyclerView under a root view, by default the window's decor view,
 * and assigns it to recycleView. unbind nulls it and throws if called twice.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalribex.liangshanshan.R;

public class GoodsLikesActivity_ViewBinding implements Unbinder {
  private GoodsLikesActivity target;

  public GoodsLikesActivity_ViewBinding(GoodsLikesActivity target) {
    // The decor view contains the content view, so this works once that view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsLikesActivity_ViewBinding(GoodsLikesActivity target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsLikesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
