/*
 * List adapter for addresses. Each row shows the name, the mobile number and a one-line address. A
 * throttled tap on the row's edit text goes to the listener set through setAddressClicklistenner,
 * together with the address and its current adapter position.
 */
package com.dalribex.liangshanshan.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.bean.AddressBean;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AddressAdapter extends BaseQuickAdapter<AddressBean,BaseViewHolder> {
    public AddressClicklistenner getAddressClicklistenner() {
        return addressClicklistenner;
    }
    public void setAddressClicklistenner(AddressClicklistenner addressClicklistenner) {
        this.addressClicklistenner = addressClicklistenner;
    }
    private AddressClicklistenner addressClicklistenner;
    public AddressAdapter(Context context, List<AddressBean> prs){
        super(R.layout.adapter_address_item,prs);
    }
    @Override
    protected void convert(final BaseViewHolder helper, final AddressBean item) {
        helper.setText(R.id.name,item.getUsername());
        helper.setText(R.id.mobile,item.getMobile());
        // The parts are joined with single spaces; for example, province A, city B, county C and
        // street D give "A B C D".
        helper.setText(R.id.address,item.getProvince()+" "+item.getCity()+" "+item.getCounty()+" "+item.getAddress());

        final TextView mTvEdit = helper.getView(R.id.tv_edit);
        RxView.clicks(mTvEdit).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The listener must be set before a tap arrives, since it is used without a null
                // check. The position is read at tap time, so it reflects any moves since the row
                // was bound.
                addressClicklistenner.clickEdit(item,helper.getAdapterPosition());
            }
        });
    }

    /**
     * Callback for edit taps; pos is an adapter position.
     */
    public interface AddressClicklistenner{
        void clickEdit(AddressBean item, int pos);
    }
}
