/*
 * Wraps a LorleNoSpinner in an inflated layout that adds a title, a message line, a label showing
 * the chosen item and a frame whose background reflects a validation status. Items go into a
 * private ArrayAdapter of strings through add, addAll and clear, which keep the label in step with
 * the first item. Selection changes update the label and then reach onItemSelectedListener through
 * the spinner's custom listener. Child views are looked up by id on each access, so the init block
 * inflates the layout before any constructor body runs.
 */
package lorleno.ui_components.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import lorleno.ui_components.R

class LorleNoSelector : ConstraintLayout {

    var onItemSelectedListener: AdapterView.OnItemSelectedListener? = null
    var onSpinnerFocusChangeListener: View.OnFocusChangeListener? = null

    /**
     * Assigning any value runs updateValidationStatus. The initial NATURE is stored without that
     * call, so the one-argument constructor keeps the layout's own background until something
     * assigns this property.
     */
    var validationStatus: Int = NATURE
        set(value) {
            field = value
            updateValidationStatus(value)
        }

    private lateinit var spinnerAdapter: ArrayAdapter<String>

    private var attrs: AttributeSet? = null
    private var defStyleAttr: Int = 0

    private val spinnerLabel: TextView
        get() = findViewById(R.id.lorleno_selector_spinner_label)

    private val spinner: LorleNoSpinner
        get() = findViewById(R.id.lorleno_selector_spinner)

    private val spinnerLayout: View
        get() = findViewById(R.id.lorleno_selector_text_layout)

    private val titleView: TextView
        get() = findViewById(R.id.lorleno_selector_title)

    private val messageView: TextView
        get() = findViewById(R.id.lorleno_selector_message)

    /**
     * Setting this goes through LorleNoSpinner.setSelection, so the label and
     * onItemSelectedListener update even when that position is already selected.
     */
    var selectedPosition: Int
        get() = spinner.selectedItemPosition
        set(value) = spinner.setSelection(value)

    var title: String?
        get() = titleView.text.toString()
        set(value) = titleView.setText(value)

    var message: String?
        get() = messageView.text.toString()
        set(value) = messageView.setText(value)

    var isEnable: Boolean
        get() = spinner.isEnabled
        set(value) {
            spinner.isEnabled = value
        }

    init {
        View.inflate(context, R.layout.layout_pillow_selector, this)

        // The whole frame acts as the tap target, but a disabled spinner does not open.
        spinnerLayout.setOnClickListener {
            if (spinner.isEnabled) {
                spinner.performClick()
            }
        }

        // Gaining focus opens the dropdown right away
        spinner.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onSpinnerFocusChangeListener?.onFocusChange(v, hasFocus)
            if (hasFocus) {
                spinner.performClick()
            }
        }

        spinnerAdapter = ArrayAdapter(context, R.layout.item_spinner_dropdown)

        spinner.adapter = spinnerAdapter
        // LorleNoSpinner.setSelection calls this on every call, even when the position is
        // unchanged.
        spinner.listener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, l: Long) {
                // AdapterView.INVALID_POSITION is -1, so a negative position blanks the label
                // instead of reading the adapter. A position of 2 shows the third string added.
                if (position > -1) {
                    spinnerLabel.text = spinnerAdapter.getItem(position)
                } else {
                    spinnerLabel.text = null
                }

                // Calls that come from LorleNoSpinner.setSelection carry a null parent, a null
                // view and an id of 0, and these are forwarded unchanged.
                onItemSelectedListener?.onItemSelected(parent, view, position, l)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                onItemSelectedListener?.onNothingSelected(parent)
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

    private fun setupAttributes() {
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.LorleNoSelector, defStyleAttr, 0)

        try {
            with(typedArray) {
                // Values go through the public properties so that their setters apply side
                // effects, such as the background chosen by validationStatus. An absent enabled
                // attribute counts as true.
                title = getString(R.styleable.LorleNoSelector_title)
                message = getString(R.styleable.LorleNoSelector_message)
                isEnable = getBoolean(R.styleable.LorleNoSelector_enabled, true)
                validationStatus = getInt(R.styleable.LorleNoSelector_validationStatus, NATURE)
            }
        } finally {
            typedArray.recycle()
        }
    }

    private fun updateValidationStatus(status: Int) {
        // Any status other than these three constants leaves the current background in place.
        when (status) {
            NATURE -> spinnerLayout.background = ResourcesCompat.getDrawable(resources, R.drawable.background_edit_text_nature, null)
            CORRECT -> spinnerLayout.background = ResourcesCompat.getDrawable(resources, R.drawable.background_edit_text_correct, null)
            IN_CORRECT -> spinnerLayout.background = ResourcesCompat.getDrawable(resources, R.drawable.background_edit_text_incorrect, null)
        }
    }

    fun clear() {
        spinnerLabel.text = null
        // Only the label and the items are removed; the spinner's selected position is not reset
        // here.
        spinnerAdapter.clear()
    }

    fun add(element: String) {
        // With an empty adapter, the spinner shows position 0 once this item arrives, so the label
        // is set to match without waiting for a selection callback.
        if (spinnerAdapter.count == 0) {
            spinnerLabel.text = element
        }

        spinnerAdapter.add(element)
    }

    fun addAll(items: Collection<String>) {
        // The check that items is not empty keeps first() from throwing. Adding ["a", "b"] to an
        // empty selector labels it "a".
        if (spinnerAdapter.count == 0 && items.isNotEmpty()) {
            spinnerLabel.text = items.first()
        }

        spinnerAdapter.addAll(items)
    }

    fun notifyDataSetChanged() {
        spinnerAdapter.notifyDataSetChanged()
    }

    companion object ValidationStatus {
        const val NATURE = 0
        const val CORRECT = 1
        const val IN_CORRECT = 2
    }
}
