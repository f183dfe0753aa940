/*
 * Edits or creates a delivery address, with initView picking the mode from the intent. A
 * parcelable "bean" extra fills the form and shows a delete button; without it the form starts
 * empty and the region comes from the current shop's agent province, city and county. The three
 * region fields are shared state: the city picker overwrites them, and the submit handler sends
 * them with the trimmed form text to the presenter's edit or add call. The presenter reports back
 * through addNewData, which shows a toast and closes the screen.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.lljjcoder.city_20170724.CityPickerView;
import com.lljjcoder.city_20170724.bean.CityBean;
import com.lljjcoder.city_20170724.bean.DistrictBean;
import com.lljjcoder.city_20170724.bean.ProvinceBean;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.base.BaseActivity;
import com.dalribex.liangshanshan.bean.AddressBean;
import com.dalribex.liangshanshan.presenter.activity.AddAddressPresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.utils.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AddAddressActivity extends BaseActivity<AddAddressPresenter> implements ArrayObjectView {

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
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.st_is_default)
    Switch stIsDefault;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.tv_pcc)
    TextView tvPcc;

    /**
     * Non-null only in edit mode; its presence is what makes submit call edit instead of add.
     */
    private AddressBean addressBean;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_address;
    }

    @Override
    public void initView() {
        setTitleContent("编辑地址");
        if (getIntent() != null && getIntent().hasExtra("bean")) {
            addressBean = getIntent().getParcelableExtra("bean");
            navRightTextButton.setText("删除");
            navRightTextButton.setVisibility(View.VISIBLE);
            etName.setText(addressBean.getUsername());
            etMobile.setText(addressBean.getMobile());
            etAddress.setText(addressBean.getAddress());
            province =addressBean.getProvince();
            city = addressBean.getCity();
            county = addressBean.getCounty();
            // An is_default of 1 turns the switch on; any other value leaves it off.
            stIsDefault.setChecked(addressBean.getIs_default() == 1);
        }else{
            province  = UserInfo.getShopListBean().getAgent_province();
            city  = UserInfo.getShopListBean().getAgent_city();
            county  = UserInfo.getShopListBean().getAgent_county();
        }
        // The label joins province, city and county with single spaces, e.g. province X, city Y,
        // county Z gives "X Y Z".
        tvPcc.setText(province + " " + city + " " + county);
        // throttleFirst passes the first click and drops further clicks for one second, so a
        // double tap opens only one picker.
        RxView.clicks(tvPcc).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                showCity(province, city, county);
            }
        });

        RxView.clicks(navRightTextButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Uses the id of the address loaded from the intent; this button is set visible
                // only in the edit branch above.
                presenter.deleteAddress(AddAddressActivity.this, addressBean.getAddress_id());
            }
        });
        RxView.clicks(submit).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                String name = etName.getText().toString().trim();
                String mobile = etMobile.getText().toString().trim();
                String address = etAddress.getText().toString().trim();
                // Switch on sends 1 and off sends 2, matching the check against 1 when an address
                // is loaded.
                int is_default = stIsDefault.isChecked() ? 1 : 2;
                // Fields are checked in the order name, mobile, address. The first empty one shows
                // its toast and stops the submit, so at most one message appears per tap.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showLongToast("姓名不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.showLongToast("手机号不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    ToastUtil.showLongToast("请输入详细地址！");
                    return;
                }
                // Edit passes the existing address id and add omits it. Both send the current
                // region fields, which the picker may have changed.
                if (addressBean != null) {
                    presenter.editaddress(AddAddressActivity.this, addressBean.getAddress_id(), name, province, city, county, mobile, address, is_default);
                } else {
                    presenter.addaddress(AddAddressActivity.this, name, province, city, county, mobile, address, is_default);
                }
            }
        });

    }

    @Override
    public AddAddressPresenter createPresenter() {
        return new AddAddressPresenter();
    }

    @Override
    public void addNewData(List list, int currentPage, Object o, int type) {
        // Type 1 reports a save and type 2 a delete; both close the screen, and other types are
        // ignored.
        switch (type) {
            case 1:
                ToastUtil.showLongToast("保存成功！");
                finish();
                break;
            case 2:
                ToastUtil.showLongToast("删除成功！");
                finish();
                break;
        }
    }

    /**
     * Current region, shared by initView, the picker listener and the submit handler; the fields
     * are public, so code outside this class can also set them.
     */
    public String province;
    public String city;
    public String county;

    /**
     * Builds a new city picker on each call, preselected to p, c and cn; the passed values only
     * set the starting position.
     */
    public void showCity(String p, String c, String cn) {

        CityPickerView mPicker = new CityPickerView.Builder(this)
                .textSize(20)
                .title("地址选择")
                .titleBackgroundColor("#ffffff")
                .titleTextColor("#000000")
                .backgroundPop(0xa0000000)
                .confirTextColor("#0195ff")
                .cancelTextColor("#0195ff")
                .province(p)
                .city(c)
                .district(cn)
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(5)
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();
        mPicker.show();
        // A selection replaces all three region fields and the label; cancel leaves them
        // unchanged.
        mPicker.setOnCityItemClickListener(new CityPickerView.OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean p, CityBean c, DistrictBean d) {
                //省份
                province = p.getName();
                //城市
                city = c.getName();
                //地区
                county = d.getName();

                tvPcc.setText(province + " " + city + " " + county);
            }

            @Override
            public void onCancel() {
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate; the lookups search the window, so the layout must
        // already be set by then or the required lookups throw.
        ButterKnife.bind(this);
    }
}
