// Stand-in for com.ufreedom.floatingview.transition.FloatingPath (UFreedom FloatingView, not
// served): a path and its measure.
package com.ufreedom.floatingview.transition;

import android.graphics.Path;
import android.graphics.PathMeasure;

public class FloatingPath {
    private final PathMeasure pathMeasure;

    private FloatingPath(Path path, boolean forceClosed) {
        pathMeasure = new PathMeasure(path, forceClosed);
    }

    public static FloatingPath create(Path path, boolean forceClosed) {
        return new FloatingPath(path, forceClosed);
    }

    PathMeasure getPathMeasure() {
        return pathMeasure;
    }
}
