// Stand-in for com.yalantis.ucrop.model.AspectRatio (uCrop, not served): a named crop ratio;
// 0:0 keeps the image's own ratio.
package com.yalantis.ucrop.model;

public class AspectRatio {
    private final String title;
    private final float aspectRatioX;
    private final float aspectRatioY;

    public AspectRatio(String title, float aspectRatioX, float aspectRatioY) {
        this.title = title;
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
    }

    public float getAspectRatioX() {
        return aspectRatioX;
    }

    public float getAspectRatioY() {
        return aspectRatioY;
    }
}
