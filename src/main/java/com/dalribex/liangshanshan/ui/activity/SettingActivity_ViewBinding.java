/*
 * ButterKnife view binder for SettingActivity. The constructor looks up fifteen views by id and
 * assigns them to the activity's fields, and unbind nulls the same fields. Each field bound here
 * must also be cleared in unbind so the activity does not keep its views.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalribex.liangshanshan.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The one-argument constructor uses the window's decor view as the root, so ids are resolved
    // anywhere in the activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. Its
    // text argument names the field in that error message.
    target.navLeftText = Utils.findRequiredViewAsType(source, R.id.nav_left_text, "field 'navLeftText'", ImageButton.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.navRightTextButton = Utils.findRequiredViewAsType(source, R.id.nav_right_text_button, "field 'navRightTextButton'", TextView.class);
    target.navRightImgeButton = Utils.findRequiredViewAsType(source, R.id.nav_right_imge_button, "field 'navRightImgeButton'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAddressList = Utils.findRequiredViewAsType(source, R.id.tv_address_list, "field 'tvAddressList'", TextView.class);
    target.isHaveNew = Utils.findRequiredViewAsType(source, R.id.is_have_new, "field 'isHaveNew'", TextView.class);
    // checkVersion is bound as a LinearLayout, so the layout must use a LinearLayout with id
    // check_version or binding fails.
    target.checkVersion = Utils.findRequiredViewAsType(source, R.id.check_version, "field 'checkVersion'", LinearLayout.class);
    target.setPayPassword = Utils.findRequiredViewAsType(source, R.id.set_pay_password, "field 'setPayPassword'", TextView.class);
    target.editPayPassword = Utils.findRequiredViewAsType(source, R.id.edit_pay_password, "field 'editPayPassword'", TextView.class);
    target.tvZhuxiao = Utils.findRequiredViewAsType(source, R.id.tv_zhuxiao, "field 'tvZhuxiao'", TextView.class);
    target.tvClean = Utils.findRequiredViewAsType(source, R.id.tv_clean, "field 'tvClean'", TextView.class);
    target.logout = Utils.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
    target.tvXieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    target.tvYinsi = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'tvYinsi'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // The target reference is taken and cleared before the fields, so a repeated unbind fails fast
    // with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled in the same order they were bound. A view field added to the
    // constructor needs a matching null here.
    target.navLeftText = null;
    target.centerTitle = null;
    target.navRightTextButton = null;
    target.navRightImgeButton = null;
    target.toolbar = null;
    target.tvAddressList = null;
    target.isHaveNew = null;
    target.checkVersion = null;
    target.setPayPassword = null;
    target.editPayPassword = null;
    target.tvZhuxiao = null;
    target.tvClean = null;
    target.logout = null;
    target.tvXieyi = null;
    target.tvYinsi = null;
  }
}
