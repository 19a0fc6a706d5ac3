// Stand-in for com.ufreedom.floatingview.FloatingElement (UFreedom FloatingView, not served):
// what FloatingBuilder builds: a view to float from an anchor with a transition.
package com.ufreedom.floatingview;

import android.view.View;

import com.ufreedom.floatingview.transition.FloatingTransition;

public class FloatingElement {
    final View anchorView;
    final View targetView;
    final FloatingTransition floatingTransition;
    final int offsetX;
    final int offsetY;

    FloatingElement(View anchorView, View targetView, FloatingTransition floatingTransition, int offsetX, int offsetY) {
        this.anchorView = anchorView;
        this.targetView = targetView;
        this.floatingTransition = floatingTransition;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
