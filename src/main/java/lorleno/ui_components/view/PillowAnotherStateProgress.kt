/*
 * Splits one progress value between two child indicators, a rectangular bar and a circular one,
 * inflated from a layout, and can load an image from a URL. Every appearance setter stores its
 * value and calls invalidate. invalidate recomputes the split from the measured size and pushes
 * progress, colours, drawables and border to both children before redrawing. onMeasure calls
 * invalidate again so the split follows size changes. Saved state carries the colours, max and
 * progress across recreation.
 */
package lorleno.ui_components.view

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import lorleno.ui_components.R
import lorleno.utils.ImageLoader

class PillowAnotherStateProgress : ConstraintLayout {

    /**
     * Fallbacks that initByAttributes applies when the matching attributes are absent.
     */
    private val defaultFinishedColor = Color.RED
    private val defaultUnfinishedColor = Color.GRAY
    private val defaultBorderColor = Color.WHITE
    private val defaultMax = 100
    private var defaultBorderWidth = 0

    var finishedColor = 0
        set(value) {
            field = value
            invalidate()
        }
    var unfinishedColor = 0
        set(value) {
            field = value
            invalidate()
        }
    var finishedDrawable: Drawable? = null
        set(value) {
            field = value
            invalidate()
        }
    var unfinishedDrawable: Drawable? = null
        set(value) {
            field = value
            invalidate()
        }
    var borderColor = 0
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Only a non-null URL starts loading into the stage image; assigning null keeps whatever image
     * is already shown.
     */
    var imageUrl: String? = null
        set(value) {
            field = value
            if (field != null) ImageLoader.setImage(context, field!!, getStageImageView())
        }

    var borderWidth = 0
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Values of zero or below are ignored and leave the previous max in place.
     */
    var max = 0
        set(value) {
            if (value > 0) {
                field = value
                invalidate()
            }
        }
    /**
     * Clamped only from above against the current max, e.g. max 100 and 150 gives 100; a later
     * change to max does not re-clamp it.
     */
    var progress = 0
        set(value) {
            field = if (value > max) {
                max
            } else {
                value
            }
            invalidate()
        }

    private fun getCircleProgressView(): PillowCircleProgress {
        return findViewById(R.id.lorleno_state_p_n_circle_progress)
    }

    private fun getRectProgressView(): PillowRectangleProgress {
        return findViewById(R.id.lorleno_state_p_n_rect_progress)
    }

    private fun getStageImageView(): ImageView {
        return findViewById(R.id.lorleno_state_p_n_image)
    }

