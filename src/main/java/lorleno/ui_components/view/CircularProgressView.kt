/*
 * Draws a ring progress indicator: a full background ring and, on top of it, an arc whose sweep is
 * proportional to progress out of 100, both starting at startAngle. Each paint uses a solid
 * colour, or a sweep gradient when two colours are set. updateRect rebuilds the drawing bounds and
 * gradients from the current diameter, stroke width and start angle. It runs on resize and from
 * every setter that changes one of those inputs or a gradient pair, while the solid-colour,
 * progress and cap setters only invalidate.
 */
package lorleno.ui_components.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

class CircularProgressView : View {
    private val progressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    private val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    private val rect: RectF = RectF()
    /**
     * -90 puts the start at 12 o'clock, since canvas angles run clockwise from 3 o'clock.
     */
    private var startAngle: Float = -90f
    private val maxAngle: Float = 360f
    private var angle: Float = 0f
    private val maxProgress: Int = 100
    private var diameter: Float = 2F
    private var progressColor1: Int? = null
    private var progressColor2: Int? = null
    private var bgColor1: Int? = null
    private var bgColor2: Int? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    /**
     * The background ring is drawn first so the progress arc paints over it.
     */
    override fun onDraw(canvas: Canvas) {
        drawCircle(maxAngle, canvas, backgroundPaint)
        drawCircle(angle, canvas, progressPaint)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        // The ring fits the smaller side and sits at the top-left. For example, a 200x150 view
        // gives a diameter of 150, and with a 10 px stroke the rect is (10,10,140,140).
        diameter = min(width, height).toFloat()
        updateRect()
    }

    private fun updateRect() {
        // The inset uses the background stroke width, and setProgressWidth keeps both paints
        // equal.
        val progressStrokeWidth = backgroundPaint.strokeWidth
        rect.set(
            progressStrokeWidth,
            progressStrokeWidth,
            diameter - progressStrokeWidth,
            diameter - progressStrokeWidth
        )
        // Gradients exist only when both colours are set. The centre comes from the ring diameter,
        // so a gradient set before sizing uses the placeholder until onSizeChanged rebuilds it.
        if (progressColor1 != null && progressColor2 != null) {
            val w = diameter
            val h = diameter
            progressPaint.shader = SweepGradient(w / 2, h / 2, progressColor1!!, progressColor2!!)
                .apply {
                    val gradientRotateMatrix = Matrix()
                    // SweepGradient begins at 3 o'clock. Rotating it by startAngle about the
                    // centre lines color1 up with the arc start, so -90 moves it to 12 o'clock.
                    gradientRotateMatrix.preRotate(startAngle, w / 2f, h / 2f)
                    this.setLocalMatrix(gradientRotateMatrix)
                }
        }
        if (bgColor1 != null && bgColor2 != null) {
            val w = diameter
            val h = diameter
            backgroundPaint.shader = SweepGradient(w / 2, h / 2, bgColor1!!, bgColor2!!)
                .apply {
                    val gradientRotateMatrix = Matrix()
                    gradientRotateMatrix.preRotate(startAngle, w / 2f, h / 2f)
                    this.setLocalMatrix(gradientRotateMatrix)
                }
        }
    }

    private fun drawCircle(angle: Float, canvas: Canvas, paint: Paint) {
        canvas.drawArc(rect, startAngle, angle, false, paint)
    }

    private fun calculateAngle(progress: Float): Float {
        // 360 / 100 gives 3.6 degrees per unit, so progress 25 gives a 90-degree sweep: a quarter
        // ring ending at 3 o'clock with the default start. Values are not clamped.
        return maxAngle / maxProgress * progress
    }

    fun setProgress(progress: Float) {
        angle = calculateAngle(progress)
        invalidate()
    }

    fun setStartAngle(angle: Float) {
        // Gradient rotation is rebuilt so existing gradients follow the new start.
        startAngle = angle
        updateRect()
        invalidate()
    }

    fun setProgressColor(color: Int) {
        progressPaint.color = color
        // The shader is cleared because it overrides the paint colour. The stored pair is nulled
        // so later updateRect calls do not rebuild the gradient.
        progressPaint.shader = null
        progressColor1 = null
        progressColor2 = null
        invalidate()
    }

    fun setProgressColors(color1: Int, color2: Int) {
        progressColor1 = color1
        progressColor2 = color2
        updateRect()
        invalidate()
    }

    fun setProgressBackgroundColor(color: Int) {
        backgroundPaint.color = color
        backgroundPaint.shader = null
        bgColor1 = null
        bgColor2 = null
        invalidate()
    }

    fun setProgressBackgroundColors(color1: Int, color2: Int) {
        bgColor1 = color1
        bgColor2 = color2
        updateRect()
        invalidate()
    }

    fun setProgressWidth(width: Float) {
        progressPaint.strokeWidth = width
        backgroundPaint.strokeWidth = width
        updateRect()
        invalidate()
    }

    fun setRounded(rounded: Boolean) {
        // Only the progress arc's ends change; the background ring keeps its cap.
        progressPaint.strokeCap = if (rounded) Paint.Cap.ROUND else Paint.Cap.BUTT
        invalidate()
    }
}
