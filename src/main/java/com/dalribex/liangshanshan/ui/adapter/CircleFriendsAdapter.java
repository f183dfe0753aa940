/*
 * Adapter that inflates adapter_circlefriends for each UserBean but binds no data to it, so every
 * row shows the layout exactly as defined.
 */
package com.dalribex.liangshanshan.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.bean.UserBean;

import java.util.List;

public class CircleFriendsAdapter extends BaseQuickAdapter<UserBean,BaseViewHolder> {
    public CircleFriendsAdapter(Context context, List<UserBean> prs){
        super(R.layout.adapter_circlefriends,prs);
    }
    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {

    }
}
