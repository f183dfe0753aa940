/*
 * Hosts a two-tab switcher: one child frame shows either the single-order form or the group-order
 * form, and two text labels act as the tabs. initView creates both child fragments once, shows the
 * single form first, and subscribes to each label's clicks. A click restyles both labels, giving
 * the chosen one the highlight drawable and white bold text and the other the plain drawable and
 * black normal text. It then replaces the frame's content with the matching fragment. The same two
 * instances are reused on every switch, so their fields persist across replacements.
 */
package com.dalribex.liangshanshan.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.base.BaseFragment;
import com.dalribex.liangshanshan.presenter.fragment.CustomizePresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CustomizeFragment extends BaseFragment<CustomizePresenter> implements ArrayObjectView {

    @BindView(R.id.mframe)
    FrameLayout mframe;
    @BindView(R.id.single_custom)
    TextView singleCustom;
    @BindView(R.id.group_custom)
    TextView groupCustom;

    /**
     * Created once in initView and reused by both click handlers, so switching back shows the same
     * instance rather than a new one.
     */
    SingleCustomFragment singleCustomFragment;
    GroupCustomFragment  groupCustomFragment;


    public static CustomizeFragment newInstance()
    {
        CustomizeFragment fragment = new CustomizeFragment();
        Bundle            bundle   = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int provideContentViewId()
    {
        return R.layout.fragment_customize;
    }

    @Override
    public void initView()
    {
        singleCustomFragment = SingleCustomFragment.newInstance();
        groupCustomFragment = GroupCustomFragment.newInstance();
        // The child fragment manager ties the inner fragments to this fragment's lifecycle; the
        // single form is the first one shown.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.mframe,singleCustomFragment);
        transaction.commit();

        // throttleFirst passes only the first click in each one-second window, so rapid taps don't
        // queue repeated style changes and transactions.
        RxView.clicks(singleCustom).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception
            {
                // The group handler below does the mirror image of these six style calls, so both
                // handlers must be changed together when the tab styles change.
                singleCustom.setBackgroundResource(R.drawable.custom_left_yellow);
                groupCustom.setBackgroundResource(R.drawable.custom_right_white);

                singleCustom.setTextColor(getResources().getColor(R.color.white));
                groupCustom.setTextColor(getResources().getColor(R.color.font_black));

                singleCustom.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                groupCustom.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));


                // replace removes whatever mframe holds and adds this fragment; tapping the
                // already-selected tab repeats the replace with the same instance.
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.mframe, singleCustomFragment);
                transaction.commit();
            }
        });
        RxView.clicks(groupCustom).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception
            {
                singleCustom.setBackgroundResource(R.drawable.custom_left_white);
                groupCustom.setBackgroundResource(R.drawable.custom_right_yellow);

                singleCustom.setTextColor(getResources().getColor(R.color.font_black));
                groupCustom.setTextColor(getResources().getColor(R.color.white));

                groupCustom.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                singleCustom.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.mframe, groupCustomFragment);
                transaction.commit();

            }
        });


    }

    /**
     * Left empty: this screen handles no presenter results.
     */
    @Override
    public void addNewData(List list, int currentPage, Object o, int tag)
    {

    }

    @Override
    public CustomizePresenter createPresenter()
    {
        return new CustomizePresenter();
    }
}
