/*
 * View callback reporting only that an operation, identified by a type code, succeeded.
 */
package com.dalribex.liangshanshan.presenter_view;

import com.dalribex.liangshanshan.base.BaseView;

public interface StateView extends BaseView {
    void success(int type);
}
