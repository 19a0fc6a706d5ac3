/*
 * Wraps a TagsEditText in an inflated layout with a title, a message line and a frame whose
 * background reflects a validation status. The field's text, tags, input type, color and hint are
 * exposed as properties. XML attributes are read in setupAttributes after the init block has
 * inflated the layout, because child views are looked up by id on each access. Tapping the frame
 * moves focus into the field.
 */
package lorleno.ui_components.view

import android.content.Context
import android.content.res.TypedArray
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import lorleno.ui_components.R

class LorleNoTagsEdit : ConstraintLayout {

    var validationStatus: Int = NATURE
        set(value) {
            field = value
            updateValidationStatus(value)
        }

    private var attrs: AttributeSet? = null
    private var defStyleAttr: Int = 0

    private val editText: TagsEditText
        get() = findViewById(R.id.lorleno_tags_edit_text)

    private val textLayout: View
        get() = findViewById(R.id.lorleno_tags_edit_text_layout)

    private val titleView: TextView
        get() = findViewById(R.id.lorleno_tags_edit_title)

    private val messageView: TextView
        get() = findViewById(R.id.lorleno_tags_edit_message)

    /**
     * This id is the same as editText's, so the hint is read from and written to the TagsEditText
     * itself.
     */
    private val hintView: TextView
        get() = findViewById(R.id.lorleno_tags_edit_text)

    var text: String?
        get() = editText.text.toString()
        set(value) = editText.setText(value, TextView.BufferType.EDITABLE)

    var title: String?
        get() = titleView.text.toString()
        set(value) = titleView.setText(value)

    var message: String?
        get() = messageView.text.toString()
        set(value) = messageView.setText(value)

    var hint: String?
        get() = hintView.hint?.toString()
        set(value) = hintView.setHint(value)

    /**
     * This property is private, so only setupAttributes changes it. Each assignment also replaces
     * the text color, using a faded color when disabled.
     */
    private var isEnable: Boolean
        get() = editText.isEnabled
        set(value) {
            editText.isEnabled = value
            if (value) {
                editText.setTextColor(ContextCompat.getColor(context, R.color.accent_font))
            } else {
                editText.setTextColor(ContextCompat.getColor(context, R.color.accent_font_more_fade))
            }
        }

    var inputType: Int
        get() = editText.inputType
        set(value) = editText.setInputType(value)

    /**
     * The getter returns the default color of the current color state list. setupAttributes always
     * assigns isEnable, which overwrites any text color set by the layout.
     */
    var textColor: Int
        get() = editText.textColors.defaultColor
        set(value) {
            editText.setTextColor(value)
        }

    val tags: List<String>
        get() = editText.getTagsList()

    init {
        View.inflate(context, R.layout.layout_pillow_tags_edit, this)

        textLayout.setOnClickListener {
            // Focus is requested only when the field lacks it, so a tap on an already focused
            // field does not repeat the request.
            if (!editText.hasFocus()) {
                editText.requestFocus()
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
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.LorleNoTagsEdit, defStyleAttr, 0)

        try {
            with(typedArray) {
                title = getString(R.styleable.LorleNoTagsEdit_title)
                message = getString(R.styleable.LorleNoTagsEdit_message)
                hint = getString(R.styleable.LorleNoTagsEdit_hint)
                // This is read after title, message and hint. An absent enabled attribute counts
                // as true, which sets the normal accent font color.
                isEnable = getBoolean(R.styleable.LorleNoTagsEdit_enabled, true)
                validationStatus = getInt(R.styleable.LorleNoTagsEdit_validationStatus, NATURE)
            }
        } finally {
            typedArray.recycle()
        }
    }

    private fun updateValidationStatus(status: Int) {
        // Any status other than the three constants leaves the current background unchanged.
        when (status) {
            NATURE -> textLayout.background = ResourcesCompat.getDrawable(resources, R.drawable.background_edit_text_nature, null)
            CORRECT -> textLayout.background = ResourcesCompat.getDrawable(resources, R.drawable.background_edit_text_correct, null)
            IN_CORRECT -> textLayout.background = ResourcesCompat.getDrawable(resources, R.drawable.background_edit_text_incorrect, null)
        }
    }

    fun addTextWatcher(textWatcher: TextWatcher) {
        // Each call adds another watcher to the field; this class offers no way to remove one.
        editText.addTextChangedListener(textWatcher)
    }

    companion object ValidationStatus {
        const val NATURE = 0
        const val CORRECT = 1
        const val IN_CORRECT = 2
    }
}
