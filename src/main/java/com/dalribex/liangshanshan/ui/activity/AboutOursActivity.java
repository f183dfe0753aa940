/*
 * Shows an about-us screen. After setting the title, it asks its presenter for the content. When
 * the presenter answers through addNewData with type 1, the returned message goes into the message
 * text view. createPresenter supplies the presenter, and the presenter gets this activity as the
 * view to call back.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.base.BaseActivity;
import com.dalribex.liangshanshan.bean.AboutOursBean;
import com.dalribex.liangshanshan.presenter.activity.AboutOursPresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;

import java.util.List;

public class AboutOursActivity extends BaseActivity<AboutOursPresenter> implements ArrayObjectView {

    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.nav_left_text)
    ImageButton navLeftText;
    @BindView(R.id.nav_right_text_button)
    TextView navRightTextButton;
    @BindView(R.id.nav_right_imge_button)
    ImageView navRightImgeButton;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.message)
    TextView message;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_about_ours;
    }

    @Override
    public void initView() {
        setTitleContent("关于我们");
        // Passes this activity as the callback target; the answer arrives later in addNewData.
        presenter.aboutus(this);
    }

    @Override
    public AboutOursPresenter createPresenter() {
        return new AboutOursPresenter();
    }

    @Override
    public void addNewData(List list, int currentPage, Object o, int type) {
        // Only type 1 is handled, and the list and page arguments are ignored; o must then be an
        // AboutOursBean or the cast throws.
        switch (type){
            case 1:
                AboutOursBean aboutOursBean = (AboutOursBean) o;
                message.setText(aboutOursBean.getMessage());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
