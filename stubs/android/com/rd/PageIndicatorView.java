// Stand-in for com.rd.PageIndicatorView (romandanylyk pageindicatorview, not served): a row of
// dots, one per page, with the selected one highlighted; it follows a ViewPager given to
// setViewPager or named by the layout attribute app:piv_viewPager (its adapter's count and the
// current page). getSelected lets Kotlin callers use
// the `selected = position` property form.
package com.rd;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class PageIndicatorView extends View {
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count = 3;
    private int selection;
    private int radiusPx;
    private int paddingPx;
    private ViewPager viewPager;
    private final int viewPagerId;
    private PagerAdapter observedAdapter;

    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (viewPager != null && viewPager.getAdapter() != null) setCount(viewPager.getAdapter().getCount());
        }
    };

    private final ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setSelection(position);
        }
    };

    private final ViewPager.OnAdapterChangeListener adapterListener = (pager, oldAdapter, newAdapter) -> observeAdapter(newAdapter);

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        unselectedPaint.setColor(0x33FFFFFF);
        selectedPaint.setColor(0xFFFFFFFF);
        radiusPx = dp(6);
        paddingPx = dp(8);
        // Only app:piv_viewPager is read from the layout; the other piv_ attributes (count,
        // radius, padding, colours) are ignored, unlike PageIndicatorView, which applies them.
        viewPagerId = attrs == null ? NO_ID : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "piv_viewPager", NO_ID);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager == null && viewPagerId != NO_ID && getParent() instanceof View parent
                && parent.findViewById(viewPagerId) instanceof ViewPager pager) setViewPager(pager);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        if (count < 0) count = 0;
        if (this.count == count) return;
        this.count = count;
        if (selection >= count) selection = Math.max(0, count - 1);
        requestLayout();
        invalidate();
    }

    /**
     * The highlight moves with no animation, where PageIndicatorView animates setSelection and
     * also follows the pager's scroll offset; only its setSelected skips the animation.
     */
    public void setSelection(int position) {
        if (position < 0 || position >= count) return;
        selection = position;
        invalidate();
    }

    public void setSelected(int position) {
        setSelection(position);
    }

    public int getSelected() {
        return selection;
    }

    /** Dot radius in dp. */
    public void setRadius(int radiusDp) {
        radiusPx = dp(Math.max(0, radiusDp));
        requestLayout();
        invalidate();
    }

    /** Space between dots in dp. */
    public void setPadding(int paddingDp) {
        paddingPx = dp(Math.max(0, paddingDp));
        requestLayout();
        invalidate();
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
            viewPager.removeOnAdapterChangeListener(adapterListener);
        }
        viewPager = pager;
        observeAdapter(pager != null ? pager.getAdapter() : null);
        if (pager == null) return;
        pager.addOnPageChangeListener(pageListener);
        pager.addOnAdapterChangeListener(adapterListener);
        setSelection(pager.getCurrentItem());
    }

    private void observeAdapter(PagerAdapter adapter) {
        if (observedAdapter != null) observedAdapter.unregisterDataSetObserver(adapterObserver);
        observedAdapter = adapter;
        if (adapter == null) return;
        adapter.registerDataSetObserver(adapterObserver);
        setCount(adapter.getCount());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = count > 0 ? count * 2 * radiusPx + (count - 1) * paddingPx : 0;
        width += getPaddingLeft() + getPaddingRight();
        int height = 2 * radiusPx + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 0) return;
        int content = count * 2 * radiusPx + (count - 1) * paddingPx;
        float x = (getWidth() - content) / 2f + radiusPx;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(x, y, radiusPx, i == selection ? selectedPaint : unselectedPaint);
            x += 2 * radiusPx + paddingPx;
        }
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }
}
