/*
 * Hosts two CategoryGoodsFragment children, built for parent ids 1 and 2, in the mframe container.
 * It shows the first at start. Two tab TextViews swap which child is in the container and restyle
 * both tabs so that only the chosen one is yellow, white-texted and bold. A third view opens
 * SearchGoodsActivity. Each click stream is throttled to one accepted click per second.
 */
package com.dalribex.liangshanshan.ui.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.base.BaseFragment;
import com.dalribex.liangshanshan.presenter.fragment.ClassificationPresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.ui.activity.SearchGoodsActivity;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ClassificationFragment extends BaseFragment<ClassificationPresenter> implements ArrayObjectView {

    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.tv_nanzhuang)
    TextView tvNanzhuang;
    @BindView(R.id.tv_nuzhuang)
    TextView tvNuzhuang;
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.choice_layout)
    LinearLayout choiceLayout;
    @BindView(R.id.mframe)
    FrameLayout mframe;


    /**
     * Created once in initView and reused on every tab switch. Because the same objects come back,
     * their fields, such as the highlighted second-level row, persist when the user switches away
     * and back.
     */
    private CategoryGoodsFragment manFragment;
    private CategoryGoodsFragment womanFragment;

    public static ClassificationFragment newInstance() {
        ClassificationFragment classificationFragment = new ClassificationFragment();
        Bundle bundle = new Bundle();
        classificationFragment.setArguments(bundle);
        return classificationFragment;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_classification;
    }

    @Override
    public void initView() {
        manFragment = CategoryGoodsFragment.newInstance(1);
        womanFragment = CategoryGoodsFragment.newInstance(2);

        // The starting state matches the tvNanzhuang tab; any initial tab styling comes from the
        // layout, not from this code.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.mframe,manFragment);
        ft.commit();

        //男装
        RxView.clicks(tvNanzhuang).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // throttleFirst lets the first click through and drops further clicks for one
                // second, so quick repeated taps cause one restyle and one transaction.
                // Background, text colour and typeface are all set on both tabs, so the result
                // does not depend on which tab was active before.
                tvNanzhuang.setBackgroundResource(R.drawable.custom_left_yellow);
                tvNuzhuang.setBackgroundResource(R.drawable.custom_right_white);
                tvNanzhuang.setTextColor(getResources().getColor(R.color.white));
                tvNuzhuang.setTextColor(getResources().getColor(R.color.font_black));
                tvNanzhuang.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvNuzhuang.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                // The replace runs even when manFragment is already shown. Each call makes a fresh
                // transaction, because a FragmentTransaction can be committed only once.
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.replace(R.id.mframe,manFragment);
                ft.commit();
            }
        });
        //女装
        RxView.clicks(tvNuzhuang).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The mirror of the other tab: every style value on both views is swapped, so the
                // two tabs never both look selected.
                tvNanzhuang.setBackgroundResource(R.drawable.custom_left_white);
                tvNuzhuang.setBackgroundResource(R.drawable.custom_right_yellow);
                tvNanzhuang.setTextColor(getResources().getColor(R.color.font_black));
                tvNuzhuang.setTextColor(getResources().getColor(R.color.white));
                tvNuzhuang.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvNanzhuang.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                // The replace removes manFragment from the container, but the manFragment field
                // still holds it for the next switch back.
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.replace(R.id.mframe,womanFragment);
                ft.commit();
            }
        });
        //搜索
        RxView.clicks(etSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // No extras are sent; the search screen starts with nothing filled in.
                Intent intent = new Intent(getActivity(), SearchGoodsActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public ClassificationPresenter createPresenter() {
        return new ClassificationPresenter();
    }

    @Override
    public void addNewData(List list, int currentPage, Object data, int type) {

    }

}
