/*
 * Sets up every screen in a fixed order: inflate the layout, colour the status bar, bind views,
 * attach an optional presenter, wire the back button, then call initView. Subclasses supply the
 * layout id and initView, and may override createPresenter and setStatusBar.
 */
package com.dalribex.liangshanshan.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalribex.liangshanshan.R;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import butterknife.ButterKnife;
import io.reactivex.functions.Consumer;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {
    protected P presenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(provideContentViewId());
        setStatusBar();
        // Binding must come after setContentView, because the bound views only exist once the
        // layout is inflated.
        ButterKnife.bind(this);
        presenter = createPresenter();
        if (presenter != null) {
            // The cast requires the subclass to implement BaseView whenever createPresenter
            // returns non-null; otherwise it throws ClassCastException.
            presenter.attachView((BaseView) this);
        }
        View back = findViewById(R.id.nav_left_text);
        if (back != null) {
            // throttleFirst passes only the first click in each one-second window, so a double tap
            // calls finish once.
            RxView.clicks(back)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object obj) throws Exception {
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
        TextView centerTitle = findViewById(R.id.center_title);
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
