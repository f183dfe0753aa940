package com.luck.picture.lib.config;

/** Stand-in for PictureSelector v2's media kinds (see com.luck.picture.lib.PictureSelector). */
public final class PictureMimeType {
    public static int ofImage() {
        return 1;
    }
}
