/*
 * Shows a paged list of messages with pull-to-refresh and load-on-scroll. Both gestures end in
 * onLoadMoreRequested, which asks the presenter for the page held in page, and a refresh first
 * resets that to 1. Results come back through addNewData. It replaces or appends to messageBeans,
 * advances page and tells the adapter whether more pages may follow.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.base.BaseActivity;
import com.dalribex.liangshanshan.bean.MessageBean;
import com.dalribex.liangshanshan.presenter.activity.MessageListPresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.ui.adapter.MessageAdapter;
import com.dalribex.liangshanshan.view.MyLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends BaseActivity<MessageListPresenter> implements ArrayObjectView ,SwipeRefreshLayout.OnRefreshListener,BaseQuickAdapter.RequestLoadMoreListener{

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
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    private MessageAdapter messageAdapter;
    /**
     * Passed to the adapter at creation and afterwards only cleared and appended to, never
     * reassigned.
     */
    private List<MessageBean> messageBeans;
    /**
     * Next page to request, starting at 1 and incremented after each delivered page.
     */
    private int page = 1;

    @Override
    public void initView() {
        setTitleContent("消息通知");


        swipeRefresh.setOnRefreshListener(this);

        messageBeans = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new MessageAdapter(this, messageBeans);
        recycleView.swapAdapter(messageAdapter, true);
        // Binding the adapter to the view and registering this activity lets the adapter call
        // onLoadMoreRequested as the user scrolls toward the end of the list.
        messageAdapter.bindToRecyclerView(recycleView);
        messageAdapter.setOnLoadMoreListener(this,recycleView);
        messageAdapter.setLoadMoreView(new MyLoadMoreView());

        // The first load goes through the refresh path so page starts at 1.
        onRefresh();
    }

    @Override
    public MessageListPresenter createPresenter() {
        return new MessageListPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_message_list;
    }


    @Override
    public void addNewData(List list, int currentPage, Object t, int type) {

        // Type 1 is a message page result. Page 1 is the first page, which replaces the old
        // items instead of appending to them.
        if(type==1){
            if(currentPage==1){
                messageBeans.clear();
            }
            messageBeans.addAll(list);
            // A full page of 20 items means more may exist, so loading stays enabled; any other
            // size ends it. For example, pages of 20 and then 7 items load pages 1 and 2 and then
            // stop.
            if(list.size()==20)
            messageAdapter.loadMoreComplete();
            else
                messageAdapter.loadMoreEnd();

            // After page 1 arrives page becomes 2, which the next load-more request sends.
            page++;
            messageAdapter.notifyDataSetChanged();

            //判断是否是刷新模式
            if (swipeRefresh != null && swipeRefresh.isRefreshing())
                swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    @Override
    public void onRefresh() {
        // Resets to the first page; addNewData clears the list when currentPage is 1.
        page =1;
        onLoadMoreRequested();
    }

    @Override
    public void onLoadMoreRequested() {
        presenter.userinfoNotify(this,page);
    }
}
