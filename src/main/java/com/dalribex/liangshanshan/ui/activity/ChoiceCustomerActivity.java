/*
 * Shows a list of customers fetched by the presenter in a two-column grid and returns the one
 * tapped to the calling screen. initView sets up the adapter on an empty list and then requests
 * the data; addNewData with requestType 1 replaces the list contents. A tap puts the chosen
 * CustomerBean under the extra bean, sets RESULT_OK and finishes.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.base.BaseActivity;
import com.dalribex.liangshanshan.bean.CustomerBean;
import com.dalribex.liangshanshan.presenter.activity.CustomerPresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.ui.adapter.CustomerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChoiceCustomerActivity extends BaseActivity<CustomerPresenter> implements ArrayObjectView {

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

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    /**
     * Backs customerAdapter. It is refilled in place, so the adapter and the click handler see the
     * same list.
     */
    private List<CustomerBean> customerBeans;
    private CustomerAdapter customerAdapter;
    private int selectIndex=-1;

    @Override
    public void initView() {
        setTitleContent("选择量体师");

        customerBeans = new ArrayList<>();
        recycleView.setLayoutManager(new GridLayoutManager(this,2));
        customerAdapter = new CustomerAdapter(this, customerBeans);
        recycleView.swapAdapter(customerAdapter, true);
        customerAdapter.bindToRecyclerView(recycleView);
        customerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position from the adapter indexes customerBeans directly, since that is the
                // adapter's list.
                Intent intent=new Intent();
                // CustomerBean implements Parcelable, so this is the Parcelable overload of
                // putExtra.
                intent.putExtra("bean",customerBeans.get(position));
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        // Requested after the adapter is in place; the answer arrives in addNewData.
        presenter.getCustomerList(this);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_choice_customer;
    }

    @Override
    public CustomerPresenter createPresenter() {
        return new CustomerPresenter();
    }

    @Override
    public void addNewData(List newData, int currentPage, Object objectData, int requestType) {
        // Only requestType 1 is handled. clear then addAll replaces the previous contents. newData
        // is a raw List whose items must be CustomerBean, or reading them in the click handler
        // fails with a cast error.
        if (requestType == 1) {
            customerBeans.clear();
            customerBeans.addAll(newData);
            customerAdapter.notifyDataSetChanged();
        }
    }
}
