/*
 * Connects the `@BindView` fields of `EditPayPasswordActivity` to views found by id, and clears
 * them again. The constructors assign each field once, and `unbind` sets the same fields back to
 * null.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.view.PayPwdEditText;

public class EditPayPasswordActivity_ViewBinding implements Unbinder {
  private EditPayPasswordActivity target;

  /**
   * With no root given, the window's decor view is used, so every id is searched across the whole
   * activity layout.
   */
  public EditPayPasswordActivity_ViewBinding(EditPayPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditPayPasswordActivity_ViewBinding(EditPayPasswordActivity target, View source) {
    this.target = target;

    // `findRequiredViewAsType` throws an exception naming the field when the id is not found or
    // the view has another type, so a layout change shows up at bind time instead of as a later
    // null.
    target.navLeftText = Utils.findRequiredViewAsType(source, R.id.nav_left_text, "field 'navLeftText'", ImageButton.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.navRightTextButton = Utils.findRequiredViewAsType(source, R.id.nav_right_text_button, "field 'navRightTextButton'", TextView.class);
    target.navRightImgeButton = Utils.findRequiredViewAsType(source, R.id.nav_right_imge_button, "field 'navRightImgeButton'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.payPwdEditText = Utils.findRequiredViewAsType(source, R.id.ppet, "field 'payPwdEditText'", PayPwdEditText.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  public void unbind() {
    EditPayPasswordActivity target = this.target;
    // The target is cleared before the fields, so a second `unbind` call fails with this exception
    // instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.navLeftText = null;
    target.centerTitle = null;
    target.navRightTextButton = null;
    target.navRightImgeButton = null;
    target.toolbar = null;
    target.payPwdEditText = null;
    target.submit = null;
  }
}
