/*
 * Draws a circular progress indicator: a full circle in the unfinished fill, a circular segment in
 * the finished fill whose height grows with progress relative to max, and an optional round
 * border. Each fill is either a plain colour or a drawable rendered into a bitmap shader the size
 * of the view. Every property setter calls invalidate when its value changes. The overridden
 * invalidate rebuilds all three paints before redrawing, so the paints match the current colours,
 * drawables and border width at each draw. Colours, max and progress are kept across recreation
 * through a Bundle.
 */
package lorleno.ui_components.view

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View

import lorleno.utils.getPx

open class PillowCircleProgress : View {
    private val defaultFinishedColor: Int = Color.RED
    private val defaultUnfinishedColor: Int = Color.GRAY
    private val defaultBorderColor = Color.WHITE
    private val defaultMax = 100

    /**
     * Values of zero or below are ignored and the previous max is kept.
     */
    var max = 0
        set(value) {
            if (value > 0 && value != field) {
                field = value
                invalidate()
            }
        }
    /**
     * The value is clamped to max as it stands at the time of the call, so max must be set first.
     * With max 100, setting 150 stores 100.
     */
    var progress = 0
        set(value) {
            val max = max
            val correctedProgress = if (value > max) {
                max
            } else {
                value
            }
            if (correctedProgress != field) {
                field = correctedProgress
                invalidate()
            }
        }
    var finishedColor = 0
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }
    var unfinishedColor: Int = 0
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }
    var borderWidth: Int = 0
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }
    var borderColor: Int = 0
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }
    var finishedDrawable: Drawable? = null
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }
    var unfinishedDrawable: Drawable? = null
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    /**
     * Serves as the fallback for the border_width attribute and stays 0.
     */
    private var defaultBorderWidth: Int = 0
    private var finishedPaint: Paint = Paint()
    private var unfinishedPaint: Paint = Paint()
    private var strokePaint = Paint()


    /**
     * Each colour lookup falls back to its default if the attribute cannot be resolved. The
     * drawable lookups read the same two colour attributes, and a failed lookup leaves the
     * drawable null. max is read before progress so that progress is clamped against the
     * attribute's max rather than the initial 0.
     */
    private fun initByAttributes(attributes: TypedArray) {
        try {
            finishedColor = attributes.getColor(
                lorleno.ui_components.R.styleable.PillowCircleProgress_finished_color,
                defaultFinishedColor
            )
        } catch (e: Resources.NotFoundException) {
            finishedColor = defaultFinishedColor
        }
        try {
            unfinishedColor = attributes.getColor(
                lorleno.ui_components.R.styleable.PillowCircleProgress_unfinished_color,
                defaultUnfinishedColor
            )
        } catch (e: Resources.NotFoundException) {
            unfinishedColor = defaultUnfinishedColor
        }
        try {
            finishedDrawable =
                attributes.getDrawable(lorleno.ui_components.R.styleable.PillowCircleProgress_finished_color)
        } catch (e: Resources.NotFoundException) {
        }
        try {
            unfinishedDrawable =
                attributes.getDrawable(lorleno.ui_components.R.styleable.PillowCircleProgress_unfinished_color)
        } catch (e: Resources.NotFoundException) {
        }

        borderColor = attributes.getColor(
            lorleno.ui_components.R.styleable.PillowCircleProgress_border_color,
            defaultBorderColor
        )
        borderWidth = attributes.getInt(
            lorleno.ui_components.R.styleable.PillowCircleProgress_border_width,
            defaultBorderWidth
        )

        max = attributes.getInt(
            lorleno.ui_components.R.styleable.PillowCircleProgress_max_progress,
            defaultMax
        )
        progress = attributes.getInt(
            lorleno.ui_components.R.styleable.PillowCircleProgress_progress,
            0
        )
    }

    /**
     * Replaces all three paints on every call. A drawable is used only once the view has a
     * measured size. Before that, or when no drawable is set, the paint uses its plain colour.
     * When a drawable is used, it is drawn into a new ARGB_8888 bitmap of the measured size and
     * wrapped as a clamped BitmapShader. The shader then supplies the fill pixels instead of the
     * colour.
     */
    private fun initPainters() {
        // Converted through getPx, the same way onDraw converts it for its insets.
        val borderWidth = getPx(borderWidth).toFloat()
        finishedPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = finishedColor
        }
        if (finishedDrawable != null && measuredWidth != 0 && measuredHeight != 0) {
            val bitmap =
                Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            finishedDrawable?.bounds = Rect(0, 0, canvas.width, canvas.height)
            finishedDrawable?.draw(canvas)

            finishedPaint.apply {
                shader =
                    BitmapShader(
                        bitmap,
                        Shader.TileMode.CLAMP,
                        Shader.TileMode.CLAMP
                    )
            }
        }

        unfinishedPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = unfinishedColor
        }

        if (unfinishedDrawable != null && measuredWidth != 0 && measuredHeight != 0) {
            val bitmap =
                Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            unfinishedDrawable?.bounds = Rect(0, 0, canvas.width, canvas.height)
            unfinishedDrawable?.draw(canvas)

            unfinishedPaint.apply {
                shader =
                    BitmapShader(
                        bitmap,
                        Shader.TileMode.CLAMP,
                        Shader.TileMode.CLAMP
                    )
            }
        }

        strokePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            color = borderColor
            strokeWidth = borderWidth
        }
    }

    /**
     * Both shorter constructors delegate to the three-argument one, so attribute reading and paint
     * setup happen in one place.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val attributes = context.theme.obtainStyledAttributes(
            attrs, lorleno.ui_components.R.styleable.PillowCircleProgress, defStyleAttr, 0
        )

        initByAttributes(attributes)

        attributes.recycle()

        // Runs after every attribute has been applied, so the paints reflect the final values.
        initPainters()
    }

    /**
     * Overridden so that every redraw request, whether from setters, onMeasure or state restore,
     * first rebuilds the paints.
     */
    override fun invalidate() {
        initPainters()
        super.invalidate()
    }

    /**
     * Calling invalidate after measuring rebuilds any drawable shader at the new measured size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // progressY is the fill height in pixels, and startAngle is the half-angle of the chord at
        // that height. With width and height 200 and progress 50 of max 100: progressY is 100,
        // radius is 100 and acos(0) is 90°, so the arc sweeps 180°, half the circle. Progress 0
        // gives a 0° sweep; progress equal to max gives acos(-1) = 180° and a full 360° sweep.
        val progressY = progress.toFloat() / max * height
        val radius = width / 2f
        val startAngle = (Math.acos((radius - progressY).toDouble() / radius) * 180 / Math.PI).toFloat()
        val borderWidth = getPx(borderWidth).toFloat()
        canvas.rotate(90f, width / 2f, height / 2f)
        // The unfinished circle is drawn first as the background, inset by the border width.
        canvas.drawCircle(width / 2f, height / 2f, radius - borderWidth, unfinishedPaint)
        canvas.save()

        canvas.rotate(180f, width / 2f, height / 2f)
        // Because useCenter is false and the paint fills, the area between the chord and the arc
        // is filled. The segment is centred on the 270° direction, and its bounds match the
        // background circle's radius.
        canvas.drawArc(
            borderWidth,
            borderWidth,
            (radius - borderWidth) * 2 + borderWidth,
            (radius - borderWidth) * 2 + borderWidth,
            270 - startAngle,
            startAngle * 2,
            false,
            finishedPaint
        )
        // The border is drawn last so it sits on top of both fills.
        if (borderWidth > 0f) {
            canvas.drawCircle(width / 2f, height / 2f, radius - borderWidth, strokePaint)
        }
        canvas.restore()
    }

    /**
     * Only colours, max and progress go into the bundle. Border settings and drawables come from
     * the attributes again when the view is recreated.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable(INSTANCE_STATE, super.onSaveInstanceState())
        bundle.putInt(INSTANCE_FINISHED_STROKE_COLOR, finishedColor)
        bundle.putInt(INSTANCE_UNFINISHED_STROKE_COLOR, unfinishedColor)
        bundle.putInt(INSTANCE_MAX, max)
        bundle.putInt(INSTANCE_PROGRESS, progress)
        return bundle
    }

    /**
     * max is restored before progress so that progress is clamped against the saved max. A state
     * that is not a Bundle goes straight to the superclass.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            val bundle = state
            finishedColor = bundle.getInt(INSTANCE_FINISHED_STROKE_COLOR)
            unfinishedColor = bundle.getInt(INSTANCE_UNFINISHED_STROKE_COLOR)

            initPainters()

            max = bundle.getInt(INSTANCE_MAX)
            progress = bundle.getInt(INSTANCE_PROGRESS)
            super.onRestoreInstanceState(bundle.getParcelable(INSTANCE_STATE))
            return
        }
        super.onRestoreInstanceState(state)
    }

    companion object {
        private const val INSTANCE_STATE = "saved_instance"
        private const val INSTANCE_MAX = "max"
        private const val INSTANCE_PROGRESS = "progress"
        private const val INSTANCE_FINISHED_STROKE_COLOR = "finished_stroke_color"
        private const val INSTANCE_UNFINISHED_STROKE_COLOR = "unfinished_stroke_color"
    }
}
