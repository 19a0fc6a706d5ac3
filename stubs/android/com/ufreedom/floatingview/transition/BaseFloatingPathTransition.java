// Stand-in for com.ufreedom.floatingview.transition.BaseFloatingPathTransition (UFreedom
// FloatingView, not served): a transition along the subclass's path, measured by distance from
// its start (getStartPathPosition, 0) to its end (getEndPathPosition, the path's length).
package com.ufreedom.floatingview.transition;

import android.graphics.PathMeasure;

public abstract class BaseFloatingPathTransition implements FloatingTransition {
    private PathMeasure pathMeasure;
    private final float[] pos = new float[2];

    public abstract FloatingPath getFloatingPath();

    private PathMeasure measure() {
        if (pathMeasure == null) pathMeasure = getFloatingPath().getPathMeasure();
        return pathMeasure;
    }

    public float getStartPathPosition() {
        return 0f;
    }

    public float getEndPathPosition() {
        return measure().getLength();
    }

    public PathPosition getFloatingPosition(float distance) {
        measure().getPosTan(distance, pos, null);
        PathPosition position = new PathPosition();
        position.x = pos[0];
        position.y = pos[1];
        return position;
    }
}
