/*
 * Shows a row of equal-width text tabs backed by a RadioGroup, with a highlight frame under the
 * checked tab. Each tab added gets its index as id, so the checked id doubles as the tab position
 * passed to the tab callback. The highlight's offset and width depend on the measured width and
 * the tab count. It is recomputed after each check change, after each add and when the width
 * measure spec changes.
 */
package lorleno.ui_components.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.transition.TransitionManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import lorleno.ui_components.R
import lorleno.utils.getPx

class LorleNoSegmentedGroup : ConstraintLayout {
    private val radioGroup: RadioGroup get() = findViewById(R.id.lorleno_segmented_group)
    private val segmentFrame: ConstraintLayout get() = findViewById(R.id.lorleno_segmented_frame)
    private val segmentHighlightFrame: FrameLayout get() = findViewById(R.id.lorleno_segmented_highlight)
    /**
     * Starts at 0 so the first real measure pass refreshes the highlight.
     */
    private var oldWidthMeasure = 0

    var selectedPosition: Int
        get() = radioGroup.checkedRadioButtonId
        set(value) {
            radioGroup.check(value)
        }

    /**
     * Receives the checked id, which is the tab position, or -1 when the check is cleared.
     */
    private var onTabPositionChangeListener: ((Int) -> Unit)? = null

    private var attrs: AttributeSet? = null
    private var defStyleAttr: Int = 0

    private var enable: Boolean
        get() = radioGroup.isEnabled
        set(value) {
            radioGroup.isEnabled = value
            for (i in 0 until radioGroup.childCount) radioGroup.getChildAt(i).isEnabled = value
        }

    init {
        View.inflate(context, R.layout.layout_pillow_segmented_group, this)
        radioGroup.setOnCheckedChangeListener { _, i ->
            onTabPositionChangeListener?.invoke(i)
            // Launched on the main dispatcher rather than run inline, so the highlight moves after
            // this callback returns.
            MainScope().launch(Dispatchers.Main) {
                updateHighlightView()
            }
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        this.attrs = attrs
        setupAttributes()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.attrs = attrs
        this.defStyleAttr = defStyleAttr
        setupAttributes()
    }

    /**
     * enabled is read before tabs are added so each new tab copies it; null tab entries are
     * skipped and the TypedArray is always recycled.
     */
    private fun setupAttributes() {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.LorleNoSegmentedGroup,
            defStyleAttr, 0
        ).apply {
            try {
                enable = getBoolean(R.styleable.LorleNoSegmentedGroup_enabled, true)
                getTextArray(R.styleable.LorleNoSegmentedGroup_tabs)?.forEach { choice ->
                    choice?.let { add(it.toString()) }
                }
            } finally {
                recycle()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Compares the raw measure spec, mode and size together; measuredWidth is already set by
        // super.onMeasure when the highlight reads it.
        if (oldWidthMeasure != widthMeasureSpec) {
            oldWidthMeasure = widthMeasureSpec
            updateHighlightView()
        }
    }

    /**
     * clearCheck reports -1 to the tab callback, and after removal the next add restarts ids at 0.
     */
    fun clear() {
        radioGroup.clearCheck()
        radioGroup.removeAllViews()
    }

    fun add(element: String) {
        RadioButton(context).also {
            it.text = element
            it.textSize = 18f
            it.setTextColor(
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf(-android.R.attr.state_checked)
                    ), intArrayOf(
                        ContextCompat.getColor(it.context, R.color.accent_bg_shadow),
                        ContextCompat.getColor(it.context, R.color.accent_font)
                    )
                )
            )
            it.gravity = Gravity.CENTER
            it.typeface = ResourcesCompat.getFont(it.context, lorleno.utils.R.font.kanit_medium)
            // With no radio circle, the checked tab shows only through the colour list above and
            // the highlight.
            it.setButtonDrawable(null)
            it.layoutParams =
                RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            it.layoutParams.let { param ->
                if (param is MarginLayoutParams) {
                    param.setMargins(16.getPx(), 8.getPx(), 16.getPx(), 8.getPx())
                }
            }
            // The button id is its index, so it doubles as the tab position.
            it.id = radioGroup.childCount
            it.isEnabled = enable
            radioGroup.addView(it)
            // The first tab added to an unchecked group becomes checked, which fires the group's
            // listener like a tap.
            if (selectedPosition == -1) {
                it.isChecked = true
            }
            updateHighlightView()
        }
    }

    /**
     * Example: measuredWidth 900 with 3 tabs gives tabWidth 300; with tab 2 checked the start
     * margin is 600 and the width is a third of the frame. Before layout measuredWidth is 0, so
     * the margin is 0. The move is animated via beginDelayedTransition, and exceptions are caught
     * and dropped.
     */
    internal fun updateHighlightView() {
        try {
            val tabWidth =
                if (measuredWidth > 0) measuredWidth.div((radioGroup.childCount * 1.0f)) else 0f
            val margin = selectedPosition * tabWidth
            val constraint = segmentFrame
            val set = ConstraintSet()
            TransitionManager.beginDelayedTransition(this)
            set.clone(constraint)
            set.setMargin(segmentHighlightFrame.id, ConstraintSet.START, margin.toInt())
            set.constrainPercentWidth(segmentHighlightFrame.id, 1f / radioGroup.childCount)
            set.applyTo(constraint)
        } catch (e: Exception) {
        }
    }

    /**
     * Replaces any earlier callback; only one is kept.
     */
    fun setOnTabChangeListener(block: (position: Int) -> Unit) {
        onTabPositionChangeListener = block
    }
}
