/*
 * ButterKnife view binder for SearchGoodsActivity. It finds the activity's four views by id and
 * assigns them to its fields, then nulls those fields again on unbind. Each lookup is required, so
 * binding throws if a view is missing or has the wrong type.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.view.LineBreakLayout;

public class SearchGoodsActivity_ViewBinding implements Unbinder {
  private SearchGoodsActivity target;

  @UiThread
  public SearchGoodsActivity_ViewBinding(SearchGoodsActivity target) {
    // Without an explicit root, lookups search the window's decor view, which spans the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGoodsActivity_ViewBinding(SearchGoodsActivity target, View source) {
    this.target = target;

    target.navLeftText = Utils.findRequiredViewAsType(source, R.id.nav_left_text, "field 'navLeftText'", ImageButton.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.navRightTextButton = Utils.findRequiredViewAsType(source, R.id.nav_right_text_button, "field 'navRightTextButton'", TextView.class);
    target.lineBreakLayout = Utils.findRequiredViewAsType(source, R.id.lineBreakLayout, "field 'lineBreakLayout'", LineBreakLayout.class);
  }

  @Override
  public void unbind() {
    SearchGoodsActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navLeftText = null;
    target.etSearch = null;
    target.navRightTextButton = null;
    target.lineBreakLayout = null;
  }
}
