/*
 * Connects the three password EditTexts and the submit TextView of the password screen to the
 * fields of a ReSetPassWordActivity, and clears them again in unbind.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalribex.liangshanshan.R;

public class ReSetPassWordActivity_ViewBinding implements Unbinder {
  private ReSetPassWordActivity target;

  public ReSetPassWordActivity_ViewBinding(ReSetPassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReSetPassWordActivity_ViewBinding(ReSetPassWordActivity target, View source) {
    this.target = target;

    // Each id must exist and be an EditText, or binding throws IllegalStateException naming the
    // field.
    target.oldPassword = Utils.findRequiredViewAsType(source, R.id.old_password, "field 'oldPassword'", EditText.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'newPassword'", EditText.class);
    target.newPassword2 = Utils.findRequiredViewAsType(source, R.id.new_password2, "field 'newPassword2'", EditText.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  public void unbind() {
    ReSetPassWordActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPassword = null;
    target.newPassword = null;
    target.newPassword2 = null;
    target.submit = null;
  }
}
