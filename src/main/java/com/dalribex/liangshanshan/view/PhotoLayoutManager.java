package com.dalribex.liangshanshan.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 自定义宫格: a grid that does not scroll by itself, so it grows with the page around it.
 */
public class PhotoLayoutManager extends GridLayoutManager {

    public PhotoLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
