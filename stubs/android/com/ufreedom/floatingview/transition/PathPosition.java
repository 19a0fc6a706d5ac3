// Stand-in for com.ufreedom.floatingview.transition.PathPosition (UFreedom FloatingView, not
// served): a point on a floating path.
package com.ufreedom.floatingview.transition;

public class PathPosition {
    public float x;
    public float y;
}
