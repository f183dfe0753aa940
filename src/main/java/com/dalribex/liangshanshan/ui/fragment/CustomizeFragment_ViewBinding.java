/*
 * Connects CustomizeFragment's three view fields to views in an inflated layout and clears them
 * later. The constructor looks up each id in source and casts it, failing with an exception that
 * names the field if the view is missing or of another type. unbind nulls the same fields and
 * detaches target first, so a second call throws.
 */
package com.dalribex.liangshanshan.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalribex.liangshanshan.R;

public class CustomizeFragment_ViewBinding implements Unbinder {
  private CustomizeFragment target;

  public CustomizeFragment_ViewBinding(CustomizeFragment target, View source) {
    this.target = target;

    target.mframe = Utils.findRequiredViewAsType(source, R.id.mframe, "field 'mframe'", FrameLayout.class);
    target.singleCustom = Utils.findRequiredViewAsType(source, R.id.single_custom, "field 'singleCustom'", TextView.class);
    target.groupCustom = Utils.findRequiredViewAsType(source, R.id.group_custom, "field 'groupCustom'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomizeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mframe = null;
    target.singleCustom = null;
    target.groupCustom = null;
  }
}
