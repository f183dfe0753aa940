/*
 * Connects ChoiceClothesDetailActivity's view fields to the views in its layout and later cuts
 * those links. The constructor looks up each id in the given root view and stores the view in the
 * matching field of target, so the fields are usable once construction returns. unbind sets them
 * back to null and may run only once.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalribex.liangshanshan.R;

public class ChoiceClothesDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null so that a second call can be
   * detected.
   */
  private ChoiceClothesDetailActivity target;

  public ChoiceClothesDetailActivity_ViewBinding(ChoiceClothesDetailActivity target) {
    // Without an explicit root, the activity's decor view is searched, which covers the whole
    // window including the toolbar.
    this(target, target.getWindow().getDecorView());
  }

  public ChoiceClothesDetailActivity_ViewBinding(ChoiceClothesDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found or the view is not of the given
    // class; the quoted field name is used in that error message.
    target.navLeftText = Utils.findRequiredViewAsType(source, R.id.nav_left_text, "field 'navLeftText'", ImageButton.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.navRightTextButton = Utils.findRequiredViewAsType(source, R.id.nav_right_text_button, "field 'navRightTextButton'", TextView.class);
    target.navRightImgeButton = Utils.findRequiredViewAsType(source, R.id.nav_right_imge_button, "field 'navRightImgeButton'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.mianliaoImage = Utils.findRequiredViewAsType(source, R.id.mianliao_image, "field 'mianliaoImage'", ImageView.class);
    target.tvBianhao = Utils.findRequiredViewAsType(source, R.id.tv_bianhao, "field 'tvBianhao'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.tvChengfen = Utils.findRequiredViewAsType(source, R.id.tv_chengfen, "field 'tvChengfen'", TextView.class);
    target.choiceMianliao = Utils.findRequiredViewAsType(source, R.id.choice_mianliao, "field 'choiceMianliao'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.zitiList = Utils.findRequiredViewAsType(source, R.id.ziti_list, "field 'zitiList'", RecyclerView.class);
    target.colorList = Utils.findRequiredViewAsType(source, R.id.color_list, "field 'colorList'", RecyclerView.class);
    target.zitiTitle = Utils.findRequiredViewAsType(source, R.id.ziti_title, "field 'zitiTitle'", TextView.class);
    target.colorTitle = Utils.findRequiredViewAsType(source, R.id.color_title, "field 'colorTitle'", TextView.class);
    target.cixiuContext = Utils.findRequiredViewAsType(source, R.id.cixiu_context, "field 'cixiuContext'", EditText.class);
    target.cixiuLayout = Utils.findRequiredViewAsType(source, R.id.cixiu_layout, "field 'cixiuLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChoiceClothesDetailActivity target = this.target;
    // Calling unbind twice fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is cleared, so the activity no longer holds its views after unbind.
    target.navLeftText = null;
    target.centerTitle = null;
    target.navRightTextButton = null;
    target.navRightImgeButton = null;
    target.toolbar = null;
    target.goodsImage = null;
    target.tvName = null;
    target.tvPrice = null;
    target.mianliaoImage = null;
    target.tvBianhao = null;
    target.tvColor = null;
    target.tvChengfen = null;
    target.choiceMianliao = null;
    target.recycleView = null;
    target.zitiList = null;
    target.colorList = null;
    target.zitiTitle = null;
    target.colorTitle = null;
    target.cixiuContext = null;
    target.cixiuLayout = null;
  }
}
