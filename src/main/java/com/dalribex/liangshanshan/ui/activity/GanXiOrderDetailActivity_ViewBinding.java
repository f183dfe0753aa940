/*
 * Connects the `@BindView` fields of `GanXiOrderDetailActivity` to views found by id, and releases
 * them. The constructors assign the toolbar views, the order text fields and the clothes list.
 * `unbind` nulls the same set.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalribex.liangshanshan.R;

public class GanXiOrderDetailActivity_ViewBinding implements Unbinder {
  private GanXiOrderDetailActivity target;

  /**
   * Passing the decor view as the root means the ids are searched in the activity's whole window.
   */
  public GanXiOrderDetailActivity_ViewBinding(GanXiOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GanXiOrderDetailActivity_ViewBinding(GanXiOrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type. A binding therefore either fills every field here or fails.
    target.navLeftText = Utils.findRequiredViewAsType(source, R.id.nav_left_text, "field 'navLeftText'", ImageButton.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.navRightTextButton = Utils.findRequiredViewAsType(source, R.id.nav_right_text_button, "field 'navRightTextButton'", TextView.class);
    target.navRightImgeButton = Utils.findRequiredViewAsType(source, R.id.nav_right_imge_button, "field 'navRightImgeButton'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.orderStates = Utils.findRequiredViewAsType(source, R.id.order_states, "field 'orderStates'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.payGanxiNumber = Utils.findRequiredViewAsType(source, R.id.pay_ganxi_number, "field 'payGanxiNumber'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GanXiOrderDetailActivity target = this.target;
    // Setting `target` to null first makes a repeated `unbind` throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These assignments release the activity's references to its views; the list here matches the
    // fields set in the constructor.
    target.navLeftText = null;
    target.centerTitle = null;
    target.navRightTextButton = null;
    target.navRightImgeButton = null;
    target.toolbar = null;
    target.tvTime = null;
    target.orderStates = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvNumber = null;
    target.payGanxiNumber = null;
    target.recycleView = null;
  }
}
