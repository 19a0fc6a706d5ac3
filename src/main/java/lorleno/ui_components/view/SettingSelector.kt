/*
 * A labelled dropdown row. Each constructor inflates a layout into this ConstraintLayout that
 * holds a title, a label and a LorleNoSpinner backed by a string ArrayAdapter, and wires clicks,
 * focus and selection only after that. Selection events update the label and then go on to the
 * public listener. add and addAll show the first item in the label when they fill an empty list.
 */
package lorleno.ui_components.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import lorleno.ui_components.R

class SettingSelector : ConstraintLayout {

    companion object ValidationStatus {
        const val NATURE = 0
        const val CORRECT = 1
        const val IN_CORRECT = 2
    }

    /**
     * Each child-view getter calls findViewById on every access, so these views are only usable
     * after a constructor has inflated the layout.
     */
    private val spinnerLabel: TextView
        get() = findViewById(R.id.lorleno_selector_spinner_label)

    private val spinnerLayout: View
        get() = findViewById(R.id.lorleno_selector_text_layout)

    private val spinner: LorleNoSpinner
        get() = findViewById(R.id.lorleno_selector_spinner)

    private val titleView: TextView
        get() = findViewById(R.id.lorleno_selector_title)

    /**
     * Kept as fields because setupAttributes takes no parameters and reads them from here; the
     * one-argument constructor leaves them at null and 0 and never calls it.
     */
    private var attrs: AttributeSet? = null
    private var defStyleAttr: Int = 0

    /**
     * Every constructor creates this, and clear, add and addAll all read it.
     */
    private lateinit var spinnerAdapter: ArrayAdapter<String>

    var onItemSelectedListener: AdapterView.OnItemSelectedListener? = null
    var onSpinnerFocusChangeListener: OnFocusChangeListener? = null

    /**
     * Reads and writes the spinner directly; this setter does not change the label itself.
     */
    var selectedPosition: Int
        get() = spinner.selectedItemPosition
        set(value) = spinner.setSelection(value)

    /**
     * The getter always returns a string, empty when there is no text, even though the type is
     * nullable.
     */
    var title: String?
        get() = titleView.text.toString()
        set(value) = titleView.setText(value)

    /**
     * Only the spinner's enabled flag changes; the title, the label and the row click listener
     * stay as they are.
     */
    var isEnable: Boolean
        get() = spinner.isEnabled
        set(value) {
            spinner.isEnabled = value
        }

    constructor(context: Context) : super(context) {
        // Inflation must come first because every view getter below looks up its view in this
        // layout.
        View.inflate(this.context, R.layout.layout_setting_selector, this)

        // Clicking anywhere on the text row opens the spinner, the same as clicking the spinner
        // itself.
        spinnerLayout.setOnClickListener {
            spinner.performClick()
        }
        // The outside focus listener is notified first, and then gaining focus opens the dropdown
        // at once.
        spinner.setOnFocusChangeListener { v, hasFocus ->
            onSpinnerFocusChangeListener?.onFocusChange(v, hasFocus)
            if (hasFocus) {
                spinner.performClick()
            }
        }
        spinnerAdapter = ArrayAdapter<String>(context, R.layout.item_spinner_dropdown)
        spinner.adapter = spinnerAdapter
        // Wraps the public listener so the label already shows the chosen item when the caller is
        // notified.
        spinner.listener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // AdapterView reports -1 for an invalid position, so in that case the label is
                // cleared rather than reading item -1.
                if (position > -1) {
                    spinnerLabel.text = spinnerAdapter.getItem(position)
                } else {
                    spinnerLabel.text = null
                }
                onItemSelectedListener?.onItemSelected(parent, view, position, id)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                onItemSelectedListener?.onNothingSelected(parent)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        View.inflate(this.context, R.layout.layout_setting_selector, this)

        spinnerLayout.setOnClickListener {
            spinner.performClick()
        }
        spinner.setOnFocusChangeListener { v, hasFocus ->
            onSpinnerFocusChangeListener?.onFocusChange(v, hasFocus)
            if (hasFocus) {
                spinner.performClick()
            }
        }
        spinnerAdapter = ArrayAdapter<String>(context, R.layout.item_spinner_dropdown)
        spinner.adapter = spinnerAdapter
        spinner.listener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position > -1) {
                    spinnerLabel.text = spinnerAdapter.getItem(position)
                } else {
                    spinnerLabel.text = null
                }
                onItemSelectedListener?.onItemSelected(parent, view, position, id)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                onItemSelectedListener?.onNothingSelected(parent)
            }
        }
        // Stored before setupAttributes runs, because it reads them; in this constructor
        // defStyleAttr stays 0.
        this.attrs = attrs
        setupAttributes()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(this.context, R.layout.layout_setting_selector, this)

        spinnerLayout.setOnClickListener {
            spinner.performClick()
        }
        spinner.setOnFocusChangeListener { v, hasFocus ->
            onSpinnerFocusChangeListener?.onFocusChange(v, hasFocus)
            if (hasFocus) {
                spinner.performClick()
            }
        }

        spinnerAdapter = ArrayAdapter<String>(context, R.layout.item_spinner_dropdown)
        spinner.adapter = spinnerAdapter
        spinner.listener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position > -1) {
                    spinnerLabel.text = spinnerAdapter.getItem(position)
                } else {
                    spinnerLabel.text = null
                }
                onItemSelectedListener?.onItemSelected(parent, view, position, id)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                onItemSelectedListener?.onNothingSelected(parent)
            }
        }
        this.attrs = attrs
        this.defStyleAttr = defStyleAttr
        setupAttributes()
    }

    private fun setupAttributes() {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.LorleNoSelector,
            defStyleAttr,
            0
        )
        try {
            // Assigns through the title and isEnable setters; enabled is true when the attribute
            // is not set.
            title = array.getString(R.styleable.LorleNoSelector_title)
            isEnable = array.getBoolean(R.styleable.LorleNoSelector_enabled, true)
        } finally {
            // Recycled in finally so the array is released even if reading an attribute throws.
            array.recycle()
        }
    }

    fun clear() {
        spinnerLabel.text = null
        // The label is cleared as well so it does not keep showing an item that is no longer in
        // the list.
        spinnerAdapter.clear()
    }

    fun add(element: String) {
        // Only an element added to an empty list sets the label: add("A") and then add("B") leave
        // the label at "A".
        if (spinnerAdapter.count == 0) {
            spinnerLabel.text = element
        }
        spinnerAdapter.add(element)
    }

    fun addAll(items: Collection<String>) {
        // An empty collection leaves the label unchanged; addAll(listOf("A", "B")) on an empty
        // adapter shows "A".
        if (spinnerAdapter.count == 0 && items.isNotEmpty()) {
            spinnerLabel.text = items.first()
        }
        spinnerAdapter.addAll(items)
    }

    fun notifyDataSetChanged() {
        spinnerAdapter.notifyDataSetChanged()
    }
}
