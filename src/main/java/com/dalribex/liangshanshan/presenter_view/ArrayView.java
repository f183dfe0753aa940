/*
 * View callback delivering a list of items tagged with a result type code.
 */
package com.dalribex.liangshanshan.presenter_view;

import com.dalribex.liangshanshan.base.BaseView;

import java.util.List;

public interface ArrayView<M> extends BaseView {
    void addNews(List<M> list, int type);
}
