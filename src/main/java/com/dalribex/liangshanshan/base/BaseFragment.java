/*
 * Inflates and binds a page, attaches its presenter and calls initView from onCreateView. It then
 * turns lifecycle and hide/show callbacks into one onShow/onHide pair for subclasses.
 */
package com.dalribex.liangshanshan.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * onShow / onHide follow what the user sees: resume and pause of a shown page (a ViewPager's
 * current page is the only one resumed), and hide / show by a FragmentTransaction.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {
    protected P presenter;

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(provideContentViewId(), container, false);
        ButterKnife.bind(this, view);
        presenter = createPresenter();
        // createPresenter may return null, in which case no view is attached and presenter stays
        // null.
        if (presenter != null) {
            presenter.attachView((BaseView) this);
        }
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onShow();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skipping hidden fragments keeps the pair balanced: a fragment hidden earlier already got
        // onHide, so a later pause must not send a second one.
        if (!isHidden()) {
            onHide();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onHide();
        } else {
            onShow();
        }
    }

    public void onShow() {
    }

    public void onHide() {
    }

    protected abstract int provideContentViewId();

    public abstract void initView();

    public abstract P createPresenter();
}
