/*
 * Shows floating image animations over an anchor view in an activity. The public animate overloads
 * build an ImageView from a drawable or from a URL loaded by ImageLoader. The private animate
 * wraps that view in a FloatingBuilder element with a CurveFadeAwayFloating, using a random bend
 * and scale, and starts it on one shared Floating. anchorView must be set first, and work is
 * skipped once the activity is finishing or destroyed.
 */
package lorleno.ui_components.transition

import android.app.Activity
import android.view.View
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.ufreedom.floatingview.Floating
import com.ufreedom.floatingview.FloatingBuilder

import lorleno.utils.ImageLoader
import lorleno.utils.getPx

class FloatingTransitionManager(private val activity: Activity?) {
    /**
     * Created on first use and shared by every animation from this manager.
     */
    private val floating: Floating by lazy {
        Floating(activity)
    }
    /**
     * One of these values is picked at random as each image's final scale.
     */
    private val sizeList = arrayListOf(1f, 0.9f, 0.85f, 0.8f, 0.75f)
    /**
     * While null, the private animate returns early and the built image is dropped.
     */
    var anchorView: View? = null

    fun animate(
        @DrawableRes drawableRes: Int,
        customOffsetX: Int = 0,
        customOffsetY: Int = 0,
        curveRadiusFrom: Int = 30,
        curveRadiusTo: Int = 120,
        systemViewBy: Float = 3f,
        isXAxis: Boolean = false
    ) {
        activity?.runOnUiThread {
            if (isNotAvailableActivity()) return@runOnUiThread
            val view = ImageView(activity)
            view.setImageResource(drawableRes)

            animate(
                view,
                customOffsetX,
                customOffsetY,
                curveRadiusFrom,
                curveRadiusTo,
                systemViewBy,
                isXAxis
            )
        }
    }

    fun animate(
        imageUrl: String,
        width: Int? = null,
        height: Int? = null,
        customOffsetX: Int = 0,
        customOffsetY: Int = 0,
        curveRadiusFrom: Int = 30,
        curveRadiusTo: Int = 120,
        systemViewBy: Float = 3f,
        isXAxis: Boolean = false
    ) {
        activity?.runOnUiThread {
            if (isNotAvailableActivity()) return@runOnUiThread
            val view = ImageView(activity)
            // The sized load is used only when both width and height are given.
            if (width == null || height == null) {
                ImageLoader.setImage(activity, imageUrl, view)
            } else {
                ImageLoader.setImage(activity, imageUrl, width, height, view)
            }

            animate(
                view,
                customOffsetX,
                customOffsetY,
                curveRadiusFrom,
                curveRadiusTo,
                systemViewBy,
                isXAxis
            )
        }
    }

    private fun animate(
        imageView: ImageView,
        customOffsetX: Int = 0,
        customOffsetY: Int = 0,
        curveRadiusFrom: Int = 30,
        curveRadiusTo: Int = 120,
        systemViewBy: Float = 3f,
        isXAxis: Boolean = false
    ) {
        val rootView = anchorView ?: return
        // Activity.runOnUiThread runs at once when already on the UI thread, as it is when called
        // from the public overloads, so this nesting adds no delay there.
        activity?.runOnUiThread {
            if (isNotAvailableActivity()) return@runOnUiThread
            val ratio = sizeList.random()
            val floatingElement = FloatingBuilder()
                .anchorView(rootView)
                .targetView(imageView)
                .apply {
                    this.floatingTransition(
                        CurveFadeAwayFloating(
                            (arrayListOf(-1, 1).random() * (curveRadiusFrom..curveRadiusTo).random()).getPx().toFloat(),
                            ratio,
                            systemViewBy,
                            isXAxis
                        )
                    )
                }
                .offsetX(customOffsetX)
                .offsetY(customOffsetY)
                .build()
            floating.startFloating(floatingElement)
        }
    }

    private fun isNotAvailableActivity(): Boolean {
        // A null activity makes both checks false, though callers only reach here through a
        // non-null activity.
        return activity?.isDestroyed == true || activity?.isFinishing == true
    }
}
