// Stand-in for com.bosphere.fadingedgelayout.FadingEdgeLayout (not served): a FrameLayout whose
// children fade out towards its top edge (over 80 dp), as the chat list it holds does.
package com.bosphere.fadingedgelayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class FadingEdgeLayout extends FrameLayout {
    private final Paint fadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int fadeSize;
    private int gradientHeight = -1;

    public FadingEdgeLayout(Context context) {
        this(context, null);
    }

    public FadingEdgeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The top edge and 80 dp are fixed in this stub, which ignores attrs; the library reads
        // which edges fade, and their sizes, from its fel_ attributes.
        fadeSize = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics()));
        fadePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        setWillNotDraw(false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        int size = Math.min(fadeSize, height);
        if (gradientHeight != size) {
            fadePaint.setShader(new LinearGradient(0, getPaddingTop(), 0, getPaddingTop() + size,
                    Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
            gradientHeight = size;
        }
        int layer = canvas.saveLayer(0, 0, width, height, null);
        super.dispatchDraw(canvas);
        canvas.drawRect(0, getPaddingTop(), width, getPaddingTop() + size, fadePaint);
        canvas.restoreToCount(layer);
    }
}
