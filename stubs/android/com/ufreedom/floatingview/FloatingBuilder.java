// Stand-in for com.ufreedom.floatingview.FloatingBuilder (UFreedom FloatingView, not served).
package com.ufreedom.floatingview;

import android.view.View;

import com.ufreedom.floatingview.transition.FloatingTransition;

public class FloatingBuilder {
    private View anchorView;
    private View targetView;
    private FloatingTransition floatingTransition;
    private int offsetX;
    private int offsetY;

    public FloatingBuilder anchorView(View view) {
        anchorView = view;
        return this;
    }

    public FloatingBuilder targetView(View view) {
        targetView = view;
        return this;
    }

    public FloatingBuilder floatingTransition(FloatingTransition transition) {
        floatingTransition = transition;
        return this;
    }

    public FloatingBuilder offsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public FloatingBuilder offsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public FloatingElement build() {
        if (anchorView == null || targetView == null) throw new IllegalStateException("anchorView and targetView are required");
        return new FloatingElement(anchorView, targetView, floatingTransition, offsetX, offsetY);
    }
}
