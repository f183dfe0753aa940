/*
 * Shows an order confirmation screen for one goods item passed in the launching Intent, lets the
 * user pick a delivery address and a customization, and submits the order through the presenter.
 * initView reads the Intent extras, fills the goods views, wires throttled click handlers and then
 * asks the presenter for an address. Results come back through two routes: addNewData (id 1
 * address, id 2 created order) and onActivityResult (request 101 address, 102 customization). The
 * fields currentAddress, craft_string, text_content and clothes_material_id are the state these
 * routes update and the submit click reads.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.base.BaseActivity;
import com.dalribex.liangshanshan.bean.AddressBean;
import com.dalribex.liangshanshan.bean.GoodsDetailBean;
import com.dalribex.liangshanshan.bean.OrderBean;
import com.dalribex.liangshanshan.presenter.activity.MakeOrderPresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.utils.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MakeOrderActivity extends BaseActivity<MakeOrderPresenter> implements ArrayObjectView {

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
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.address_layout)
    LinearLayout addressLayout;
    @BindView(R.id.mine_body_number)
    LinearLayout mineBodyNumber;
    @BindView(R.id.gexing_layout)
    LinearLayout gexingLayout;
    @BindView(R.id.goods_image)
    ImageView goodsImage;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.is_back)
    TextView isBack;
    @BindView(R.id.ganxi_pay)
    TextView ganxiPay;
    @BindView(R.id.tv_goods_price1)
    TextView tvGoodsPrice1;
    @BindView(R.id.mark_order)
    TextView markOrder;
    @BindView(R.id.is_have_body_num)
    TextView isHaveBodyNum;
    @BindView(R.id.is_choice)
    TextView isChoice;
    /**
     * Read from the "goodsDetailBean" Parcelable extra and dereferenced right away in initView, so
     * the launching screen must supply it.
     */
    private GoodsDetailBean goodsDetailBean;

    /**
     * Stays null until an address arrives via addNewData id 1 or request 101; the submit click
     * refuses to send while it is null.
     */
    private AddressBean currentAddress;

    /**
     * 0 means no material chosen: getIntExtra falls back to 0 when the extra is absent, and the
     * customization click forwards the id only when it is non-zero.
     */
    private int clothes_material_id;
    /**
     * Null or empty means no craft chosen; this value alone decides whether isChoice is shown.
     */
    private String craft_string;
    /**
     * Forwarded and submitted as received; like craft_string it is null when the extra is absent.
     */
    private String text_content;

    @Override
    public void initView() {
        setTitleContent("确认订单");
        clothes_material_id = getIntent().getIntExtra("clothes_material_id", 0);
        craft_string = getIntent().getStringExtra("craft_string");
        text_content = getIntent().getStringExtra("text_content");
        // The isChoice marker is visible only when a craft string came in; a missing extra hides
        // it.
        if (TextUtils.isEmpty(craft_string)) {
            isChoice.setVisibility(View.GONE);
        } else {
            isChoice.setVisibility(View.VISIBLE);
        }

        goodsDetailBean = getIntent().getParcelableExtra("goodsDetailBean");
        // The same drawable is shown while the thumbnail loads and when loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.fang_defeat)
                .error(R.drawable.fang_defeat);
        Glide.with(this)
                .load(goodsDetailBean.getThumb())
                .apply(options)
                .into(goodsImage);

        tvGoodsName.setText(goodsDetailBean.getTitle());
        // Both price views show the same value prefixed with "¥", so a price of 99 appears as
        // "¥99" in each.
        tvGoodsPrice.setText("¥" + goodsDetailBean.getPrice());
        tvGoodsPrice1.setText("¥" + goodsDetailBean.getPrice());

        // A point value of 0 hides the label; any other value is shown followed by the literal
        // suffix, so 30 becomes "30干洗币".
        if (goodsDetailBean.getPoint() == 0) {
            ganxiPay.setVisibility(View.GONE);
        } else {
            ganxiPay.setVisibility(View.VISIBLE);
            ganxiPay.setText(goodsDetailBean.getPoint() + "干洗币");
        }

        // A non-zero return_goods value shows the isBack label and 0 hides it.
        if (goodsDetailBean.getReturn_goods() == 0) {
            isBack.setVisibility(View.GONE);
        } else {
            isBack.setVisibility(View.VISIBLE);
        }


        // throttleFirst passes the first click and drops further clicks for one second, so two
        // taps 300 ms apart open the address list once; the other three click handlers use the
        // same guard.
        RxView.clicks(addressLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Intent intent = new Intent(MakeOrderActivity.this, AddressListActivity.class);
                // Request code 101 is matched in onActivityResult, which reads the chosen address
                // from the "bean" extra.
                intent.putExtra("type", 1);
                startActivityForResult(intent, 101);
            }
        });


        RxView.clicks(mineBodyNumber).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Intent intent = new Intent(MakeOrderActivity.this, MineBodyNumberActivity.class);
                // Started without a result; the body-data label is refreshed in onResume instead
                // when this screen comes back to the front.
                startActivity(intent);
            }
        });

        RxView.clicks(gexingLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Intent intent = new Intent(MakeOrderActivity.this, ChoiceClothesDetailActivity.class);

                // Current choices are sent only when set, so the customization screen gets no
                // extra at all, rather than 0 or null, for anything not yet chosen; request 102
                // brings the new choices back to onActivityResult.
                intent.putExtra("clothes_id", goodsDetailBean.getClothes_id());
                if (clothes_material_id != 0) {
                    intent.putExtra("clothes_material_id", clothes_material_id);
                }

                if (!TextUtils.isEmpty(craft_string)) {
                    intent.putExtra("craft_string", craft_string);
                }

                if (!TextUtils.isEmpty(text_content)) {
                    intent.putExtra("text_content", text_content);
                }


                startActivityForResult(intent, 102);
            }
        });


        RxView.clicks(markOrder).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                // Without an address the order is not sent and a toast asks the user to choose
                // one.
                if (currentAddress == null) {
                    ToastUtil.showLongToast("请选择一个收货地址！");
                    return;
                }

                // craft_string and text_content may be null, and clothes_material_id may be 0,
                // when no customization was chosen.
                presenter.orderCommit(MakeOrderActivity.this, goodsDetailBean.getClothes_id(), currentAddress.getAddress_id(), craft_string, text_content, clothes_material_id);
            }
        });


        // Asks the presenter for an address at start; the id 1 branch of addNewData is where a
        // delivered AddressBean fills currentAddress and the address views.
        presenter.addressDefault(this);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Re-read on every resume so the label follows UserInfo after returning from the
        // body-number screen; 0 means no body data.
        if (UserInfo.getUser().getIs_bodydata() == 0) {
            isHaveBodyNum.setText("（暂无数据）");
        } else {
            isHaveBodyNum.setText("（已有数据）");
        }
    }

    @Override
    public MakeOrderPresenter createPresenter() {
        return new MakeOrderPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_make_order;
    }


    /**
     * id decides how t is cast: 1 expects an AddressBean and 2 an OrderBean. Other ids, the list
     * and the page argument are ignored.
     */
    @Override
    public void addNewData(List list, int currentPage, Object t, int id) {
        switch (id) {
            case 1:
                currentAddress = (AddressBean) t;
                tvName.setText(currentAddress.getUsername());
                tvPhone.setText(currentAddress.getMobile());
                // Joins province, city, county and street with single spaces; onActivityResult
                // builds the same format, so change both together.
                tvAddress.setText(currentAddress.getProvince() + " " + currentAddress.getCity() + " " + currentAddress.getCounty() + " " + currentAddress.getAddress());

                break;
            case 2:
                OrderBean orderBean = (OrderBean) t;
                Intent intent = new Intent(MakeOrderActivity.this, OrderDetailActivity.class);
                // The order id is turned into a String by concatenation. finish() then removes
                // this confirmation screen, so Back from the detail screen does not return to an
                // order that was already submitted.
                intent.putExtra("order_id", orderBean.getOrder_id() + "");
                startActivity(intent);
                finish();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and fills every @BindView field through
        // MakeOrderActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results are ignored and leave the previous address and customization
        // untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    currentAddress = data.getParcelableExtra("bean");
                    tvName.setText(currentAddress.getUsername());
                    tvPhone.setText(currentAddress.getMobile());
                    tvAddress.setText(currentAddress.getProvince() + " " + currentAddress.getCity() + " " + currentAddress.getCounty() + " " + currentAddress.getAddress());

                    break;
                case 102:
                    // All three values are replaced together. A missing extra becomes null or 0,
                    // which clears that choice, and for craft_string it hides isChoice again.
                    craft_string = data.getStringExtra("craft_string");
                    text_content = data.getStringExtra("text_content");

                    clothes_material_id = data.getIntExtra("clothes_material_id", 0);

                    if (TextUtils.isEmpty(craft_string)) {
                        isChoice.setVisibility(View.GONE);
                    } else {
                        isChoice.setVisibility(View.VISIBLE);
                    }

                    break;
            }
        }
    }
}
