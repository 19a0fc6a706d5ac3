/*
 * A compound view that lets the user pick a day with the platform DatePickerDialog and shows it in
 * a label, alongside a title, a message line and a calendar icon. Tapping the field or the icon
 * opens the dialog on the current date, or on today if none is set. The chosen day is turned into
 * a dd-MM-yyyy string, parsed back into a Date, stored in date (which refreshes the label) and
 * then passed to onDateSet. The XML constructors also read the title, message, hint, enabled flag
 * and validation status from styled attributes. The validation status picks one of three
 * backgrounds for the field.
 */
package lorleno.ui_components.view

import android.app.DatePickerDialog
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import lorleno.ui_components.R

class LorleNoDatePicker : ConstraintLayout {

    /**
     * Codes for validationStatus; any other integer matches no branch in updateValidationStatus
     * and leaves the background as it was.
     */
    companion object ValidationStatus {
        const val NATURE = 0
        const val CORRECT = 1
        const val IN_CORRECT = 2
    }

    /**
     * Reused on each dialog open to split the seed time into year, month and day.
     */
    private val calendar: Calendar = Calendar.getInstance()
    /**
     * dateText and the dialog callback share this pattern, so 5 March 2024 is always the string
     * "05-03-2024" in both directions.
     */
    private val formatter = SimpleDateFormat("dd-MM-yyyy", Locale.US)
    /**
     * Kept so setupAttributes, which runs after the super call, can read the XML attributes.
     */
    private var attrs: AttributeSet? = null
    private var defStyleAttr: Int = 0

    var hint: String? = null
    var date: Date? = null
        set(value) {
            field = value
            // A null date makes dateText null, so the label falls back to the hint.
            dateLabel.text = dateText ?: hint
        }

    /**
     * Fired only after a successful pick in the dialog, not when date is assigned in code or by
     * clear().
     */
    var onDateSet: ((Date?) -> Unit)? = null

    /**
     * Looked up by id on every access, so it is only usable after the layout is inflated in a
     * constructor.
     */
    private val dateLabel: TextView
        get() = findViewById(R.id.lorleno_date_picker_text_label)

    private val dateIcon: ImageView
        get() = findViewById(R.id.lorleno_date_picker_calendar_icon)

    private val layoutView: View
        get() = findViewById(R.id.lorleno_date_picker_text_layout)

    private val titleView: TextView
        get() = findViewById(R.id.lorleno_date_picker_title)

    private val messageView: TextView
        get() = findViewById(R.id.lorleno_date_picker_message)


    /**
     * This constructor reads no attributes, so the title, message and background stay as the
     * inflated layout has them.
     */
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.layout_pillow_date_picker, this)
        layoutView.setOnClickListener { showDatePickerDialog() }
        dateIcon.setOnClickListener { showDatePickerDialog() }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        View.inflate(context, R.layout.layout_pillow_date_picker, this)
        layoutView.setOnClickListener { showDatePickerDialog() }
        dateIcon.setOnClickListener { showDatePickerDialog() }
        this.attrs = attrs
        setupAttributes()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        View.inflate(context, R.layout.layout_pillow_date_picker, this)
        layoutView.setOnClickListener { showDatePickerDialog() }
        dateIcon.setOnClickListener { showDatePickerDialog() }
        this.attrs = attrs
        this.defStyleAttr = defStyleAttr
        setupAttributes()
    }

    var dateText: String?
        get() = date?.let { formatter.format(it) }
        set(value) {
            // A string that fails to parse is dropped and date keeps its previous value; null
            // clears the date.
            try {
                date = value?.let { formatter.parse(it) }
            } catch (e: ParseException) {
            }
        }
    var title: String?
        get() = titleView.text.toString()
        set(value) { titleView.text = value }

    var message: String?
        get() = messageView.text.toString()
        set(value) { messageView.text = value }

    /**
     * Both tap targets are switched together so that neither can open the dialog while disabled;
     * the getter reports only the field container.
     */
    var isEnable: Boolean
        get() = layoutView.isEnabled
        set(value) {
            layoutView.isEnabled = value
            dateIcon.isEnabled = value
        }

    private fun setupAttributes() {
        // If the enabled attribute is missing it defaults to true, and a missing validation status
        // defaults to 0 (NATURE). The finally block recycles the TypedArray even if a read throws.
        val a : TypedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.LorleNoDatePicker, defStyleAttr, 0
        )
        try {
            title = a.getString(R.styleable.LorleNoDatePicker_title)
            message = a.getString(R.styleable.LorleNoDatePicker_message)
            hint = a.getString(R.styleable.LorleNoDatePicker_hint)
            isEnable = a.getBoolean(R.styleable.LorleNoDatePicker_enabled, true)
            validationStatus = a.getInt(R.styleable.LorleNoDatePicker_validationStatus, 0)
        } finally {
            a.recycle()
        }
    }

    var validationStatus: Int = 0
        set(value) {
            field = value
            updateValidationStatus(value)
        }

    private fun updateValidationStatus(value: Int) {
        when (value) {
            NATURE -> {
                layoutView.background = ResourcesCompat.getDrawable(resources, R.drawable.background_edit_text_nature, null)
            }
            CORRECT -> {
                layoutView.background = ResourcesCompat.getDrawable(resources, R.drawable.background_edit_text_correct, null)
            }
            IN_CORRECT -> {
                layoutView.background = ResourcesCompat.getDrawable(resources, R.drawable.background_edit_text_incorrect, null)
            }
        }
    }

    fun clear() {
        date = null
    }

    /**
     * The dialog opens on the stored date if there is one, otherwise on the current time.
     */
    private fun showDatePickerDialog() {
        calendar.timeInMillis = date?.time ?: Date().time

        DatePickerDialog(
            context ?: return,
            { _, year, month, dayOfMonth ->
                val decimalFormat = DecimalFormat("00")
                // The dialog gives a zero-based month. Picking 5 March 2024 gives dayOfMonth 5 and
                // month 2, which are padded to "05" and "03", so the formatter parses
                // "05-03-2024".
                val date = decimalFormat.format(dayOfMonth)
                val monthOfYear = decimalFormat.format(month + 1) //+1 to increase the month, to start with traditional format.

                try {
                    // The local val named date shadows the property, so this.date is needed. Going
                    // through the setter refreshes the label before onDateSet runs.
                    this.date = formatter.parse("$date-$monthOfYear-$year")
                    onDateSet?.invoke(this.date)
                } catch (e: ParseException) {
                    //parser error
                }
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
            .show()
    }
}
