/*
 * Fills each message-list row with three texts from one message record, title, subtitle and
 * content, and adds no images or click handling.
 */
package com.dalribex.liangshanshan.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.bean.MessageBean;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public MessageAdapter(Context context, List<MessageBean> list) {
        super(R.layout.adapter_message_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        // Each value goes straight to its own TextView with no label added.
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_title2, item.getSubtitle());
        helper.setText(R.id.tv_text, item.getContent());
    }
}
