/*
 * Collects a booking form (name, phone, detailed address and a chosen tailor) and hands it to
 * SingleCustomPresenter. initView wires two click streams. One opens ChoiceCustomerActivity for a
 * result, which onActivityResult turns into customerBean. The other validates the form and calls
 * presenter.applyCommit. The presenter answers through addNewData, where tag 1 clears the form for
 * the next booking, and customerBean is the state that the pick result, the submit check and the
 * reset all share.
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
import com.dalribex.liangshanshan.presenter.fragment.SingleCustomPresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.ui.activity.ChoiceCustomerActivity;
import com.dalribex.liangshanshan.utils.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Single booking: sends name, phone, address and a chosen tailor through the presenter.
 */
public class SingleCustomFragment extends BaseFragment<SingleCustomPresenter> implements ArrayObjectView {
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * The tailor picked in ChoiceCustomerActivity. It is null until a pick returns and again after
     * a successful booking, and submit refuses while it is null.
     */
    private CustomerBean customerBean;

    public static SingleCustomFragment newInstance()
    {
        SingleCustomFragment fragment = new SingleCustomFragment();
        Bundle               bundle   = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int provideContentViewId()
    {
        return R.layout.fragment_single_custom;
    }

    @Override
    public void initView()
    {
        // throttleFirst keeps only the first tap in each one-second window, so a double tap opens
        // the picker once. Request code 100 must match the check in onActivityResult.
        RxView.clicks(tvCustomer).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception
            {
                Intent intent = new Intent(getActivity(), ChoiceCustomerActivity.class);
                startActivityForResult(intent, 100);
            }
        });

        // Shows the shop's province, city and county joined by spaces, read from UserInfo each
        // time initView runs.
        tvAddress.setText(UserInfo.getShopListBean().getAgent_province() + " " + UserInfo.getShopListBean()
                .getAgent_city() + " " + UserInfo.getShopListBean().getAgent_county());
        // Restores the tailor's name when the view is rebuilt while the fragment instance still
        // holds a pick.
        if (customerBean != null) {
            tvCustomer.setText(customerBean.getTailor_name());
        }

        RxView.clicks(tvSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception
            {
                String name = tvName.getText().toString();
                String phone = etPhone.getText().toString();
                String address = etAddress.getText().toString();
                // The checks run in form order and stop at the first empty field, so each tap
                // shows at most one message; whitespace-only input counts as filled.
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
                // The tailor is checked last, and only its tailor_id goes into the booking.
                if (customerBean == null) {
                    ToastUtil.showLongToast("请选择您的专属量体师！");
                    return;
                }

                presenter.applyCommit(getActivity(), phone, name, address, customerBean.getTailor_id());
            }
        });
    }

    @Override
    public void addNewData(List list, int currentPage, Object o, int tag)
    {
        // Only tag 1 is handled. It resets the pick and the typed fields, while tvAddress keeps
        // the shop's region.
        if (tag == 1) {
            ToastUtil.showLongToast("预约成功，请您耐心等待");
            customerBean = null;
            tvCustomer.setText("");
            tvName.setText("");
            etPhone.setText("");
            etAddress.setText("");
        }
    }

    @Override
    public SingleCustomPresenter createPresenter()
    {
        return new SingleCustomPresenter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code leaves the current pick unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            customerBean = data.getParcelableExtra("bean");
            tvCustomer.setText(customerBean.getTailor_name());
        }
    }
}
