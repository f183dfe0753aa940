/*
 * A flow layout of text tags. setLables builds one TextView per label, and onMeasure and onLayout
 * place the tags row by row with GAP pixels between tags and between rows. Both passes apply the
 * same wrap rule in the same child order, so the positions laid out match the height measured. A
 * tap on a tag passes its text to whatever listener is set at that moment.
 */
package com.dalribex.liangshanshan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalribex.liangshanshan.R;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

/**
 * Lays tags out left to right and breaks to a new line when one does not fit; a tap on a tag
 * hands its text to the Clicklistenner.
 */
public class LineBreakLayout extends ViewGroup {
    /**
     * These are raw pixels, not scaled by density. GAP is the space between tags and between rows,
     * and also each tag's horizontal padding (half of it vertically).
     */
    private static final int GAP = 24;

    public interface Clicklistenner {
        void clickthis(String data);
    }

    private Clicklistenner clicklistenner;

    public LineBreakLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClicklistenner(Clicklistenner clicklistenner) {
        this.clicklistenner = clicklistenner;
    }

    /**
     * Shows the labels as tags; add keeps the tags already shown, otherwise they are replaced.
     */
    public void setLables(List<String> labels, boolean add) {
        if (!add) {
            removeAllViews();
        }
        // Each click handler captures its own label and reads clicklistenner on every tap, so the
        // listener may be set before or after the tags are built.
        for (final String label : labels) {
            TextView tag = new TextView(getContext());
            tag.setText(label);
            tag.setTextColor(getResources().getColor(R.color.font_black));
            tag.setBackgroundResource(R.color.background);
            tag.setPadding(GAP, GAP / 2, GAP, GAP / 2);
            RxView.clicks(tag)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object obj) throws Exception {
                            if (clicklistenner != null) {
                                clicklistenner.clickthis(label);
                            }
                        }
                    });
            addView(tag);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // Because of x > 0, a tag at the start of a row never wraps, so a tag wider than the
            // row takes a row of its own. For example, with width 300 and three tags of 120, x
            // goes 0, 144, 288; the third tag gives 288 + 120 = 408 > 300 and wraps.
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += lineHeight + GAP;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth() + GAP;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // The height is the top of the last row plus its tallest tag; resolveSize then applies the
        // parent's exact or at-most limit.
        setMeasuredDimension(width, resolveSize(y + lineHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // This must stay identical to the check in onMeasure, or tags would be placed outside
            // the measured height.
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += lineHeight + GAP;
                lineHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + GAP;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
