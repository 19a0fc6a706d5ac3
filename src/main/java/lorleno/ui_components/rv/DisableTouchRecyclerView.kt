/*
 * RecyclerView that ignores touches on itself; its constructors just pass through for creation
 * from code and XML inflation.
 */
package lorleno.ui_components.rv

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class DisableTouchRecyclerView : RecyclerView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Returning false leaves every event unconsumed, so RecyclerView's own drag scrolling here
     * never runs.
     */
    override fun onTouchEvent(e: MotionEvent?): Boolean {
        return false
    }
}
