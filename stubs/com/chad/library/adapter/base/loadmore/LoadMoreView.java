package com.chad.library.adapter.base.loadmore;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's list footer: a layout with a loading and
 * an end view, one shown at a time.
 */
public abstract class LoadMoreView {
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_END = 4;

    private int status = STATUS_DEFAULT;

    public int getLoadMoreStatus() {
        return status;
    }

    public void setLoadMoreStatus(int status) {
        this.status = status;
    }

    public abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadEndViewId();

    public void convert(com.chad.library.adapter.base.BaseViewHolder holder) {
        holder.getView(getLoadingViewId()).setVisibility(status == STATUS_LOADING ? android.view.View.VISIBLE : android.view.View.GONE);
        holder.getView(getLoadEndViewId()).setVisibility(status == STATUS_END ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
