/*
 * A dialog styled with R.style.PopDialog around a caller's content view, built through Builder.
 */
package com.dalribex.liangshanshan.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.dalribex.liangshanshan.R;

/**
 * A dialog with no title around a content view.
 */
public class PopDialog extends Dialog {

    public PopDialog(Context context) {
        super(context, R.style.PopDialog);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Sets the view but does not show the dialog; the caller calls show.
         */
        public PopDialog create(View contentView) {
            PopDialog dialog = new PopDialog(context);
            dialog.setContentView(contentView);
            return dialog;
        }
    }
}
