/*
 * Builds a titled single-choice list: init inflates a layout holding a title, a message, a
 * RadioGroup and an items frame, then the constructors fill them from XML attributes. Each choice
 * becomes a RadioButton created in add, with its index as id, so the checked id reads back as a
 * position. The enabled state is pushed to the group and its buttons, and the validation status
 * only swaps the items frame's background.
 */
package lorleno.ui_components.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import lorleno.ui_components.R
import lorleno.utils.getPx

class LorleNoRadioGroup : ConstraintLayout {
    /**
     * Values of the validationStatus attribute; NATURE and CORRECT share one background.
     */
    companion object ValidationStatus {
        const val NATURE = 0
        const val CORRECT = 1
        const val IN_CORRECT = 2
    }

    /**
     * Assigned in the constructor body, which runs after init has inflated the layout, so
     * setupAttributes can reach the views.
     */
    private var attrs: AttributeSet? = null
    private var defStyleAttr: Int = 0

    private val radioGroup: RadioGroup get() = findViewById(R.id.lorleno_radio_group)
    private val layoutView: View get() = findViewById(R.id.lorleno_radio_group_items_layout)
    private val titleView: TextView get() = findViewById(R.id.lorleno_radio_group_title)
    private val messageView: TextView get() = findViewById(R.id.lorleno_radio_group_message)
    /**
     * Because add uses the child index as id, this is the zero-based checked position, or -1 when
     * nothing is checked; setting -1 clears the check.
     */
    var checkedRadioButtonId: Int
        get() = radioGroup.checkedRadioButtonId
        set(value) {
            radioGroup.check(value)
        }
    /**
     * Returns an empty string rather than null when no text is set, since the text is turned into
     * a string.
     */
    var title: String?
        get() = titleView.text.toString()
        set(value) {
            titleView.text = value
        }

    var message: String?
        get() = messageView.text.toString()
        set(value) {
            messageView.text = value
        }

    /**
     * RadioGroup.isEnabled does not reach its children, so the setter walks every current button
     * too.
     */
    private var enable: Boolean
        get() = radioGroup.isEnabled
        set(value) {
            radioGroup.isEnabled = value
            for (i in 0 until radioGroup.childCount) {
                radioGroup.getChildAt(i).isEnabled = value
            }
        }

    /**
     * Values other than 0, 1 and 2 leave the background unchanged.
     */
    private var validationStatus = NATURE
        set(value) {
            field = value
            updateValidationStatus(validationStatus)
        }

    init {
        View.inflate(context, R.layout.layout_pillow_radio_group, this)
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

    private fun updateValidationStatus(validationStatus: Int) {
        when (validationStatus) {
            NATURE, CORRECT -> layoutView.background =
                ResourcesCompat.getDrawable(resources, R.drawable.background_edit_text, null)
            IN_CORRECT -> layoutView.background =
                ResourcesCompat.getDrawable(resources, R.drawable.background_edit_text_incorrect, null)
        }
    }

    /**
     * enabled is applied before the choices are added so the new buttons copy it. Null choice
     * entries are skipped, and the TypedArray is recycled even if a read throws.
     */
    private fun setupAttributes() {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.LorleNoRadioGroup,
            defStyleAttr, 0
        ).apply {
            try {
                title = getString(R.styleable.LorleNoRadioGroup_title)
                message = getString(R.styleable.LorleNoRadioGroup_message)
                enable = getBoolean(R.styleable.LorleNoRadioGroup_enabled, true)
                validationStatus = getInt(R.styleable.LorleNoRadioGroup_validationStatus, 0)
                getTextArray(R.styleable.LorleNoRadioGroup_choices)?.forEach { choice ->
                    choice?.let { add(it.toString()) }
                }
            } finally {
                recycle()
            }
        }
    }

    /**
     * Unlike clearCheck, this also removes every button, so the next add gets id 0 again.
     */
    fun clear() {
        radioGroup.clearCheck()
        radioGroup.removeAllViews()
    }

    fun clearCheck() {
        radioGroup.clearCheck()
    }

    fun add(element: String) {
        RadioButton(context).also {
            it.text = element
            it.textSize = 18f
            it.setTextColor(ContextCompat.getColor(it.context, R.color.accent_font))
            it.setHighlightColor(ContextCompat.getColor(it.context, R.color.accent_enable_btn))
            it.typeface = ResourcesCompat.getFont(it.context, lorleno.utils.R.font.kanit_light)
            // This is ConstraintLayout's LayoutParams, a MarginLayoutParams, so the check below
            // passes and a right margin of 10 through getPx is set.
            it.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.layoutParams.let { param ->
                if (param is MarginLayoutParams) {
                    param.setMargins(0, 0, 10.getPx(), 0)
                }
            }
            // The button id is its index within the group.
            it.id = radioGroup.childCount
            // Buttons added after enable was set take the group's current state here.
            it.isEnabled = radioGroup.isEnabled
            radioGroup.addView(it)
        }
    }

    fun setOnCheckedChangeListener(listener: RadioGroup.OnCheckedChangeListener) {
        radioGroup.setOnCheckedChangeListener(listener)
    }
}
