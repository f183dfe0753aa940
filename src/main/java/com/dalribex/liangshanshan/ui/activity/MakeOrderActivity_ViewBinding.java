/*
 * Looks up each view that MakeOrderActivity declares with @BindView and assigns it straight into
 * the activity's package-visible fields, then clears those fields again on unbind. The
 * one-argument constructor uses the activity window's decor view as the search root, which is the
 * route ButterKnife.bind(activity) takes; the two-argument form searches any given view. Each
 * lookup fails fast when its id is missing or has the wrong type, so the layout must contain all
 * twenty ids.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalribex.liangshanshan.R;

public class MakeOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private MakeOrderActivity target;

  public MakeOrderActivity_ViewBinding(MakeOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MakeOrderActivity_ViewBinding(MakeOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field description
    // in two cases: when the id is absent, or when the found view is not of the requested class.
    target.navLeftText = Utils.findRequiredViewAsType(source, R.id.nav_left_text, "field 'navLeftText'", ImageButton.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.navRightTextButton = Utils.findRequiredViewAsType(source, R.id.nav_right_text_button, "field 'navRightTextButton'", TextView.class);
    target.navRightImgeButton = Utils.findRequiredViewAsType(source, R.id.nav_right_imge_button, "field 'navRightImgeButton'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'addressLayout'", LinearLayout.class);
    target.mineBodyNumber = Utils.findRequiredViewAsType(source, R.id.mine_body_number, "field 'mineBodyNumber'", LinearLayout.class);
    target.gexingLayout = Utils.findRequiredViewAsType(source, R.id.gexing_layout, "field 'gexingLayout'", LinearLayout.class);
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.isBack = Utils.findRequiredViewAsType(source, R.id.is_back, "field 'isBack'", TextView.class);
    target.ganxiPay = Utils.findRequiredViewAsType(source, R.id.ganxi_pay, "field 'ganxiPay'", TextView.class);
    target.tvGoodsPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_goods_price1, "field 'tvGoodsPrice1'", TextView.class);
    target.markOrder = Utils.findRequiredViewAsType(source, R.id.mark_order, "field 'markOrder'", TextView.class);
    target.isHaveBodyNum = Utils.findRequiredViewAsType(source, R.id.is_have_body_num, "field 'isHaveBodyNum'", TextView.class);
    target.isChoice = Utils.findRequiredViewAsType(source, R.id.is_choice, "field 'isChoice'", TextView.class);
  }

  @Override
  public void unbind() {
    MakeOrderActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing, because the first call
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views; after unbind, the activity
    // gets null from any of these fields.
    target.navLeftText = null;
    target.centerTitle = null;
    target.navRightTextButton = null;
    target.navRightImgeButton = null;
    target.toolbar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.addressLayout = null;
    target.mineBodyNumber = null;
    target.gexingLayout = null;
    target.goodsImage = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.isBack = null;
    target.ganxiPay = null;
    target.tvGoodsPrice1 = null;
    target.markOrder = null;
    target.isHaveBodyNum = null;
    target.isChoice = null;
  }
}
