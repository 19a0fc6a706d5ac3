// Stand-in for com.ufreedom.floatingview.transition.YumFloating (UFreedom FloatingView, not
// served): the handle a transition moves; it moves the floating view and clear() takes the view
// off the floating layer.
package com.ufreedom.floatingview.transition;

import android.view.View;
import android.view.ViewGroup;

public class YumFloating {
    private final View targetView;

    public YumFloating(View targetView) {
        this.targetView = targetView;
    }

    public float getTranslationX() {
        return targetView.getTranslationX();
    }

    public void setTranslationX(float translationX) {
        targetView.setTranslationX(translationX);
    }

    public float getTranslationY() {
        return targetView.getTranslationY();
    }

    public void setTranslationY(float translationY) {
        targetView.setTranslationY(translationY);
    }

    public float getAlpha() {
        return targetView.getAlpha();
    }

    public void setAlpha(float alpha) {
        targetView.setAlpha(alpha);
    }

    public float getScaleX() {
        return targetView.getScaleX();
    }

    public void setScaleX(float scaleX) {
        targetView.setScaleX(scaleX);
    }

    public float getScaleY() {
        return targetView.getScaleY();
    }

    public void setScaleY(float scaleY) {
        targetView.setScaleY(scaleY);
    }

    public void clear() {
        if (targetView.getParent() instanceof ViewGroup) ((ViewGroup) targetView.getParent()).removeView(targetView);
    }
}
