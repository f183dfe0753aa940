/*
 * Fills GoodsListActivity's view fields by id and clears them again. The one-argument constructor
 * searches the activity window's decor view. Each lookup is required, so a missing id or a view of
 * the wrong type fails at construction with the quoted field name in the message. unbind sets
 * every field back to null and may run only once.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalribex.liangshanshan.R;

public class GoodsListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, where null then marks the bindings as cleared.
   */
  private GoodsListActivity target;

  public GoodsListActivity_ViewBinding(GoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsListActivity_ViewBinding(GoodsListActivity target, View source) {
    this.target = target;

    target.tvTuijian = Utils.findRequiredViewAsType(source, R.id.tv_tuijian, "field 'tvTuijian'", TextView.class);
    // The line views are fetched as plain View without a type check, because their fields are
    // declared as View.
    target.lineTuijian = Utils.findRequiredView(source, R.id.line_tuijian, "field 'lineTuijian'");
    target.tuijianLayout = Utils.findRequiredViewAsType(source, R.id.tuijian_layout, "field 'tuijianLayout'", LinearLayout.class);
    target.tvXiaoliang = Utils.findRequiredViewAsType(source, R.id.tv_xiaoliang, "field 'tvXiaoliang'", TextView.class);
    target.xiaoliangImage = Utils.findRequiredViewAsType(source, R.id.xiaoliang_image, "field 'xiaoliangImage'", ImageView.class);
    target.xiaoliangLayout = Utils.findRequiredViewAsType(source, R.id.xiaoliang_layout, "field 'xiaoliangLayout'", LinearLayout.class);
    target.lineXiaoliang = Utils.findRequiredView(source, R.id.line_xiaoliang, "field 'lineXiaoliang'");
    target.tvJiage = Utils.findRequiredViewAsType(source, R.id.tv_jiage, "field 'tvJiage'", TextView.class);
    target.jiageImage = Utils.findRequiredViewAsType(source, R.id.jiage_image, "field 'jiageImage'", ImageView.class);
    target.lineJiage = Utils.findRequiredView(source, R.id.line_jiage, "field 'lineJiage'");
    target.jiageLayout = Utils.findRequiredViewAsType(source, R.id.jiage_layout, "field 'jiageLayout'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GoodsListActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a later call hits the check above.
    this.target = null;

    target.tvTuijian = null;
    target.lineTuijian = null;
    target.tuijianLayout = null;
    target.tvXiaoliang = null;
    target.xiaoliangImage = null;
    target.xiaoliangLayout = null;
    target.lineXiaoliang = null;
    target.tvJiage = null;
    target.jiageImage = null;
    target.lineJiage = null;
    target.jiageLayout = null;
    target.recycleView = null;
    target.swipeRefresh = null;
  }
}
