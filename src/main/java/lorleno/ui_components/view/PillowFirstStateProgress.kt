/*
 * Mirrors a set of progress properties onto an inner PillowCircleProgress that sits next to an
 * image, so it can be configured from XML attributes, from code or from saved state. Each property
 * setter stores the value and, only when it changed, calls the overridden invalidate, which copies
 * all the properties to the circle before the normal redraw. The constructor inflates the layout
 * first and then reads the styled attributes, because the setters reach into the inflated
 * children. Instance state keeps the colors, max and progress in a Bundle that wraps the parent's
 * own state.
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

class PillowFirstStateProgress: ConstraintLayout {
    private val circleProgress : PillowCircleProgress get() = findViewById(R.id.lorleno_state_p_1_circle_progress)
    private val stageImageView : ImageView get() = findViewById(R.id.lorleno_state_p_1_image)

    private val defaultFinishedColor = Color.RED
    private val defaultUnfinishedColor = Color.GRAY
    private val defaultBorderColor = Color.WHITE
    private val defaultMax = 100
    private var defaultBorderWidth = 0

    /**
     * Values above max are clamped to max, e.g. with max 100 a value of 150 is stored as 100;
     * nothing happens when the clamped value equals the current one.
     */
    var progress = 0
        set(value) {
            val value = if (value > this.max) this.max else value
            if (value != field) {
                field = value
                invalidate()
            }
        }
    /**
     * Zero or negative values are ignored, so the previous max is kept.
     */
    var max = 0
        set(value) {
            if (value > 0 && field != value) {
                field = value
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
    var unfinishedColor = 0
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }
    var finishedDrawable : Drawable? = null
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }
    var unfinishedDrawable : Drawable? = null
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }
    var borderColor : Int = 0
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }
    var borderWidth = 0
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }
    /**
     * Loading is delegated to ImageLoader with the inner image view; assigning null stores it but
     * leaves the image already shown untouched.
     */
    var imageUrl : String? = null
        set(value) {
            field = value
            if(value != null) ImageLoader.setImage(context, value, stageImageView)
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.layout_pillow_state_progress_first, this)

        // The TypedArray is read in full by initByAttributes and then recycled right after.
        val attributes = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.PillowFirstStateProgress,
                defStyleAttr, 0)
        initByAttributes(attributes)
        attributes.recycle()
    }

    private fun initByAttributes(attributes: TypedArray) {
        // If the color resource cannot be resolved, the default color is used instead.
        finishedColor = try { attributes.getColor(R.styleable.PillowFirstStateProgress_finished_color, defaultFinishedColor) } catch (e: Resources.NotFoundException) { defaultFinishedColor }
        unfinishedColor = try { attributes.getColor(R.styleable.PillowFirstStateProgress_unfinished_color, defaultUnfinishedColor) } catch (e: Resources.NotFoundException) { defaultUnfinishedColor }
        try {
            finishedDrawable = attributes.getDrawable(R.styleable.PillowFirstStateProgress_finished_color)
        } catch (e: Resources.NotFoundException) { }
        try { unfinishedDrawable = attributes.getDrawable(R.styleable.PillowFirstStateProgress_unfinished_color)
        } catch (e: Resources.NotFoundException) { }
        borderColor = attributes.getColor(R.styleable.PillowFirstStateProgress_border_color, defaultBorderColor)
        borderWidth = attributes.getInt(R.styleable.PillowFirstStateProgress_border_width, defaultBorderWidth)
        // max is set before progress so the clamp compares against the attribute max rather than
        // the initial 0; in the other order, a progress of 40 would be stored as 0.
        max = attributes.getInt(R.styleable.PillowFirstStateProgress_max_progress, defaultMax)
        progress = attributes.getInt(R.styleable.PillowFirstStateProgress_progress, 0)
    }

    /**
     * Runs on every property change and on ordinary redraw requests, pushing the full set of
     * fields each time so the circle matches this view's values.
     */
    override fun invalidate() {
        circleProgress.progress = progress
        circleProgress.max = max
        circleProgress.unfinishedColor = unfinishedColor
        circleProgress.finishedColor = finishedColor
        circleProgress.finishedDrawable = finishedDrawable
        circleProgress.unfinishedDrawable = unfinishedDrawable
        circleProgress.borderColor = borderColor
        circleProgress.borderWidth = borderWidth

        super.invalidate()
    }

    /**
     * The parent's state goes under its own key so restore can unwrap it. Border values and
     * drawables are not saved, and on recreation they come back from the attributes.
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

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            val bundle = state
            finishedColor = bundle.getInt(INSTANCE_FINISHED_STROKE_COLOR)
            unfinishedColor = bundle.getInt(INSTANCE_UNFINISHED_STROKE_COLOR)
            // Max is restored before progress so the restored progress is clamped against the
            // restored max.
            max = bundle.getInt(INSTANCE_MAX)
            progress = bundle.getInt(INSTANCE_PROGRESS)
            super.onRestoreInstanceState(bundle.getParcelable(INSTANCE_STATE))
            return
        }
        // State that is not a Bundle is passed up unchanged.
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
