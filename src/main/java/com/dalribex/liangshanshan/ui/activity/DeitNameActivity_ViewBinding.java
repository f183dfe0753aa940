/*
 * Connects DeitNameActivity's toolbar views and its tvName text field to the views under a given
 * root, and disconnects them in unbind. The one-argument constructor uses the activity's window
 * decor view as that root.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalribex.liangshanshan.R;

public class DeitNameActivity_ViewBinding implements Unbinder {
  private DeitNameActivity target;

  public DeitNameActivity_ViewBinding(DeitNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeitNameActivity_ViewBinding(DeitNameActivity target, View source) {
    this.target = target;

    target.navLeftText = Utils.findRequiredViewAsType(source, R.id.nav_left_text, "field 'navLeftText'", ImageButton.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.navRightTextButton = Utils.findRequiredViewAsType(source, R.id.nav_right_text_button, "field 'navRightTextButton'", TextView.class);
    target.navRightImgeButton = Utils.findRequiredViewAsType(source, R.id.nav_right_imge_button, "field 'navRightImgeButton'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // tvName must be an EditText in the layout, and any other view type with this id makes the
    // lookup throw.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
  }

  @Override
  public void unbind() {
    DeitNameActivity target = this.target;
    // Guards against a repeated unbind: after the first call target is null, so a second call
    // throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navLeftText = null;
    target.centerTitle = null;
    target.navRightTextButton = null;
    target.navRightImgeButton = null;
    target.toolbar = null;
    target.tvName = null;
  }
}
