/*
 * Connects the toolbar views and the sign-up form of the register screen to the fields of a
 * RegisteActivity, and clears them in unbind. The one-argument constructor searches the whole
 * window, while the two-argument one searches under a given root. Both store the target so unbind
 * can reach it later.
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

public class RegisteActivity_ViewBinding implements Unbinder {
  private RegisteActivity target;

  public RegisteActivity_ViewBinding(RegisteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisteActivity_ViewBinding(RegisteActivity target, View source) {
    this.target = target;

    // Each lookup is required and checked against the given class. A missing id or a wrong widget
    // class throws IllegalStateException, with the quoted field name in the message.
    target.navLeftText = Utils.findRequiredViewAsType(source, R.id.nav_left_text, "field 'navLeftText'", ImageButton.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.navRightTextButton = Utils.findRequiredViewAsType(source, R.id.nav_right_text_button, "field 'navRightTextButton'", TextView.class);
    target.navRightImgeButton = Utils.findRequiredViewAsType(source, R.id.nav_right_imge_button, "field 'navRightImgeButton'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", EditText.class);
    target.niceName = Utils.findRequiredViewAsType(source, R.id.nice_name, "field 'niceName'", EditText.class);
    target.realName = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'realName'", EditText.class);
    target.chepaihao = Utils.findRequiredViewAsType(source, R.id.chepaihao, "field 'chepaihao'", EditText.class);
    target.chexing = Utils.findRequiredViewAsType(source, R.id.chexing, "field 'chexing'", EditText.class);
    // registe is bound as a TextView, so any TextView subclass in the layout, such as a Button,
    // satisfies it.
    target.registe = Utils.findRequiredViewAsType(source, R.id.registe, "field 'registe'", TextView.class);
    target.miMa = Utils.findRequiredViewAsType(source, R.id.mi_ma, "field 'miMa'", EditText.class);
  }

  @Override
  public void unbind() {
    RegisteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw instead of repeating the
    // work.
    this.target = null;

    target.navLeftText = null;
    target.centerTitle = null;
    target.navRightTextButton = null;
    target.navRightImgeButton = null;
    target.toolbar = null;
    target.phoneNumber = null;
    target.niceName = null;
    target.realName = null;
    target.chepaihao = null;
    target.chexing = null;
    target.registe = null;
    target.miMa = null;
  }
}
