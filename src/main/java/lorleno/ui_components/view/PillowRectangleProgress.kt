/*
 * Draws a flat progress bar by filling the whole measured rectangle with the unfinished paint,
 * then a left slice whose width is progress / max of the full width with the finished paint, then
 * an optional border stroke. Every property setter calls invalidate only when the value really
 * changes, and the overridden invalidate rebuilds all three Paints before asking for a redraw, so
 * the paints always follow the current properties. A drawable, once the view has a size, is
 * rendered into a bitmap of the view's size and used as a shader instead of the plain colour.
 * Progress, max and the two colours survive a save and restore; drawables and the border do not.
 */
package lorleno.ui_components.view

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View

import lorleno.ui_components.R
import lorleno.utils.getPx

open class PillowRectangleProgress(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : View(context, attrs, defStyleAttr) {

    /**
     * The ARGB literals exceed Int.MAX_VALUE, so Kotlin reads them as Long, and toInt keeps the
     * low 32 bits as the signed colour int that Paint expects.
     */
    private val defaultFinishedColor = 0xFFFF0000.toInt()
    private val defaultUnfinishedColor = 0xFF888888.toInt()
    private val defaultBorderColor = 0xFFFFFFFF.toInt()
    private val defaultMax = 100
    /**
     * Stays in the attribute's own unit; it is passed through getPx, like borderWidth, before it
     * becomes a stroke width.
     */
    private var defaultBorderWidth : Int = 0

    /**
     * initPainters replaces these objects instead of changing them, so they are reassigned on
     * every invalidate.
     */
    private var finishedPaint: Paint = Paint()
    private var unfinishedPaint: Paint = Paint()
    private var strokePaint: Paint = Paint()

    /**
     * This rectangle is set only in onMeasure, from the spec sizes, and it is the one shape that
     * onDraw fills and strokes.
     */
    private val rectF = RectF()

    var finishedColor = 0
        set(value) {
            if (value != field) {
                field = value
                invalidate()
            }
        }
    var unfinishedColor = 0
        set(value) {
            if (value != field) {
                field = value
                invalidate()
            }
        }
    var finishedDrawable: Drawable? = null
        set(value) {
            if (value != field) {
                field = value
                invalidate()
            }
        }
    var unfinishedDrawable: Drawable? = null
        set(value) {
            if (value != field) {
                field = value
                invalidate()
            }
        }
    var borderWidth = 0
        set(value) {
            if (value != field) {
                field = value
                invalidate()
            }
        }
    var borderColor = 0
        set(value) {
            if (value != field) {
                field = value
                invalidate()
            }
        }
    /**
     * Values of zero or less are ignored, so once max has been set it stays positive for the
     * division in onDraw.
     */
    var max = 0
        set(value) {
            if (value > 0 && value != field) {
                field = value
                invalidate()
            }
        }
    var progress = 0
        set(value) {
            // Progress never exceeds the current maximum
            val clamped = if (value > max) max else value
            // Only the upper bound is clamped, so negative values are kept; with max 100, setting
            // 150 stores 100. Because the clamp uses the max in force at that moment, max has to
            // be assigned before progress, which initByAttributes and onRestoreInstanceState both
            // do.
            if (clamped != field) {
                field = clamped
                invalidate()
            }
        }

    init {
        // The attributes are read and the TypedArray is recycled before initPainters, so the first
        // paints use the values from XML.
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.PillowRectangleProgress, defStyleAttr, 0)
        initByAttributes(array)
        array.recycle()
        initPainters()
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * A colour whose lookup throws Resources.NotFoundException falls back to its default. A failed
     * drawable lookup leaves the drawable null, and the plain colour is then used.
     */
    private fun initByAttributes(attributes : TypedArray) {
        try {
            finishedColor = attributes.getColor(R.styleable.PillowRectangleProgress_finished_color, defaultFinishedColor)
        }catch (e: Resources.NotFoundException) {
            finishedColor = defaultFinishedColor
        }
        try {
            unfinishedColor = attributes.getColor(R.styleable.PillowRectangleProgress_unfinished_color, defaultUnfinishedColor)
        }catch (e: Resources.NotFoundException) {
            unfinishedColor = defaultUnfinishedColor
        }
        try {
            finishedDrawable = attributes.getDrawable(R.styleable.PillowRectangleProgress_finished_color)
        }catch (e: Resources.NotFoundException) {
        }
        try {
            unfinishedDrawable = attributes.getDrawable(R.styleable.PillowRectangleProgress_unfinished_color)
        }catch (e: Resources.NotFoundException) {
        }
        borderColor = attributes.getColor(R.styleable.PillowRectangleProgress_border_color, defaultBorderColor)
        borderWidth = attributes.getInt(R.styleable.PillowRectangleProgress_border_width, defaultBorderWidth)
        max = attributes.getInt(R.styleable.PillowRectangleProgress_max_progress, defaultMax)
        progress = attributes.getInt(R.styleable.PillowRectangleProgress_progress, 0)
    }

    private fun initPainters() {
        // getPx converts the stored border width here on each rebuild, so borderWidth itself never
        // holds pixels.
        val borderWidthPx = borderWidth.getPx().toFloat()
        finishedPaint = Paint()
        finishedPaint.isAntiAlias = true
        finishedPaint.style = Paint.Style.FILL
        finishedPaint.color = finishedColor
        finishedDrawable?.let { drawable ->
            if (width != 0 && height != 0) {
                // A new ARGB_8888 bitmap is made on every rebuild; a 300 × 40 view takes 48,000
                // bytes at 4 bytes per pixel.
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                drawable.bounds = Rect(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                // The bitmap starts at the canvas origin and is not scaled. At progress 50 of 100,
                // onDraw's narrower rectangle shows the left half of the full-size drawable, not
                // the whole drawable squeezed.
                finishedPaint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            }
        }

        unfinishedPaint = Paint()
        unfinishedPaint.isAntiAlias = true
        unfinishedPaint.style = Paint.Style.FILL
        unfinishedPaint.color = unfinishedColor
        unfinishedDrawable?.let { drawable ->
            if (width != 0 && height != 0) {
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                drawable.bounds = Rect(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                unfinishedPaint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            }
        }

        strokePaint = Paint()
        strokePaint.isAntiAlias = true
        // A stroke is centred on the rectangle's edge, so half of its width lies outside the
        // rectangle.
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeCap = Paint.Cap.ROUND
        strokePaint.color = borderColor
        strokePaint.strokeWidth = borderWidthPx
    }

    /**
     * All setters and onMeasure go through here, so a fresh set of paints exists before each
     * redraw that they request.
     */
    override fun invalidate() {
        initPainters()
        super.invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the size part of each spec is used, whatever its mode, so the bar fills the full
        // offered size.
        rectF.set(0f, 0f, MeasureSpec.getSize(widthMeasureSpec).toFloat(), MeasureSpec.getSize(heightMeasureSpec).toFloat())
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The new width and height are what let initPainters build shaders from the drawables.
        initPainters()
    }

    override fun onDraw(canvas: Canvas) {
        val borderWidthPx = borderWidth.getPx().toFloat()
        // With max 100, progress 25 and a 400-pixel rectangle, the finished slice is 25 / 100 ×
        // 400 = 100 pixels wide, drawn over the unfinished fill.
        val width = progress / max.toFloat() * (rectF.right - rectF.left)
        canvas.drawRect(rectF, unfinishedPaint)
        canvas.drawRect(rectF.left, rectF.top, rectF.left + width, rectF.bottom, finishedPaint)
        // A zero border width skips the stroke entirely.
        if (borderWidthPx > 0f) {
            canvas.drawRect(rectF, strokePaint)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        // The superclass state is nested under its own key, so onRestoreInstanceState can hand it
        // back unchanged.
        bundle.putParcelable(INSTANCE_STATE, super.onSaveInstanceState())
        bundle.putInt(INSTANCE_FINISHED_STROKE_COLOR, finishedColor)
        bundle.putInt(INSTANCE_UNFINISHED_STROKE_COLOR, unfinishedColor)
        bundle.putInt(INSTANCE_MAX, max)
        bundle.putInt(INSTANCE_PROGRESS, progress)
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            val bundle = state
            // Bundle.getInt returns 0 for a missing key; a 0 max is then ignored by its setter,
            // and the current max is kept.
            finishedColor = bundle.getInt(INSTANCE_FINISHED_STROKE_COLOR)
            unfinishedColor = bundle.getInt(INSTANCE_UNFINISHED_STROKE_COLOR)
            // Restoring max before progress makes the progress clamp use the restored maximum.
            initPainters()
            max = bundle.getInt(INSTANCE_MAX)
            progress = bundle.getInt(INSTANCE_PROGRESS)
            super.onRestoreInstanceState(bundle.getParcelable(INSTANCE_STATE))
            return
        }
        // Any state that is not a Bundle did not come from onSaveInstanceState here, so it goes
        // straight to the superclass.
        super.onRestoreInstanceState(state)
    }

    companion object {
        private const val INSTANCE_STATE = "saved_instance"
        private const val INSTANCE_FINISHED_STROKE_COLOR = "finished_stroke_color"
        private const val INSTANCE_UNFINISHED_STROKE_COLOR = "unfinished_stroke_color"
        private const val INSTANCE_MAX = "max"
        private const val INSTANCE_PROGRESS = "progress"
    }
}
