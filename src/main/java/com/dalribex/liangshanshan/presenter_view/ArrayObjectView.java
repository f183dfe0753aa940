/*
 * View callback delivering a list, its page number, one object and a result type code.
 */
package com.dalribex.liangshanshan.presenter_view;

import com.dalribex.liangshanshan.base.BaseView;

import java.util.List;

public interface ArrayObjectView<M> extends BaseView {
    void addNewData(List<M> list, int currentPage, M m, int type);
}
