package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/** Stand-in for PictureSelector v2's image loader hook (see com.luck.picture.lib.PictureSelector). */
public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
