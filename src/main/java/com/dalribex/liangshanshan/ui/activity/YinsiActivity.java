/*
 * Shows a fixed text screen: the layout's toolbar views and tvText are bound, and initView sets
 * the title and fills tvText from a string resource. The fields are package-visible, so a subclass
 * can reuse the layout and put another text in tvText.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.base.BaseActivity;

/**
 * 隐私政策
 */
public class YinsiActivity extends BaseActivity {
    @BindView(R.id.nav_left_text)
    ImageButton navLeftText;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.nav_right_text_button)
    TextView navRightTextButton;
    @BindView(R.id.nav_right_imge_button)
    ImageView navRightImgeButton;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_text)
    TextView tvText;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_yinsi;
    }

    @Override
    public void initView() {
        setTitleContent("隐私政策");
        tvText.setText(R.string.yinsi_text);
    }
}
