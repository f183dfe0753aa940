/*
 * Connects each view field of MineBodyNumberActivity to the view with the matching id, and clears
 * those fields again on unbind. The constructor looks up every id under a root view and assigns
 * the results into the activity's fields. unbind sets each of those fields to null and forgets the
 * activity, so the bindings can be released only once.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalribex.liangshanshan.R;

public class MineBodyNumberActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can null the same activity's fields. Null after unbind marks the bindings
   * as already cleared.
   */
  private MineBodyNumberActivity target;

  public MineBodyNumberActivity_ViewBinding(MineBodyNumberActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public MineBodyNumberActivity_ViewBinding(MineBodyNumberActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted field name is used in that error message.
    target.navLeftText = Utils.findRequiredViewAsType(source, R.id.nav_left_text, "field 'navLeftText'", ImageButton.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.navRightTextButton = Utils.findRequiredViewAsType(source, R.id.nav_right_text_button, "field 'navRightTextButton'", TextView.class);
    target.navRightImgeButton = Utils.findRequiredViewAsType(source, R.id.nav_right_imge_button, "field 'navRightImgeButton'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvNanzhuang = Utils.findRequiredViewAsType(source, R.id.tv_nanzhuang, "field 'tvNanzhuang'", TextView.class);
    target.tvNuzhuang = Utils.findRequiredViewAsType(source, R.id.tv_nuzhuang, "field 'tvNuzhuang'", TextView.class);
    target.choiceLayout = Utils.findRequiredViewAsType(source, R.id.choice_layout, "field 'choiceLayout'", LinearLayout.class);
    target.mframe = Utils.findRequiredViewAsType(source, R.id.mframe, "field 'mframe'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MineBodyNumberActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navLeftText = null;
    target.centerTitle = null;
    target.navRightTextButton = null;
    target.navRightImgeButton = null;
    target.toolbar = null;
    target.tvNanzhuang = null;
    target.tvNuzhuang = null;
    target.choiceLayout = null;
    target.mframe = null;
  }
}