    constructor(context: Context) : this(context, null) {}

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    ) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflation comes before attribute parsing because every setter in initByAttributes calls
        // invalidate, which looks up the child views.
        inflate(context, R.layout.layout_pillow_state_progress_another, this)
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PillowAnotherStateProgress,
            defStyleAttr,
            0
        )
        initByAttributes(typedArray)
        typedArray.recycle()
    }

    private fun initByAttributes(attributes: TypedArray) {
        try {
            finishedColor = attributes.getColor(
                R.styleable.PillowAnotherStateProgress_finished_color,
                defaultFinishedColor
            )
        } catch (ex: Resources.NotFoundException) {
            finishedColor = defaultFinishedColor
        }
        try {
            unfinishedColor = attributes.getColor(
                R.styleable.PillowAnotherStateProgress_unfinished_color,
                defaultUnfinishedColor
            )
        } catch (ex: Resources.NotFoundException) {
            unfinishedColor = defaultUnfinishedColor
        }
        // These read the same attribute indices as the colours, so a drawable reference in
        // finished_color or unfinished_color fills the drawable field; a lookup failure is
        // swallowed and the field stays as it was.
        try {
            finishedDrawable =
                attributes.getDrawable(R.styleable.PillowAnotherStateProgress_finished_color)
        } catch (ex: Resources.NotFoundException) {
        }
        try {
            unfinishedDrawable =
                attributes.getDrawable(R.styleable.PillowAnotherStateProgress_unfinished_color)
        } catch (ex: Resources.NotFoundException) {
        }
        borderColor =
            attributes.getColor(R.styleable.PillowAnotherStateProgress_border_color, defaultBorderColor)
        borderWidth = attributes.getInt(
            R.styleable.PillowAnotherStateProgress_border_width,
            defaultBorderWidth
        )
        // max is assigned before progress so the progress attribute is clamped against the XML max
        // rather than the initial 0, which would turn progress 40 into 0.
        max = attributes.getInt(R.styleable.PillowAnotherStateProgress_max_progress, defaultMax)
        progress = attributes.getInt(R.styleable.PillowAnotherStateProgress_progress, 0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        invalidate()
    }

    /**
     * Example: width 200 and height 50 give mCritical 0.25 and progressLeft 0.75. Progress 50 of
     * 100 gives lineProgress 0.5 / 0.75, bar 66 and circle 0. Progress 90 gives bar 100 and circle
     * (0.9 - 0.75) / 0.25 = 0.6, shown as 60. Before measurement the width is 0, so mCritical is 0
     * and, while progress does not exceed max, the whole value goes to the bar and the circle
     * stays at 0.
     */
    override fun invalidate() {
        val mRealProgress = progress.toFloat() / max
        val mCritical = if (measuredWidth > 0) {
            ((measuredHeight.toFloat() / measuredWidth.toFloat()))
        } else {
            0f
        }
        val progressLeft = 1 - mCritical
        // 长方形0->progressLeft, 圆形progressLeft->1
        val circularProgress =
            if (mRealProgress > progressLeft) (mRealProgress - progressLeft) / mCritical else 0f
        val lineProgress =
            if (mRealProgress > progressLeft) 1f else mRealProgress / progressLeft

        // Both children take a percentage from 0 to 100, truncated by toInt.
        getCircleProgressView().progress = (100 * circularProgress).toInt()
        getCircleProgressView().unfinishedColor = unfinishedColor
        getCircleProgressView().finishedColor = finishedColor
        getCircleProgressView().unfinishedDrawable = unfinishedDrawable
        getCircleProgressView().finishedDrawable = finishedDrawable
        getCircleProgressView().borderColor = borderColor
        getCircleProgressView().borderWidth = borderWidth

        getRectProgressView().progress = (100 * lineProgress).toInt()
        getRectProgressView().unfinishedColor = unfinishedColor
        getRectProgressView().finishedColor = finishedColor
        getRectProgressView().unfinishedDrawable = unfinishedDrawable
        getRectProgressView().finishedDrawable = finishedDrawable
        getRectProgressView().borderColor = borderColor
        getRectProgressView().borderWidth = borderWidth
        super.invalidate()
    }

    /**
     * Only the colours, max and progress go into the bundle; drawables, border, border width and
     * image URL are not saved here.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val parcelable = Bundle()
        parcelable.putParcelable(INSTANCE_STATE, super.onSaveInstanceState())
        parcelable.putInt(INSTANCE_FINISHED_STROKE_COLOR, finishedColor)
        parcelable.putInt(INSTANCE_UNFINISHED_STROKE_COLOR, unfinishedColor)
        parcelable.putInt(INSTANCE_MAX, max)
        parcelable.putInt(INSTANCE_PROGRESS, progress)
        return parcelable
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            finishedColor =
                state.getInt(INSTANCE_FINISHED_STROKE_COLOR)
            unfinishedColor =
                state.getInt(INSTANCE_UNFINISHED_STROKE_COLOR)
            // Restored before progress so that the progress setter clamps against the saved max.
            max = state.getInt(INSTANCE_MAX)
            progress = state.getInt(INSTANCE_PROGRESS)
            // The parent's own state is unwrapped from the bundle and passed up; a state that is
            // not a Bundle goes to the parent unchanged.
            super.onRestoreInstanceState(state.getParcelable(INSTANCE_STATE))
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
