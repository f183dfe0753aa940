/*
 * Fills SingleCustomFragment's six @BindView fields from the views under source, and clears them
 * again in unbind, which may run only once.
 */
package com.dalribex.liangshanshan.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalribex.liangshanshan.R;

public class SingleCustomFragment_ViewBinding implements Unbinder {
  private SingleCustomFragment target;

  public SingleCustomFragment_ViewBinding(SingleCustomFragment target, View source) {
    this.target = target;

    // Each lookup throws if its ID is absent from the layout or the view is not of the field's
    // type, so the three EditText fields need EditText views.
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    SingleCustomFragment target = this.target;
    // target is nulled first, so a repeated unbind throws instead of clearing a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomer = null;
    target.tvName = null;
    target.etPhone = null;
    target.tvAddress = null;
    target.etAddress = null;
    target.tvSubmit = null;
  }
}
