/*
 * Connects HomeFragment's six view fields, including the banner and both RecyclerViews, to views
 * in an inflated layout by id, and clears them on unbind. Each lookup casts to the field's
 * declared type and fails with an exception naming the field when the id is absent or the type
 * differs. unbind detaches target before nulling the fields, so a second call throws
 * IllegalStateException.
 */
package com.dalribex.liangshanshan.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalribex.liangshanshan.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.isShow = Utils.findRequiredViewAsType(source, R.id.is_show, "field 'isShow'", TextView.class);
    target.choiceShopLayout = Utils.findRequiredViewAsType(source, R.id.choice_shop_layout, "field 'choiceShopLayout'", LinearLayout.class);
    // Banner is the banner library's class, so the layout view with this id must be of that type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.activityRecy = Utils.findRequiredViewAsType(source, R.id.activity_recy, "field 'activityRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.shopName = null;
    target.isShow = null;
    target.choiceShopLayout = null;
    target.banner = null;
    target.activityRecy = null;
  }
}
