package com.luck.picture.lib.entity;

/**
 * Stand-in for PictureSelector v2's picked file (see com.luck.picture.lib.PictureSelector). With no
 * crop step, the cut path is the picked file itself.
 */
public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getCutPath() {
        return path;
    }
}
