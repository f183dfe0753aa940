package com.dalribex.liangshanshan.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalribex.liangshanshan.R;

import butterknife.ButterKnife;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {
    protected P presenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(provideContentViewId());
        setStatusBar();
        ButterKnife.bind(this);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((BaseView) this);
        }
        View back = findViewById(R.id.nav_left_text);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        initView();
    }

    protected void setStatusBar() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.main_hue));
    }

    public void setTitleContent(String title) {
        TextView centerTitle = (TextView) findViewById(R.id.center_title);
        if (centerTitle != null) {
            centerTitle.setText(title);
        }
    }

    protected abstract int provideContentViewId();

    public abstract void initView();

    public P createPresenter() {
        return null;
    }
}
