/*
 * Shows the order list screen as three tabs, each hosting an OrderListFragment, with the first
 * page shown chosen by the launching intent. initView builds the title list and the fragment list
 * in matching order and hands both to OrderFragmentAdapter. It then links the TabLayout to the
 * ViewPager and selects the starting page. Views are bound by ButterKnife in onCreate, after the
 * base class's onCreate has run.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.base.BaseActivity;
import com.dalribex.liangshanshan.presenter.activity.OrderListPresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.ui.adapter.OrderFragmentAdapter;
import com.dalribex.liangshanshan.ui.fragment.OrderListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表
 */
public class OrderListActivity extends BaseActivity<OrderListPresenter> implements ArrayObjectView {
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

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Fragments and titles are index-aligned: position i pairs titles.get(i) with
     * listFragment.get(i).
     */
    private List<Fragment> listFragment;
    private ArrayList<String> titles;

    private OrderListFragment feiLeiFragment1;
    private OrderListFragment feiLeiFragment2;
    private OrderListFragment feiLeiFragment3;



    @Override
    public void addNewData(List list, int currentPage, Object data, int code) {

    }

    @Override
    public void initView() {
            setTitleContent("订单");
            // type is a page index and defaults to 0, the first tab. For example, type 2 opens the
            // third tab, whose fragment was created with "3". ViewPager clamps an index outside
            // 0..2 to the nearest page.
            int type=getIntent().getIntExtra("type",0);
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待付款");
        titles.add("待收货");

        listFragment = new ArrayList<>();
        feiLeiFragment1 = OrderListFragment.newInstance("1");
        feiLeiFragment2 = OrderListFragment.newInstance("2");
        feiLeiFragment3 = OrderListFragment.newInstance("3");
        listFragment.add(feiLeiFragment1);
        listFragment.add( feiLeiFragment2);
        listFragment.add( feiLeiFragment3);

        OrderFragmentAdapter adapter = new OrderFragmentAdapter( getSupportFragmentManager(), listFragment, titles);
        viewpager.setAdapter(adapter);
        // Tabs are linked after the adapter is set, so TabLayout builds its tabs from the
        // adapter's pages.
        tabs.setupWithViewPager(viewpager);
        // Selecting the page last makes the chosen tab current once both widgets are linked.
        viewpager.setCurrentItem(type);


        }



    @Override
    public OrderListPresenter createPresenter() {
        return new OrderListPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until this runs, the @BindView fields are null.
        ButterKnife.bind(this);
    }
}
