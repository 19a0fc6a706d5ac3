/*
 * Draws the same rounded rectangle twice within its bounds: first filled with the background
 * gradient, then stroked with the border gradient. Both shaders are rebuilt on every draw from the
 * current bounds. Alpha and the colour filter are set on both paints, so the two layers change
 * together.
 */
package lorleno.ui_components.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * A rounded rectangle filled with one gradient and outlined with another.
 */
class GradientStrokeDrawable(
    private val borderColors: IntArray,
    private val backgroundColors: IntArray,
    private val rectStrokeWidth: Int,
    private val cornerRadius: Int,
    private val borderDirection: Direction = Direction.LEFT_RIGHT,
    private val backgroundDirection: Direction = Direction.LEFT_RIGHT
) : Drawable() {

    enum class Direction { LEFT_RIGHT, TOP_BOTTOM }

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    override fun draw(canvas: Canvas) {
        // The rectangle is inset by half the stroke so that the stroke, centred on the path, stays
        // inside the bounds. E.g. a stroke of 4 on bounds 0..100 puts the path at 2..98, and the
        // stroke covers 0..100.
        val half = rectStrokeWidth / 2f
        val rect = RectF(bounds.left + half, bounds.top + half, bounds.right - half, bounds.bottom - half)
        fillPaint.shader = gradient(rect, backgroundColors, backgroundDirection)
        strokePaint.shader = gradient(rect, borderColors, borderDirection)
        strokePaint.strokeWidth = rectStrokeWidth.toFloat()
        canvas.drawRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), fillPaint)
        // A Paint stroke width of 0 draws a one-pixel hairline, so the border is skipped instead.
        if (rectStrokeWidth > 0) canvas.drawRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), strokePaint)
    }

    private fun gradient(rect: RectF, colors: IntArray, direction: Direction): Shader {
        // LinearGradient needs two colours at least.
        val gradientColors = if (colors.size > 1) colors else intArrayOf(colors.firstOrNull() ?: 0, colors.firstOrNull() ?: 0)
        return when (direction) {
            Direction.LEFT_RIGHT -> LinearGradient(rect.left, 0f, rect.right, 0f, gradientColors, null, Shader.TileMode.CLAMP)
            Direction.TOP_BOTTOM -> LinearGradient(0f, rect.top, 0f, rect.bottom, gradientColors, null, Shader.TileMode.CLAMP)
        }
    }

    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
        strokePaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        strokePaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
