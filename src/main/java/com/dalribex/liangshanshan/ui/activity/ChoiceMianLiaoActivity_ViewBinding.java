/*
 * Binds the title bar views and the list of ChoiceMianLiaoActivity under a root view and releases
 * them later. The constructor looks up every field at once, so a layout lacking any of the six ids
 * fails at binding rather than on first use, and unbind reverses the assignments.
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

public class ChoiceMianLiaoActivity_ViewBinding implements Unbinder {
  private ChoiceMianLiaoActivity target;

  public ChoiceMianLiaoActivity_ViewBinding(ChoiceMianLiaoActivity target) {
    // With no explicit root, the lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ChoiceMianLiaoActivity_ViewBinding(ChoiceMianLiaoActivity target, View source) {
    // target is kept only so that unbind can reach the same activity later.
    this.target = target;

    target.navLeftText = Utils.findRequiredViewAsType(source, R.id.nav_left_text, "field 'navLeftText'", ImageButton.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.navRightTextButton = Utils.findRequiredViewAsType(source, R.id.nav_right_text_button, "field 'navRightTextButton'", TextView.class);
    target.navRightImgeButton = Utils.findRequiredViewAsType(source, R.id.nav_right_imge_button, "field 'navRightImgeButton'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChoiceMianLiaoActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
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
