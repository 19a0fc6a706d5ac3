/*
 * Lays out one child view for each item in stateProgressList as a row in this ConstraintLayout.
 * The first item gets a PillowFirstStateProgress as wide as this view's height, and the rest get
 * PillowAnotherStateProgress views of one computed width, chained start to end and shifted left so
 * that neighbours overlap. Children are built only in a one-shot global layout listener, because
 * their sizes come from measuredWidth and measuredHeight. invalidate chooses between rebuilding
 * the children, when the item count changes, and copying items and style onto the existing
 * children, when the recorded oldStateProgressList differs from the current list. Only the two
 * colours are saved and restored.
 */
package lorleno.ui_components.view

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import lorleno.ui_components.R
import lorleno.utils.getPx

class PillowStateProgress(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The ARGB literals are Long in Kotlin because they exceed Int.MAX_VALUE, and toInt turns them
     * into signed colour ints.
     */
    private val defaultFinishedColor = 0xFFFF0000.toInt()
    private val defaultUnfinishedColor = 0xFF888888.toInt()
    private val defaultBorderColor = 0xFFFFFFFF.toInt()
    // Negative shift so that neighbouring items overlap by one pixel
    private val offsetX = -1.getPx().toFloat()
    private var defaultBorderWidth : Int = 0

    /**
     * Children made later by drawInitView read these fields directly. Children that already exist
     * receive a new value only through the update branch in invalidate.
     */
    var finishedColor = 0
        set(value) {
            if (field != value) {
                field = value
                oldStateProgressList = emptySet()
                invalidate()
            }
        }

    var unfinishedColor = 0
        set(value) {
            if (field != value) {
                field = value
                oldStateProgressList = emptySet()
                invalidate()
            }
        }

    var borderColor = 0
        set(value) {
            if (field != value) {
                field = value
                oldStateProgressList = emptySet()
                invalidate()
            }
        }

    var borderWidth = 0
        set(value) {
            if (field != value) {
                field = value
                oldStateProgressList = emptySet()
                invalidate()
            }
        }

    var finishedDrawable: Drawable? = null
        set(value) {
            if (field != value) {
                field = value
                oldStateProgressList = emptySet()
                invalidate()
            }
        }

    var unfinishedDrawable: Drawable? = null
        set(value) {
            if (field != value) {
                field = value
                oldStateProgressList = emptySet()
                invalidate()
            }
        }

    /**
     * These hold the last measure specs, not pixel sizes; -1 makes the first onMeasure differ in
     * both and call invalidate.
     */
    private var oldMeasuredWidth = -1
    private var oldMeasuredHeight = -1
    /**
     * Records the list last seen by invalidate, which compares it with stateProgressList to decide
     * whether existing children need updating.
     */
    private var oldStateProgressList = emptySet<PillowStateProgressItem>()
    /**
     * Holds the children in item order, with the first item at index 0, although addView puts each
     * new child at child index 0.
     */
    private var stateProgressViews: List<View> = emptyList()

    /**
     * As a Set, equal items collapse into one and item order is the set's iteration order.
     * Assigning an equal set does nothing.
     */
    var stateProgressList = emptySet<PillowStateProgressItem>()
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    /**
     * Runs after a layout pass, when measured sizes are valid, builds the children, and then
     * unregisters itself, so each registration builds them once.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        drawInitView(context)
        removeListener()
    }

    init {
        // The layout is inflated into this view before the attributes are read, so the setters'
        // invalidate calls run with inflated content and an empty item list.
        View.inflate(context, R.layout.layout_pillow_state_progress, this)
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.PillowStateProgress, defStyleAttr, 0)
        initByAttributes(array)
        array.recycle()
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * A colour whose lookup throws Resources.NotFoundException falls back to its default; a failed
     * drawable lookup leaves the drawable null.
     */
    private fun initByAttributes(attributes: TypedArray) {
        finishedColor = try {
            attributes.getColor(R.styleable.PillowStateProgress_finished_color, defaultFinishedColor)
        }catch (e: Resources.NotFoundException) {
            defaultFinishedColor
        }
        unfinishedColor = try {
            attributes.getColor(R.styleable.PillowStateProgress_unfinished_color, defaultUnfinishedColor)
        }catch (e: Resources.NotFoundException) {
            defaultUnfinishedColor
        }
        try {
            finishedDrawable = attributes.getDrawable(R.styleable.PillowStateProgress_finished_color)
        }catch (e: Resources.NotFoundException) {
        }
        try {
            unfinishedDrawable = attributes.getDrawable(R.styleable.PillowStateProgress_unfinished_color)
        }catch (e: Resources.NotFoundException) {
        }
        borderColor = attributes.getColor(R.styleable.PillowStateProgress_border_color, defaultBorderColor)
        borderWidth = attributes.getInt(R.styleable.PillowStateProgress_border_width, defaultBorderWidth)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // invalidate runs, and the specs are recorded, only when both the width and the height
        // spec differ from the last recorded pair.
        if (oldMeasuredHeight != heightMeasureSpec && oldMeasuredWidth != widthMeasureSpec) {
            invalidate()
            oldMeasuredHeight = heightMeasureSpec
            oldMeasuredWidth = widthMeasureSpec
        }
    }

    /**
     * For example, going from no views to three items removes all children and waits for layout,
     * and drawInitView then builds three views. Replacing those with three different items updates
     * the views in place. Emptying the list removes all children and returns early, so
     * oldStateProgressList is not recorded and super.invalidate is not called.
     */
    override fun invalidate() {
        when {
            // Item count changed: child views are rebuilt after the next layout pass
            stateProgressViews.size != stateProgressList.size -> {
                removeAllViews()
                when {
                    stateProgressList.isEmpty() -> {
                        stateProgressViews = emptyList()
                        return
                    }
                    else -> {
                        // Removing the listener before adding it keeps at most one registration
                        // pending when invalidate runs several times before layout.
                        removeListener()
                        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
                    }
                }
            }
            // Colour, drawable and border changes reach existing children only here; their
            // setters clear the recorded list so that this branch runs.
            stateProgressList.isNotEmpty() && stateProgressViews.size == stateProgressList.size && oldStateProgressList != stateProgressList -> {
                // Items and views are paired by position, so the first item updates the first view
                // and every later item updates its matching later view.
                for ((index, item) in stateProgressList.withIndex()) {
                    when {
                        index == 0 && stateProgressViews[index] is PillowFirstStateProgress -> {
                            val view = stateProgressViews[index] as PillowFirstStateProgress
                            view.imageUrl = item.imageUrl
                            view.progress = item.progress
                            view.finishedColor = finishedColor
                            view.unfinishedColor = unfinishedColor
                            view.finishedDrawable = finishedDrawable
                            view.unfinishedDrawable = unfinishedDrawable
                            view.borderColor = borderColor
                            view.borderWidth = borderWidth
                        }
                        stateProgressViews[index] is PillowAnotherStateProgress -> {
                            val view = stateProgressViews[index] as PillowAnotherStateProgress
                            view.imageUrl = item.imageUrl
                            view.progress = item.progress
                            view.finishedColor = finishedColor
                            view.unfinishedColor = unfinishedColor
                            view.finishedDrawable = finishedDrawable
                            view.unfinishedDrawable = unfinishedDrawable
                            view.borderColor = borderColor
                            view.borderWidth = borderWidth
                        }
                    }
                }
            }
        }
        // Recording the list here means a later invalidate with the same list and the same
        // children skips the update loop.
        oldStateProgressList = stateProgressList
        super.invalidate()
    }

    /**
     * Items, drawables and border settings are not saved, so the caller has to set
     * stateProgressList again after recreation.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable(INSTANCE_STATE, super.onSaveInstanceState())
        bundle.putInt(INSTANCE_FINISHED_STROKE_COLOR, finishedColor)
        bundle.putInt(INSTANCE_UNFINISHED_STROKE_COLOR, unfinishedColor)
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            // These setters call invalidate, which updates any children already built.
            finishedColor = state.getInt(INSTANCE_FINISHED_STROKE_COLOR)
            unfinishedColor = state.getInt(INSTANCE_UNFINISHED_STROKE_COLOR)
            super.onRestoreInstanceState(state.getParcelable(INSTANCE_STATE))
            return
        }
        super.onRestoreInstanceState(state)
    }

    companion object {
        private const val INSTANCE_STATE = "saved_instance"
        private const val INSTANCE_FINISHED_STROKE_COLOR = "finished_stroke_color"
        private const val INSTANCE_UNFINISHED_STROKE_COLOR = "unfinished_stroke_color"
    }

    /**
     * Call only after layout, with stateProgressList holding at least the first item. Each pass
     * adds one child and applies a fresh ConstraintSet, so the constraints of the previous
     * children carry over.
     */
    private fun drawInitView(context: Context) {
        val constraintSet = ConstraintSet()
        val views = ArrayList<View>()
        // With p = offsetX × -1, this is (measuredWidth − measuredHeight + (n − 1)·p − 1) / (n −
        // 1), truncated. The extra p per item makes up for the overlap, so the first view plus n −
        // 1 shifted views span the width. For n = 3, p = 2, a width of 600 and a height of 40:
        // (600 − 40 + 4 − 1) / 2 = 281.
        val width = ((measuredWidth - measuredHeight + (stateProgressList.size * offsetX * -1 - 1) + offsetX) / (stateProgressList.size - 1)).toInt()
        stateProgressList.forEachIndexed{ index, item ->
            when {
                index == 0 -> {
                    // The width equals this view's height, and the height of 0 together with top
                    // and bottom constraints to the parent stretches the child to the parent's
                    // height.
                    val layoutParams = LayoutParams(measuredHeight, 0)
                    val firstView = PillowFirstStateProgress(context)
                    firstView.id = ConstraintLayout.generateViewId()
                    firstView.imageUrl = item.imageUrl
                    firstView.progress = item.progress
                    firstView.finishedColor = finishedColor
                    firstView.unfinishedColor = unfinishedColor
                    firstView.finishedDrawable = finishedDrawable
                    firstView.unfinishedDrawable = unfinishedDrawable
                    firstView.borderColor = borderColor
                    firstView.borderWidth = borderWidth
                    firstView.layoutParams = layoutParams
                    // Inserting at child index 0 draws each new child underneath the ones added
                    // before it, so an earlier item lies on top where neighbours overlap.
                    addView(firstView, 0)
                    views.add(firstView)

                    // The set is cloned from the current children on each pass, so applyTo keeps
                    // the constraints of views that are already placed.
                    constraintSet.clone(this)
                    constraintSet.connect(firstView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    constraintSet.connect(firstView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    constraintSet.connect(firstView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    constraintSet.applyTo(this)
                }
                index <= views.size -> {
                    // Each item after the first anchors its start to the end of the view made for
                    // the item before it.
                    val anchorId = views[index - 1].id
                    val layoutParams = LayoutParams(width, measuredHeight)
                    val nextView = PillowAnotherStateProgress(context)
                    nextView.id = ConstraintLayout.generateViewId()
                    nextView.imageUrl = item.imageUrl
                    nextView.progress = item.progress
                    nextView.finishedColor = finishedColor
                    nextView.unfinishedColor = unfinishedColor
                    nextView.finishedDrawable = finishedDrawable
                    nextView.unfinishedDrawable = unfinishedDrawable
                    nextView.borderColor = borderColor
                    nextView.borderWidth = borderWidth
                    nextView.layoutParams = layoutParams
                    addView(nextView, 0)
                    views.add(nextView)

                    // Chain each item after the previous one and shift it so the items overlap
                    constraintSet.clone(this)
                    constraintSet.connect(nextView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    constraintSet.connect(nextView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    constraintSet.connect(nextView.id, ConstraintSet.START, anchorId, ConstraintSet.END)
                    // The shift grows with the index: with p = 2, item 3 moves by −6 pixels, 2
                    // more than item 2, so each pair of neighbours overlaps by p.
                    constraintSet.setTranslationX(nextView.id, offsetX * index)
                    constraintSet.applyTo(this)
                }
            }
        }
        // Assigned after the loop, so invalidate's size comparison sees the new children only once
        // all of them exist.
        stateProgressViews = views
    }


    private fun removeListener() {
        // Removing a listener that is not registered has no effect, so invalidate can call this
        // before every registration.
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }
}
