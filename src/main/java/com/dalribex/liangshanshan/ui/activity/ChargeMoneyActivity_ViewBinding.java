/*
 * Binds the eleven @BindView fields of ChargeMoneyActivity to their views by id and clears them
 * again on unbind. Every lookup is required, so a missing id or a view of the wrong class throws
 * when the binding is built. The activity must therefore have its layout in place before
 * ButterKnife.bind runs.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalribex.liangshanshan.R;

public class ChargeMoneyActivity_ViewBinding implements Unbinder {
  private ChargeMoneyActivity target;

  public ChargeMoneyActivity_ViewBinding(ChargeMoneyActivity target) {
    // The one-argument form searches the activity window's decor view, which holds the whole view
    // tree of the activity.
    this(target, target.getWindow().getDecorView());
  }

  public ChargeMoneyActivity_ViewBinding(ChargeMoneyActivity target, View source) {
    this.target = target;

    target.navLeftText = Utils.findRequiredViewAsType(source, R.id.nav_left_text, "field 'navLeftText'", ImageButton.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.navRightTextButton = Utils.findRequiredViewAsType(source, R.id.nav_right_text_button, "field 'navRightTextButton'", TextView.class);
    target.navRightImgeButton = Utils.findRequiredViewAsType(source, R.id.nav_right_imge_button, "field 'navRightImgeButton'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // puts the quoted field name into the message.
    target.inputMoney = Utils.findRequiredViewAsType(source, R.id.input_money, "field 'inputMoney'", EditText.class);
    target.cbWx = Utils.findRequiredViewAsType(source, R.id.cb_wx, "field 'cbWx'", CheckBox.class);
    target.wxLayout = Utils.findRequiredViewAsType(source, R.id.wx_layout, "field 'wxLayout'", LinearLayout.class);
    target.cbZfb = Utils.findRequiredViewAsType(source, R.id.cb_zfb, "field 'cbZfb'", CheckBox.class);
    target.zfbLayout = Utils.findRequiredViewAsType(source, R.id.zfb_layout, "field 'zfbLayout'", LinearLayout.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  public void unbind() {
    ChargeMoneyActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field, including the input and checkboxes, drops the activity's
    // references to its views.
    target.navLeftText = null;
    target.centerTitle = null;
    target.navRightTextButton = null;
    target.navRightImgeButton = null;
    target.toolbar = null;
    target.inputMoney = null;
    target.cbWx = null;
    target.wxLayout = null;
    target.cbZfb = null;
    target.zfbLayout = null;
    target.submit = null;
  }
}
