/*
 * A form whose input rows JingTiBodyPresenter loads for the int extra "xingbie" (default 1) and
 * InputAdapter displays. When the rows arrive, addNewData restores values from an incoming
 * "data_string" extra, then shows the first row's message, reference range and image in the header
 * views. Submit reads every row's EditText and stops at the first blank one. Otherwise it returns
 * the values joined by commas as the "data_string" result with RESULT_OK and finishes. That output
 * has the format addNewData splits, so the result can be passed back in to prefill the form.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.base.BaseActivity;
import com.dalribex.liangshanshan.bean.JingTiBodyPresenter;
import com.dalribex.liangshanshan.bean.JingTiNumItemBean;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.ui.adapter.InputAdapter;
import com.dalribex.liangshanshan.utils.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class JingTiBodyActivity extends BaseActivity<JingTiBodyPresenter> implements ArrayObjectView {


    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_show)
    TextView tvShow;
    @BindView(R.id.tv_warning)
    TextView tvWarning;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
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
    /**
     * Shared with the adapter and refilled in place by addNewData.
     */
    private ArrayList<JingTiNumItemBean> jingTiNumItemBeans;
    private InputAdapter adapter;
    private String value;
    /**
     * Holds the incoming "data_string" extra during addNewData and the outgoing result during
     * submit.
     */
    private String data_string;

    private int xingbie;

    @Override
    public void initView() {
        setTitleContent("净体数据");
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setHasFixedSize(true);
        recycleView.setNestedScrollingEnabled(false);
        jingTiNumItemBeans = new ArrayList<>();
        // Besides the list, the adapter receives the image and both header text views.
        adapter = new InputAdapter(this, jingTiNumItemBeans, ivImage, tvShow, tvWarning);
        adapter.bindToRecyclerView(recycleView);
        recycleView.swapAdapter(adapter, true);
        RxView.clicks(tvSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Reset on each attempt, so text from an earlier attempt that stopped at a blank
                // field is not carried over.
                data_string = "";
                for (int i = 0; i < jingTiNumItemBeans.size(); i++) {
                    // Reads the text typed into row i through the adapter bound above, not from
                    // the bean.
                    value = ((EditText) adapter.getViewByPosition(i, R.id.et_input)).getText().toString().trim();
                    // The first blank field shows a toast with that field's name and ends the
                    // attempt: no result is set and the activity stays open.
                    if (TextUtils.isEmpty(value)) {
                        ToastUtil.showLongToast(jingTiNumItemBeans.get(i).getName() + "不能为空！");
                        return;
                    } else {
                        // The comma goes before every value after the first, e.g. "80", "60", "90"
                        // give "80,60,90" with no trailing comma.
                        if (i == 0) {
                            data_string += value;
                        } else {
                            data_string += "," + value;

                        }
                    }


                }
                // Return the comma-joined values once every field has been read
                Intent intent = new Intent();
                intent.putExtra("data_string", data_string);
                setResult(RESULT_OK, intent);
                finish();


            }
        });
        // The request is issued only after the adapter and the submit listener are in place.
        xingbie = getIntent().getIntExtra("xingbie", 1);
        presenter.bodydataField(this, xingbie);

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_jing_ti_body;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public JingTiBodyPresenter createPresenter() {
        return new JingTiBodyPresenter();
    }

    @Override
    public void addNewData(List list, int page, Object extra, int type) {
        if (type == 1) {
            // For type 1 the presenter's list must be an ArrayList of JingTiNumItemBean, or this
            // cast fails.
            ArrayList<JingTiNumItemBean> itemBeans = (ArrayList<JingTiNumItemBean>) list;
            if (getIntent() != null && getIntent().hasExtra("data_string")) {
                data_string = getIntent().getStringExtra("data_string");
                // Values are matched to rows by index. With "80,60" and three rows, the third
                // keeps its loaded value, and extra values beyond the row count are ignored. split
                // drops trailing empty strings, while "80,,90" still yields an empty middle value.
                String[] values = data_string.split(",");
                // Restore each previously entered value into its own field
                for (int i = 0; i < values.length && i < itemBeans.size(); i++) {
                    itemBeans.get(i).setVal(values[i]);
                }
            }
            // Replaced in place rather than reassigned, because the adapter holds this list.
            jingTiNumItemBeans.clear();
            jingTiNumItemBeans.addAll(itemBeans);
            adapter.notifyDataSetChanged();

            // An empty result leaves the header text and image as they were.
            if (jingTiNumItemBeans != null && jingTiNumItemBeans.size() != 0) {
                tvShow.setText(jingTiNumItemBeans.get(0).getMessage());
                // Range text is the first row's min and max joined by a hyphen.
                tvWarning.setText("参考范围：" + jingTiNumItemBeans.get(0).getMin_size() + "-" + jingTiNumItemBeans.get(0).getMax_size());
                // The same drawable serves while the image loads and when loading fails.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.fang_defeat)
                        .error(R.drawable.fang_defeat);

                Glide.with(this)
                        .load(jingTiNumItemBeans.get(0).getImg())
                        .apply(options)
                        .into(ivImage);

            }

        }
    }
}
