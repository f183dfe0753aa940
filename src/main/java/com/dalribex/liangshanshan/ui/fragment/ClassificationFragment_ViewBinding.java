/*
 * Binds the six views of ClassificationFragment from its inflated layout and sets them to null on
 * unbind. The constructor must run before the fragment touches those fields. unbind may be called
 * once; after that it throws.
 */
package com.dalribex.liangshanshan.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalribex.liangshanshan.R;

public class ClassificationFragment_ViewBinding implements Unbinder {

  private ClassificationFragment target;

  public ClassificationFragment_ViewBinding(ClassificationFragment target, View view) {

    this.target = target;
    // fakeStatusBar uses findRequiredView with no class check, so any view type under that id is
    // accepted, while the other five must match their declared classes.
    target.fakeStatusBar = Utils.findRequiredView(view, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.tvNanzhuang = Utils.findRequiredViewAsType(view, R.id.tv_nanzhuang, "field 'tvNanzhuang'", TextView.class);
    target.tvNuzhuang = Utils.findRequiredViewAsType(view, R.id.tv_nuzhuang, "field 'tvNuzhuang'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(view, R.id.et_search, "field 'etSearch'", TextView.class);
    target.choiceLayout = Utils.findRequiredViewAsType(view, R.id.choice_layout, "field 'choiceLayout'", LinearLayout.class);
    target.mframe = Utils.findRequiredViewAsType(view, R.id.mframe, "field 'mframe'", FrameLayout.class);
  }

  @Override
  public void unbind() {

    ClassificationFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target first is what makes a second unbind throw rather than null the fields
    // again.
    this.target = null;

    target.fakeStatusBar = null;
    target.tvNanzhuang = null;
    target.tvNuzhuang = null;
    target.etSearch = null;
    target.choiceLayout = null;
    target.mframe = null;
  }
}
