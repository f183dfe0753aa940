package com.dalribex.liangshanshan.ui.activity;

import com.dalribex.liangshanshan.R;

/**
 * 用户协议: the privacy screen's layout and bindings with the agreement text.
 */
public class XieYiActivity extends YinsiActivity {

    @Override
    public void initView() {
        setTitleContent("用户协议");
        tvText.setText(R.string.xieyi_text);
    }
}
