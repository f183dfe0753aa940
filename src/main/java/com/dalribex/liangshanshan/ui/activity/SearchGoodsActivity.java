/*
 * Lets the user search for goods, either by typing a query or by tapping a hot-search label, and
 * both paths open GoodsListActivity with the text in the "search" extra. ButterKnife binds the
 * views in onCreate. initView wires throttled click handlers on the back and search buttons, then
 * asks the presenter for hot search words. The presenter answers through addNewData with type 1,
 * which fills the LineBreakLayout and installs the label tap listener.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.base.BaseActivity;
import com.dalribex.liangshanshan.presenter.activity.SearchGoodsPresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.view.LineBreakLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchGoodsActivity extends BaseActivity<SearchGoodsPresenter> implements ArrayObjectView {
    @BindView(R.id.nav_left_text)
    ImageButton navLeftText;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.nav_right_text_button)
    TextView navRightTextButton;
    @BindView(R.id.lineBreakLayout)
    LineBreakLayout lineBreakLayout;
    @Override
    public void initView() {
        // throttleFirst lets only the first click in each one-second window through, so a quick
        // double tap does not call finish twice.
        RxView.clicks(navLeftText)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object obj) throws Exception {
                        finish();
                    }

                });
        RxView.clicks(navRightTextButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object obj) throws Exception {
                        // The text is trimmed, but nothing checks for emptiness, so an empty field
                        // still opens the list with an empty "search" extra.
                        String s = etSearch.getText().toString().trim();
                        Intent intent = new Intent(SearchGoodsActivity.this,GoodsListActivity.class);
                        intent.putExtra("search",s);
                        startActivity(intent);
                    }

                });

        //在下面获取搜索热词
        presenter.getSearchHot(this);
    }

    private List<String> selectedLables;
    /**
     * Only type 1, the hot-word result, is handled and other types are ignored. Each call replaces
     * both the labels and the tap listener.
     */
    @Override
    public void addNewData(List list, int currentPage, Object o, int type) {
        if (type==1){
            // The rows are copied into a new list, so the layout holds its own list rather than
            // the one the presenter passed in.
            List bs1 = new ArrayList<>();
            bs1.addAll(list);
            lineBreakLayout.setLables(bs1,false);
            lineBreakLayout.setClicklistenner(new LineBreakLayout.Clicklistenner() {
                @Override
                public void clickthis(String data) {
                    // A tapped label is sent under the same "search" key as typed text, so
                    // GoodsListActivity handles both cases the same way.
                    Intent intent = new Intent(SearchGoodsActivity.this,GoodsListActivity.class);
                    intent.putExtra("search",data);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public SearchGoodsPresenter createPresenter() {
        return new SearchGoodsPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_search_goods;
    }
}
