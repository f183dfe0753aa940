/*
 * Lists the user's addresses and works either as a manager or as a picker. Each onResume reloads
 * the list through the presenter, and addNewData type 1 swaps the new items into the list given to
 * the adapter. That way addresses added or edited in AddAddressActivity appear on return. When
 * started with the int extra "type" set to 1, tapping an item hands that address back to the
 * caller as a result.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.base.BaseActivity;
import com.dalribex.liangshanshan.bean.AddressBean;
import com.dalribex.liangshanshan.presenter.activity.AddressListPresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.ui.adapter.AddressAdapter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AddressListActivity extends BaseActivity<AddressListPresenter> implements ArrayObjectView {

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
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    /**
     * Comes from the intent extra "type": 1 means pick mode, and 0 is used when the extra is
     * absent.
     */
    private int type;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_address_list;
    }

    private AddressAdapter addressAdapter;
    private List<AddressBean> addressBeans;

    @Override
    public void initView() {
        setTitleContent("收货地址");
        navRightTextButton.setText("添加新地址");
        navRightTextButton.setTextColor(getResources().getColor(R.color.main_hue));
        navRightTextButton.setVisibility(View.VISIBLE);
        type = getIntent().getIntExtra("type",0);
        RxView.clicks(navRightTextButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // No "bean" extra is sent, so AddAddressActivity opens in add mode.
                Intent intent = new Intent(AddressListActivity.this, AddAddressActivity.class);
                startActivity(intent);
            }
        });
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        addressBeans = new ArrayList<>();
        // addNewData refills this same list object in place and never reassigns the field.
        addressAdapter = new AddressAdapter(this, addressBeans);
        recycleView.swapAdapter(addressAdapter, true);
        addressAdapter.bindToRecyclerView(recycleView);
        addressAdapter.setAddressClicklistenner(new AddressAdapter.AddressClicklistenner() {
            @Override
            public void clickEdit(AddressBean addressBean, int position) {
                Intent intent = new Intent(AddressListActivity.this, AddAddressActivity.class);
                // Sends the item at position from addressBeans, which opens AddAddressActivity in
                // edit mode.
                intent.putExtra("bean", addressBeans.get(position));
                startActivity(intent);
            }
        });
        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Outside pick mode a tap does nothing. In pick mode the address goes back under
                // "bean" with RESULT_OK and the screen closes.
                if(type == 1){
                    Intent intent = new Intent();
                    intent.putExtra("bean", addressBeans.get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, not once in initView, keeps the list current after returning from the
        // add or edit screen.
        presenter.getAddressList(this);
    }

    @Override
    public AddressListPresenter createPresenter() {
        return new AddressListPresenter();
    }

    @Override
    public void addNewData(List list, int currentPage, Object o, int type) {
        // The switch reads the type parameter, which hides the field of the same name, so it tests
        // the result code and not the pick mode.
        switch (type){
            case 1:
                // clear then addAll replaces the old rows with the new result; an empty list
                // leaves the screen with no rows.
                addressBeans.clear();
                addressBeans.addAll(list);
                addressAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
