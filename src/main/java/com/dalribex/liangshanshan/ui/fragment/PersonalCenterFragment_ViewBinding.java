/*
 * Wires PersonalCenterFragment's view fields to the views of its layout, and later releases them.
 * The constructor looks up each view by ID under source and stores it, cast to the field's type,
 * straight into the fragment's package-visible field. unbind clears the same fields again. The two
 * run in that order, once each: binding first, then a single unbind when the fragment's views go
 * away.
 */
package com.dalribex.liangshanshan.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.view.CircularImage;

public class PersonalCenterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is set to null by unbind, which is how a second
   * unbind is detected.
   */
  private PersonalCenterFragment target;

  /**
   * source is the root of the inflated layout, and every lookup below searches only under it, so
   * it must contain all seventeen IDs.
   */
  public PersonalCenterFragment_ViewBinding(PersonalCenterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the ID is missing or the view is of another type; the
    // quoted field name only appears in that error message.
    target.tvToLogin = Utils.findRequiredViewAsType(source, R.id.tv_to_login, "field 'tvToLogin'", TextView.class);
    target.userLayout = Utils.findRequiredViewAsType(source, R.id.user_layout, "field 'userLayout'", LinearLayout.class);
    target.moneyLayout = Utils.findRequiredViewAsType(source, R.id.money_layout, "field 'moneyLayout'", LinearLayout.class);
    // The avatar is bound as the CircularImage class, so the fragment gets the clipped view with
    // no cast of its own.
    target.cirImage = Utils.findRequiredViewAsType(source, R.id.cir_image, "field 'cirImage'", CircularImage.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvOrderAll = Utils.findRequiredViewAsType(source, R.id.tv_order_all, "field 'tvOrderAll'", TextView.class);
    target.tvOrderPay = Utils.findRequiredViewAsType(source, R.id.tv_order_pay, "field 'tvOrderPay'", TextView.class);
    target.tvOrderReceive = Utils.findRequiredViewAsType(source, R.id.tv_order_receive, "field 'tvOrderReceive'", TextView.class);
    target.tvGanxi = Utils.findRequiredViewAsType(source, R.id.tv_ganxi, "field 'tvGanxi'", TextView.class);
    target.tvLikes = Utils.findRequiredViewAsType(source, R.id.tv_likes, "field 'tvLikes'", TextView.class);
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'tvBody'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", TextView.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalCenterFragment target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the fragment, which can outlive its views, from keeping the
    // destroyed view tree reachable.
    target.tvToLogin = null;
    target.userLayout = null;
    target.moneyLayout = null;
    target.cirImage = null;
    target.tvNickname = null;
    target.tvBalance = null;
    target.tvPoint = null;
    target.tvOrderAll = null;
    target.tvOrderPay = null;
    target.tvOrderReceive = null;
    target.tvGanxi = null;
    target.tvLikes = null;
    target.tvBody = null;
    target.tvMessage = null;
    target.tvSetting = null;
    target.tvAbout = null;
    target.tvFeedback = null;
  }
}
