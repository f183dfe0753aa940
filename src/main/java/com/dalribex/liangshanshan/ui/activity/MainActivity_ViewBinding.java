/*
 * Assigns the four bottom-tab TextViews by id under a root view and clears them in unbind.
 * MainActivity builds its tabs array from these fields in initView, so they must be bound before
 * that runs.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalribex.liangshanshan.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.tabHome = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'tabHome'", TextView.class);
    target.tabClassification = Utils.findRequiredViewAsType(source, R.id.tab_classification, "field 'tabClassification'", TextView.class);
    target.tabCustomize = Utils.findRequiredViewAsType(source, R.id.tab_customize, "field 'tabCustomize'", TextView.class);
    target.tabMine = Utils.findRequiredViewAsType(source, R.id.tab_mine, "field 'tabMine'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a second unbind: target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabHome = null;
    target.tabClassification = null;
    target.tabCustomize = null;
    target.tabMine = null;
  }
}
