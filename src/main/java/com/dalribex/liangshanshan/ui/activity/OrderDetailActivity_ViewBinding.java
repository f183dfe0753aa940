/*
 * Connects the views of the order detail screen to the fields of an OrderDetailActivity and later
 * releases them. A constructor looks up each view by its resource id under a root view, checks its
 * class and stores it in the matching field. unbind drops the link and sets every one of those
 * fields back to null. Every id must be present in the layout, because each lookup is required,
 * and unbind may succeed only once per binding.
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

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private OrderDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's window are
   * found. The content view must already be set, or the required lookups fail.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below is required. ButterKnife throws IllegalStateException, naming the field from
   * the description string, if the id is absent under source or the view is not of the given
   * class. The first failure stops binding, so earlier fields stay assigned and later ones are
   * untouched.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // Classes here must match the layout. For example, nav_left_text is cast to ImageButton, so
    // swapping it for another widget class in the layout breaks binding at runtime.
    target.navLeftText = Utils.findRequiredViewAsType(source, R.id.nav_left_text, "field 'navLeftText'", ImageButton.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.navRightTextButton = Utils.findRequiredViewAsType(source, R.id.nav_right_text_button, "field 'navRightTextButton'", TextView.class);
    target.navRightImgeButton = Utils.findRequiredViewAsType(source, R.id.nav_right_imge_button, "field 'navRightImgeButton'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'addressLayout'", LinearLayout.class);
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.isBack = Utils.findRequiredViewAsType(source, R.id.is_back, "field 'isBack'", TextView.class);
    target.ganxiPay = Utils.findRequiredViewAsType(source, R.id.ganxi_pay, "field 'ganxiPay'", TextView.class);
    target.tvGoodsPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_goods_price1, "field 'tvGoodsPrice1'", TextView.class);
    target.tvYunfee = Utils.findRequiredViewAsType(source, R.id.tv_yunfee, "field 'tvYunfee'", TextView.class);
    target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvPayNum = Utils.findRequiredViewAsType(source, R.id.tv_pay_num, "field 'tvPayNum'", TextView.class);
    target.tvLiangtishi = Utils.findRequiredViewAsType(source, R.id.tv_liangtishi, "field 'tvLiangtishi'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.tvOrdersn = Utils.findRequiredViewAsType(source, R.id.tv_ordersn, "field 'tvOrdersn'", TextView.class);
    target.tvCreatTime = Utils.findRequiredViewAsType(source, R.id.tv_creat_time, "field 'tvCreatTime'", TextView.class);
    target.deleteOrder = Utils.findRequiredViewAsType(source, R.id.delete_order, "field 'deleteOrder'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.orderStates = Utils.findRequiredViewAsType(source, R.id.order_states, "field 'orderStates'", TextView.class);
    // stuates2Layout and stuates3Layout are bound as LinearLayout, so their layout elements must
    // be LinearLayout or a subclass of it.
    target.stuates2Layout = Utils.findRequiredViewAsType(source, R.id.stuates2_layout, "field 'stuates2Layout'", LinearLayout.class);
    target.tvSureArraive = Utils.findRequiredViewAsType(source, R.id.tv_sure_arraive, "field 'tvSureArraive'", TextView.class);
    target.stuates3Layout = Utils.findRequiredViewAsType(source, R.id.stuates3_layout, "field 'stuates3Layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is reset.
    OrderDetailActivity target = this.target;
    // A repeated call finds target null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so the view tree is no
    // longer reachable through these fields.
    target.navLeftText = null;
    target.centerTitle = null;
    target.navRightTextButton = null;
    target.navRightImgeButton = null;
    target.toolbar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.addressLayout = null;
    target.goodsImage = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.isBack = null;
    target.ganxiPay = null;
    target.tvGoodsPrice1 = null;
    target.tvYunfee = null;
    target.tvYouhui = null;
    target.tvOrderPrice = null;
    target.tvPayNum = null;
    target.tvLiangtishi = null;
    target.tvCopy = null;
    target.tvOrdersn = null;
    target.tvCreatTime = null;
    target.deleteOrder = null;
    target.tvPay = null;
    target.orderStates = null;
    target.stuates2Layout = null;
    target.tvSureArraive = null;
    target.stuates3Layout = null;
  }
}
