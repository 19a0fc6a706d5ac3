// Stand-in for com.ufreedom.floatingview.Floating (UFreedom FloatingView, not served): a layer
// over the activity's content in which each floating view starts centred on its anchor (moved
// by the offsets) and is animated by its transition.
package com.ufreedom.floatingview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ufreedom.floatingview.transition.YumFloating;

public class Floating {
    private final Activity activity;
    private FrameLayout layer;

    public Floating(Activity activity) {
        if (activity == null) throw new NullPointerException("Activity should not be null");
        this.activity = activity;
    }

    public void startFloating(FloatingElement element) {
        View target = element.targetView;
        if (target.getParent() instanceof ViewGroup) ((ViewGroup) target.getParent()).removeView(target);
        FrameLayout layer = layer();
        target.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = target.getMeasuredWidth();
        int height = target.getMeasuredHeight();
        int[] anchor = new int[2];
        int[] origin = new int[2];
        element.anchorView.getLocationInWindow(anchor);
        layer.getLocationInWindow(origin);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT,
                height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = anchor[0] - origin[0] + (element.anchorView.getWidth() - width) / 2 + element.offsetX;
        params.topMargin = anchor[1] - origin[1] + (element.anchorView.getHeight() - height) / 2 + element.offsetY;
        layer.addView(target, params);
        if (element.floatingTransition != null) element.floatingTransition.applyFloating(new YumFloating(target));
    }

    private FrameLayout layer() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (layer == null || layer.getParent() != content) {
            layer = new FrameLayout(activity);
            layer.setClickable(false);
            content.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return layer;
    }
}
