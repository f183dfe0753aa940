/*
 * Fills the view fields of ChoiceCustomerActivity by looking up ids and clears them again. The
 * one-argument constructor passes the window's decor view to the two-argument one, which does all
 * six lookups at once. The only state kept is the target reference: it is set when binding and
 * dropped by unbind, which nulls the same six fields.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalribex.liangshanshan.R;

public class ChoiceCustomerActivity_ViewBinding implements Unbinder {
  private ChoiceCustomerActivity target;

  public ChoiceCustomerActivity_ViewBinding(ChoiceCustomerActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout lies in
    // its tree.
    this(target, target.getWindow().getDecorView());
  }

  public ChoiceCustomerActivity_ViewBinding(ChoiceCustomerActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class,
    // and the quoted string names the field in that error.
    target.navLeftText = Utils.findRequiredViewAsType(source, R.id.nav_left_text, "field 'navLeftText'", ImageButton.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.navRightTextButton = Utils.findRequiredViewAsType(source, R.id.nav_right_text_button, "field 'navRightTextButton'", TextView.class);
    target.navRightImgeButton = Utils.findRequiredViewAsType(source, R.id.nav_right_imge_button, "field 'navRightImgeButton'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChoiceCustomerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navLeftText = null;
    target.centerTitle = null;
    target.navRightTextButton = null;
    target.navRightImgeButton = null;
    target.toolbar = null;
    target.recycleView = null;
  }
}
