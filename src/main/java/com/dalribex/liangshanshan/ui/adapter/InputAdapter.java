package com.dalribex.liangshanshan.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.bean.JingTiNumItemBean;

import java.util.ArrayList;

/**
 * Rows of named numeric inputs. The image, message and range views passed in sit outside the list,
 * and every row writes into them.
 */
public class InputAdapter extends BaseQuickAdapter<JingTiNumItemBean, BaseViewHolder> {

    private ImageView ivImage;
    private TextView tvShow, tvWarning;


    public InputAdapter(Context context, ArrayList<JingTiNumItemBean> list, ImageView ivImage, TextView tvShow,
                        TextView tvWarning) {
        super(R.layout.adapter_input, list);
        this.ivImage = ivImage;
        this.tvShow = tvShow;
        this.tvWarning = tvWarning;
    }

    @Override
    protected void convert(BaseViewHolder holder, JingTiNumItemBean item) {
        holder.setText(R.id.key, item.getName());
        EditText editText = holder.getView(R.id.et_input);
        // Any focus change, gained or lost, copies this row's image, message and reference range
        // into the shared views.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.fang_defeat)
                        .error(R.drawable.fang_defeat);
                Glide.with(mContext).load(item.getImg()).apply(options).into(ivImage);
                tvShow.setText(item.getMessage());
                tvWarning.setText("参考范围：" + item.getMin_size() + "-" + item.getMax_size());
            }
        });

        // A recycled row still holds the watcher of the item it showed before. That one is removed
        // and the stored value set before this bind adds its own, so loading it runs no range check.
        editText.removeTextChangedListener((TextWatcher) editText.getTag());
        editText.setText(item.getVal() + "");



        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The range check is inclusive. With min 10 and max 20, both 10 and 20 pass, while
                // 9.5 or 20.1 turn the warning red. Empty text restores the black reference-range
                // line, and so does text with no digit yet, such as a lone point. The typed text is
                // kept in the item, so the row shows it again when it is bound anew.
                item.setVal(s.toString());
                String num = s.toString().trim();
                if (num.matches(".*\\d.*")) {
                    if (Double.parseDouble(num) < item.getMin_size() || Double.parseDouble(num) > item.getMax_size()) {
                        tvWarning.setText("超出参考范围，请仔细核对数据");
                        tvWarning.setTextColor(mContext.getResources().getColor(R.color.red));
                    } else {
                        tvWarning.setText("参考范围：" + item.getMin_size() + "-" + item.getMax_size());
                        tvWarning.setTextColor(mContext.getResources().getColor(R.color.font_black));
                    }
                } else {
                    tvWarning.setTextColor(mContext.getResources().getColor(R.color.font_black));
                    tvWarning.setText("参考范围：" + item.getMin_size() + "-" + item.getMax_size());
                }
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
    }
}
