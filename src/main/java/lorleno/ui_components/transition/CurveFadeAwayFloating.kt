/*
 * Floats a view up (or left) along an S-shaped path while it fades out and springs to a set scale.
 * getFloatingPath derives an end point and an overshoot point from the display size. It bends each
 * of the two cubic segments through a side point placed beside the segment's midpoint.
 * applyFloating then drives translation through the base class's path lookup, fades alpha from 1
 * to 0, and clears the element when the fade ends.
 */
package lorleno.ui_components.transition

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.res.Resources
import android.graphics.Path

import com.ufreedom.floatingview.spring.SimpleReboundListener
import com.ufreedom.floatingview.spring.SpringHelper
import com.ufreedom.floatingview.transition.BaseFloatingPathTransition
import com.ufreedom.floatingview.transition.FloatingPath
import com.ufreedom.floatingview.transition.PathPosition
import com.ufreedom.floatingview.transition.YumFloating

/**
 * curveRadius sets the sideways bend in pixels, and its sign picks the side; sizeRatio is the
 * final scale; systemViewBy divides the screen size for the overshoot distance.
 */
class CurveFadeAwayFloating(
    private val curveRadius: Float,
    private val sizeRatio: Float,
    private val systemViewBy: Float,
    private val isXAxis: Boolean = false
) : BaseFloatingPathTransition() {

    override fun getFloatingPath(): FloatingPath {
        val path = Path()
        // Define starting point
        val startPathPosition = PathPosition().apply {
            x = 0f
            y = 0f
        }
        // Define ending point
        val endPathPosition = PathPosition().apply {
            // (size / systemViewBy) * (systemViewBy / 8) reduces to size / 8, so a 1920 px height
            // gives y = -240 whatever systemViewBy is; negative values move up or left.
            x = if (isXAxis) -(Resources.getSystem().displayMetrics.widthPixels / systemViewBy) * (systemViewBy / 8) else 0f
            y = if (isXAxis) 0f else -(Resources.getSystem().displayMetrics.heightPixels / systemViewBy) * (systemViewBy / 8)
        }
        // Overshot end point
        val overshotPathPosition = PathPosition().apply {
            // Overshoot distance is size / systemViewBy: 1920 / 3 gives -640, past the end point;
            // with systemViewBy above 8 it falls short of the end instead.
            x = if (isXAxis) -(Resources.getSystem().displayMetrics.widthPixels / systemViewBy) else 0f
            y = if (isXAxis) 0f else -(Resources.getSystem().displayMetrics.heightPixels / systemViewBy)
        }

        // Each cubic repeats its start as the first control point, so it bends only through the
        // side point; the second segment uses -curveRadius to bend opposite the first, making an
        // S.
        path.moveTo(startPathPosition.x, startPathPosition.y)
        // Define the first curve
        val middleCurvePointPathPosition =
            findMiddleCurvePoint(startPathPosition, endPathPosition, curveRadius * 0.4f)
        // Define the first half of the curve
        path.cubicTo(
            startPathPosition.x, startPathPosition.y,
            middleCurvePointPathPosition.x, middleCurvePointPathPosition.y,
            endPathPosition.x, endPathPosition.y
        )
        // Define the second curve
        val middleRecoveryCurvePointPathPosition =
            findMiddleCurvePoint(endPathPosition, overshotPathPosition, -curveRadius)
        // Define the second half of the curve
        path.cubicTo(
            endPathPosition.x, endPathPosition.y,
            middleRecoveryCurvePointPathPosition.x, middleRecoveryCurvePointPathPosition.y,
            overshotPathPosition.x, overshotPathPosition.y
        )
        return FloatingPath.create(path, false)
    }

    /**
     * Offsets the segment midpoint by curveRadius at the segment angle minus 90 degrees. Example:
     * from (0,0) to (0,-240), the midpoint is (0,-120), atan2 gives -90, the offset angle is -180,
     * and radius 40 gives (-40,-120).
     */
    private fun findMiddleCurvePoint(
        point1: PathPosition, point2: PathPosition, curveRadius: Float
    ): PathPosition {
        val midPoint =
            PathPosition().apply {
                x = point1.x + ((point2.x - point1.x) / 2f)
                y = point1.y + ((point2.y - point1.y) / 2f)
            }
        val angleInDegree = Math.atan2((midPoint.y - point1.y).toDouble(), (midPoint.x - point1.x).toDouble()) * (180 / Math.PI)
        val angleInDegreeWithOffset = angleInDegree - 90
        val anglePI = Math.toRadians(angleInDegreeWithOffset)
        return PathPosition().apply {
            x = (midPoint.x + curveRadius * Math.cos(anglePI)).toFloat()
            y = (midPoint.y + curveRadius * Math.sin(anglePI)).toFloat()
        }
    }

    /**
     * Translation and fade both last 3000 ms and start together; every yumFloating access is
     * null-safe, so a null target only runs invisible animators.
     */
    override fun applyFloating(yumFloating: YumFloating?) {
        val translationAnimator =
            ObjectAnimator.ofFloat(
                startPathPosition.toFloat(),
                endPathPosition.toFloat()
            ).apply {
                duration = 3000
            }
        translationAnimator.addUpdateListener {
            // The animated value is mapped to a point on the path and applied as translation.
            val pathPosition = getFloatingPosition(it.animatedValue as Float)
            yumFloating?.translationX = pathPosition.x
            yumFloating?.translationY = pathPosition.y
        }

        val alphaAnimator = ObjectAnimator.ofFloat(1f, 0f).apply {
            duration = 3000
        }
        alphaAnimator.addUpdateListener {
            yumFloating?.alpha = it.animatedValue as Float
        }
        // After the fade, translationY and alpha are reset before clear() is called.
        alphaAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // clear
                yumFloating?.translationY = 0f
                yumFloating?.alpha = 0f
                yumFloating?.clear()
            }
        })

        // hard code
        SpringHelper.createWithBouncinessAndSpeed(
            0f,
            sizeRatio,
            10.0,
            30.0
        ).reboundListener(object : SimpleReboundListener() {
            // The spring goes from 0 to sizeRatio (bounciness 10, speed 30), and each value sets
            // both scales equally.
            override fun onReboundUpdate(currentValue: Double) {
                yumFloating?.scaleX = currentValue.toFloat()
                yumFloating?.scaleY = currentValue.toFloat()
            }
        }).start(yumFloating)


        translationAnimator.start()
        alphaAnimator.start()
    }
}
