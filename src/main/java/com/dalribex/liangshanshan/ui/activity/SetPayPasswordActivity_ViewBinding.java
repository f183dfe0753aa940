/*
 * ButterKnife view binder for SetPayPasswordActivity. It looks up the toolbar views, the password
 * control and the submit button by id, assigns them to the activity's fields, and nulls them again
 * on unbind.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.view.PayPwdEditText;

public class SetPayPasswordActivity_ViewBinding implements Unbinder {
  private SetPayPasswordActivity target;

  @UiThread
  public SetPayPasswordActivity_ViewBinding(SetPayPasswordActivity target) {
    // The one-argument form binds against the window's decor view, so every lookup searches the
    // full activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPayPasswordActivity_ViewBinding(SetPayPasswordActivity target, View source) {
    this.target = target;

    target.navLeftText = Utils.findRequiredViewAsType(source, R.id.nav_left_text, "field 'navLeftText'", ImageButton.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.navRightTextButton = Utils.findRequiredViewAsType(source, R.id.nav_right_text_button, "field 'navRightTextButton'", TextView.class);
    target.navRightImgeButton = Utils.findRequiredViewAsType(source, R.id.nav_right_imge_button, "field 'navRightImgeButton'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field named payPwdEditText is bound from the id ppet. Renaming either one requires
    // changing this lookup to match.
    target.payPwdEditText = Utils.findRequiredViewAsType(source, R.id.ppet, "field 'payPwdEditText'", PayPwdEditText.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  public void unbind() {
    SetPayPasswordActivity target = this.target;
    // The target is nulled first, so calling unbind again throws IllegalStateException rather than
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navLeftText = null;
    target.centerTitle = null;
    target.navRightTextButton = null;
    target.navRightImgeButton = null;
    target.toolbar = null;
    target.payPwdEditText = null;
    target.submit = null;
  }
}
