/*
 * Connects `GanXiOrderListActivity`'s list and refresh layout fields to views found by id, and
 * releases them in `unbind`.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalribex.liangshanshan.R;

public class GanXiOrderListActivity_ViewBinding implements Unbinder {
  private GanXiOrderListActivity target;

  public GanXiOrderListActivity_ViewBinding(GanXiOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GanXiOrderListActivity_ViewBinding(GanXiOrderListActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swipeRefreshWidget = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GanXiOrderListActivity target = this.target;
    // Clearing `target` first makes a second `unbind` fail here rather than nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.swipeRefreshWidget = null;
  }
}
