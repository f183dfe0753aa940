/*
 * Reserves header space above each row whose sort letter differs from the row above, and draws
 * that letter's header in the gap. After the rows are drawn, it paints a header with the top
 * visible row's letter at the list's top padding, over the rows scrolled beneath it. Letters come
 * only from an AZBaseAdapter; any other adapter or an out-of-range position yields no header.
 * getItemOffsets and onDraw both rely on startsGroup, so each header lands in the gap reserved for
 * it.
 */
package com.dalribex.liangshanshan.view.azlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalribex.liangshanshan.R;

/**
 * Draws a letter header above the first row of each letter, and keeps the letter of the top row
 * pinned at the top of the list.
 */
public class AZTitleDecoration extends RecyclerView.ItemDecoration {

    /** Size and colours of the headers. */
    public static class TitleAttributes {
        int height;
        int textSize;
        int textPadding;
        int backgroundColor;
        int textColor;

        public TitleAttributes(Context context) {
            float density = context.getResources().getDisplayMetrics().density;
            // Sizes are truncated to whole pixels, so at density 3.0 the header is 84px tall, the
            // text 42px and the padding 48px.
            height = (int) (28 * density);
            textSize = (int) (14 * density);
            textPadding = (int) (16 * density);
            backgroundColor = context.getResources().getColor(R.color.background);
            textColor = context.getResources().getColor(R.color.font_black);
        }
    }

    private final TitleAttributes attributes;
    private final Paint background = new Paint();
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AZTitleDecoration(TitleAttributes attributes) {
        this.attributes = attributes;
        background.setColor(attributes.backgroundColor);
        text.setColor(attributes.textColor);
        text.setTextSize(attributes.textSize);
    }

    private static String letter(RecyclerView parent, int position) {
        // Also rejects RecyclerView.NO_POSITION (-1), which getChildAdapterPosition gives for
        // views no longer bound, and positions past the end of the data.
        if (!(parent.getAdapter() instanceof AZBaseAdapter) || position < 0
                || position >= parent.getAdapter().getItemCount()) {
            return null;
        }
        return ((AZBaseAdapter<?, ?>) parent.getAdapter()).getSortLetters(position);
    }

    /** Whether the row starts a letter group. */
    private static boolean startsGroup(RecyclerView parent, int position) {
        String letter = letter(parent, position);
        // Row 0 always starts a group; any other row starts one when its letter differs from the
        // row above. Rows A, A, B therefore start groups at 0 and 2.
        return letter != null && (position == 0 || !letter.equals(letter(parent, position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (startsGroup(parent, parent.getChildAdapterPosition(view))) {
            outRect.set(0, attributes.height, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsGroup(parent, position)) {
                // The header fills the offset reserved above the child, so its top is the child's
                // top minus the header height.
                drawTitle(c, parent, child.getTop() - attributes.height, letter(parent, position));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        String letter = letter(parent, parent.getChildAdapterPosition(parent.getChildAt(0)));
        if (letter != null) {
            drawTitle(c, parent, parent.getPaddingTop(), letter);
        }
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String letter) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                top + attributes.height, background);
        Paint.FontMetrics metrics = text.getFontMetrics();
        // Ascent is negative, so this centres the text vertically: with height 84, ascent -40 and
        // descent 10 the baseline sits 57px below the top.
        float baseline = top + (attributes.height - metrics.ascent - metrics.descent) / 2;
        c.drawText(letter, parent.getPaddingLeft() + attributes.textPadding, baseline, text);
    }
}
