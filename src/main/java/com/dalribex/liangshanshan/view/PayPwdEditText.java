/*
 * A numeric password field drawn as a row of cells. initStyle sets the cell count and paints and
 * caps input at pwdLength. onTextChanged redraws and reports the full password, and onDraw paints
 * the grid plus one dot per entered digit instead of the text. Call initStyle before input; until
 * then pwdLength is 6 and this class sets no length cap.
 */
package com.dalribex.liangshanshan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A pay-password input of pwdLength cells, each filled digit drawn as a dot; onFinish fires when
 * every cell is filled.
 */
public class PayPwdEditText extends AppCompatEditText {
    private int pwdLength = 6;
    private float splitLineWidth = 1;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTextFinishListener onTextFinishListener;

    public PayPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
    }

    public void initStyle(int bgDrawableRes, int pwdLength, float splitLineWidth, int splitLineColorRes, int pwdTextColorRes, int pwdTextSize) {
        this.pwdLength = pwdLength;
        // The width is given in dp and converted to pixels, and the stroke below is at least 1
        // pixel wide.
        this.splitLineWidth = splitLineWidth * getResources().getDisplayMetrics().density;
        setBackgroundResource(bgDrawableRes);
        // The length filter stops input at pwdLength, so the equality check in onTextChanged is
        // met when the last cell fills.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(pwdLength)});
        linePaint.setColor(getResources().getColor(splitLineColorRes));
        linePaint.setStrokeWidth(Math.max(this.splitLineWidth, 1));
        linePaint.setStyle(Paint.Style.STROKE);
        dotPaint.setColor(getResources().getColor(pwdTextColorRes));
        dotPaint.setTextSize(pwdTextSize * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        onTextFinishListener = listener;
    }

    public void clearText() {
        // Empty text redraws with no dots and does not fire the listener.
        setText("");
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
        if (onTextFinishListener != null && text.length() == pwdLength) {
            onTextFinishListener.onFinish(text.toString());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Width 600 with 6 cells gives cells of 100, dividers at 100 to 500 and dots centred at
        // 50, 150 and so on; with height 100 the dot radius is 12.5.
        float cell = getWidth() / (float) pwdLength;
        // super.onDraw is never called, so the typed digits do not appear; only the outline, the
        // dividers and the dots are drawn.
        canvas.drawRect(0, 0, getWidth(), getHeight(), linePaint);
        for (int i = 1; i < pwdLength; i++) {
            canvas.drawLine(cell * i, 0, cell * i, getHeight(), linePaint);
        }
        float radius = Math.min(cell, getHeight()) / 8;
        for (int i = 0; i < length(); i++) {
            canvas.drawCircle(cell * i + cell / 2, getHeight() / 2f, radius, dotPaint);
        }
    }

    public interface OnTextFinishListener {
        void onFinish(String password);
    }
}
