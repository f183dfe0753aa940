/*
 * View callback delivering a single model object tagged with a result type code.
 */
package com.dalribex.liangshanshan.presenter_view;

import com.dalribex.liangshanshan.base.BaseView;

public interface EntityView<M> extends BaseView {
    void model(int type, M m);
}
