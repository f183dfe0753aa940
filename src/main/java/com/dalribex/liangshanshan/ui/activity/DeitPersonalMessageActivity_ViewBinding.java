/*
 * Assigns the nine view fields of DeitPersonalMessageActivity by looking up their ids under a root
 * view, and nulls them in unbind. These include the two tappable rows, the round avatar image and
 * the nickname label. Binding happens entirely in the constructor, and the only state kept is the
 * target, which unbind uses once and then drops.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.view.CircularImage;

public class DeitPersonalMessageActivity_ViewBinding implements Unbinder {
  private DeitPersonalMessageActivity target;

  public DeitPersonalMessageActivity_ViewBinding(DeitPersonalMessageActivity target) {
    // Without an explicit root, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public DeitPersonalMessageActivity_ViewBinding(DeitPersonalMessageActivity target, View source) {
    this.target = target;

    target.navLeftText = Utils.findRequiredViewAsType(source, R.id.nav_left_text, "field 'navLeftText'", ImageButton.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.navRightTextButton = Utils.findRequiredViewAsType(source, R.id.nav_right_text_button, "field 'navRightTextButton'", TextView.class);
    target.navRightImgeButton = Utils.findRequiredViewAsType(source, R.id.nav_right_imge_button, "field 'navRightImgeButton'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'imageLayout'", LinearLayout.class);
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'nameLayout'", LinearLayout.class);
    // cirImage is looked up as CircularImage, so the layout must use that view class for cir_image
    // or binding fails.
    target.cirImage = Utils.findRequiredViewAsType(source, R.id.cir_image, "field 'cirImage'", CircularImage.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    DeitPersonalMessageActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navLeftText = null;
    target.centerTitle = null;
    target.navRightTextButton = null;
    target.navRightImgeButton = null;
    target.toolbar = null;
    // Dropping these references means the activity no longer holds its view tree through these
    // fields.
    target.imageLayout = null;
    target.nameLayout = null;
    target.cirImage = null;
    target.tvName = null;
  }
}
