/*
 * Collects a group appointment request: a chosen tailor, name, phone, detailed address and remark,
 * plus a read-only region line taken from the selected shop. Tapping the customer label opens
 * ChoiceCustomerActivity for a result. onActivityResult, on request 100, stores the returned
 * CustomerBean and shows its tailor name. Tapping submit checks the fields in order and, when all
 * pass, hands them with the tailor id to the presenter. The presenter's reply arrives through
 * addNewData, where tag 1 clears the form and the stored customer.
 */
package com.dalribex.liangshanshan.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.base.BaseFragment;
import com.dalribex.liangshanshan.bean.CustomerBean;
import com.dalribex.liangshanshan.presenter.fragment.GroupCustomPresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.ui.activity.ChoiceCustomerActivity;
import com.dalribex.liangshanshan.utils.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GroupCustomFragment extends BaseFragment<GroupCustomPresenter> implements ArrayObjectView {
    @BindView(R.id.tv_customer)
    TextView   tvCustomer;
    @BindView(R.id.tv_name)
    EditText   tvName;
    @BindView(R.id.et_phone)
    EditText   etPhone;
    @BindView(R.id.tv_address)
    TextView   tvAddress;
    @BindView(R.id.et_address)
    EditText   etAddress;
    @BindView(R.id.tv_submit)
    TextView   tvSubmit;
    @BindView(R.id.et_remark)
    EditText   etRemark;

    /**
     * Null until a tailor is picked; submit stops while it is null, and a successful submit resets
     * it to null.
     */
    private CustomerBean customerBean;

    public static GroupCustomFragment newInstance()
    {
        GroupCustomFragment fragment = new GroupCustomFragment();
        Bundle              bundle   = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int provideContentViewId()
    {
        return R.layout.fragment_group_custom;
    }

    @Override
    public void initView()
    {

        RxView.clicks(tvCustomer).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception
            {
                Intent intent = new Intent(getActivity(), ChoiceCustomerActivity.class);
                // Request code 100 is the value onActivityResult matches to recognise this pick.
                startActivityForResult(intent, 100);
            }
        });

        // Reads the shop last stored through UserInfo.setShopListBean, as
        // HomeFragment.showShopBean does, and joins province, city and county with single spaces,
        // so parts A, B, C become "A B C". It is set once here, so it reflects the shop stored
        // when the view was built.
        tvAddress.setText(UserInfo.getShopListBean().getAgent_province() + " " + UserInfo.getShopListBean()
                .getAgent_city() + " " + UserInfo.getShopListBean().getAgent_county());

        RxView.clicks(tvSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception
            {
                String name = tvName.getText().toString();
                String phone = etPhone.getText().toString();
                String address = etAddress.getText().toString();
                String remark = etRemark.getText().toString();
                // Checks run name, phone, address, then tailor; only the first failing one is
                // reported and nothing is sent. Only emptiness is tested, so whitespace-only text
                // passes.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showLongToast("请输入您的姓名！");
                    return;
                }

                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showLongToast("请输入您的手机号！");
                    return;
                }

                if (TextUtils.isEmpty(address)) {
                    ToastUtil.showLongToast("请输入您的详细地址！");
                    return;
                }
                if (customerBean == null) {
                    ToastUtil.showLongToast("请选择您的专属量体师！");
                    return;
                }

                // The remark has no check, so an empty remark is sent as an empty string.
                presenter.applyCommit(getActivity(), phone, name, address, customerBean.getTailor_id(), remark);

            }
        });

    }


    @Override
    public void addNewData(List list, int currentPage, Object o, int tag)
    {
        // Tag 1 marks a successful submit: a toast confirms it, and every input and the chosen
        // customer are cleared so the next request starts empty; tvAddress keeps the shop region.
        if (tag == 1) {
            ToastUtil.showLongToast("预约成功，请您耐心等待");
            customerBean = null;
            tvCustomer.setText("");
            tvName.setText("");
            etPhone.setText("");
            etAddress.setText("");
            etRemark.setText("");
        }
    }

    @Override
    public GroupCustomPresenter createPresenter()
    {
        return new GroupCustomPresenter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match; a cancelled picker leaves the previous choice and label in place.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            customerBean = data.getParcelableExtra("bean");
            tvCustomer.setText(customerBean.getTailor_name());
        }
    }
}
