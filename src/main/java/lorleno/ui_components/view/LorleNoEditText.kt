/*
 * A compound view that wraps an EditText with a title, a message line, a bordered container and an
 * optional icon for showing a password, and exposes the inner field's settings as properties. Each
 * constructor inflates the layout, makes taps on the container focus the field, hides the icon and
 * wires it to switch between masked and plain text. The XML constructors then apply styled
 * attributes in setupAttributes. The order there matters: inputType is set before setShowPassword,
 * which replaces it with a text-password type when the toggle attribute is on. maxLength is
 * installed only when its attribute is given. validationStatus swaps the container background
 * among three drawables.
 */
package lorleno.ui_components.view

import android.content.Context
import android.content.res.TypedArray
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import lorleno.ui_components.R

class LorleNoEditText : ConstraintLayout {

    /**
     * Codes for validationStatus; other integers match no branch and leave the background
     * unchanged.
     */
    companion object ValidationStatus {
        const val NATURE = 0
        const val CORRECT = 1
        const val IN_CORRECT = 2
    }

    private var attrs: AttributeSet? = null
    private var defStyleAttr: Int = 0

    private val editText: EditText
        get() = findViewById(R.id.lorleno_et_text)

    private val layoutView: View
        get() = findViewById(R.id.lorleno_et_text_layout)

    private val titleView: TextView
        get() = findViewById(R.id.lorleno_et_title)

    private val messageView: TextView
        get() = findViewById(R.id.lorleno_et_message)

    private val showPwdView: ImageView
        get() = findViewById(R.id.lorleno_et_text_pwd_show)

    private var isShowPassword: Boolean = false

    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.layout_pillow_edit_text, this)
        // A tap anywhere on the container passes focus to the inner field, unless the field
        // already has focus.
        layoutView.setOnClickListener {
            if (!editText.hasFocus()) editText.requestFocus()
        }
        // The icon stays hidden unless setupAttributes calls setShowPassword(true), so the
        // one-argument constructor never shows it.
        showPwdView.visibility = View.GONE
        showPwdView.setOnClickListener {
            // This compares against the shared PasswordTransformationMethod instance. A field that
            // is not masked becomes masked; a masked field switches to
            // HideReturnsTransformationMethod and shows plain text.
            if (editText.transformationMethod != PasswordTransformationMethod.getInstance()) {
                editText.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        View.inflate(context, R.layout.layout_pillow_edit_text, this)
        layoutView.setOnClickListener {
            if (!editText.hasFocus()) editText.requestFocus()
        }
        showPwdView.visibility = View.GONE
        showPwdView.setOnClickListener {
            if (editText.transformationMethod != PasswordTransformationMethod.getInstance()) {
                editText.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
        }
        this.attrs = attrs
        setupAttributes()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        View.inflate(context, R.layout.layout_pillow_edit_text, this)
        layoutView.setOnClickListener {
            if (!editText.hasFocus()) editText.requestFocus()
        }
        showPwdView.visibility = View.GONE
        showPwdView.setOnClickListener {
            if (editText.transformationMethod != PasswordTransformationMethod.getInstance()) {
                editText.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
        }
        this.attrs = attrs
        this.defStyleAttr = defStyleAttr
        setupAttributes()
    }

    var hint: String?
        get() = editText.hint?.toString()
        set(value) {
            editText.hint = value
        }
    var inputType: Int
        get() = editText.inputType
        set(value) {
            editText.inputType = value
        }
    var text: String?
        get() = editText.text.toString()
        set(value) {
            editText.setText(value, TextView.BufferType.EDITABLE)
        }
    var textColor: Int
        get() = editText.textColors.defaultColor
        set(value) {
            editText.setTextColor(value)
        }
    var minLines: Int
        get() = editText.minLines
        set(value) {
            editText.minLines = value
        }
    var maxLines: Int
        get() = editText.maxLines
        set(value) {
            editText.maxLines = value
        }
    var title: String?
        get() = titleView.text.toString()
        set(value) { titleView.text = value }

    var message: String?
        get() = messageView.text.toString()
        set(value) { messageView.text = value }

    var isEnable: Boolean
        get() = editText.isEnabled
        set(value) {
            editText.isFocusableInTouchMode = value
            editText.isEnabled = value

            if (value) {
                editText.setTextColor(ContextCompat.getColor(context, R.color.accent_font))
            } else {
                editText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.accent_font_more_fade
                    )
                )
            }

        }

    /**
     * Turning it on shows the icon, forces a text-password input type over any inputType
     * attribute, and masks the text. Turning it off only hides the icon and leaves the input type
     * and masking unchanged.
     */
    private fun setShowPassword(isShow: Boolean) {
        isShowPassword = isShow
        showPwdView.visibility = if (isShow) View.VISIBLE else View.GONE
        if (isShow) {
            inputType =
                (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
        }
    }

    private fun setupAttributes() {
        val a : TypedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.LorleNoEditText, defStyleAttr, 0
        )
        try {
            title = a.getString(R.styleable.LorleNoEditText_title)
            message = a.getString(R.styleable.LorleNoEditText_message)
            hint = a.getString(R.styleable.LorleNoEditText_hint)
            // When these attributes are absent, minLines and maxLines default to the value of
            // InputType.TYPE_CLASS_TEXT, which is 1.
            minLines = a.getInt(R.styleable.LorleNoEditText_minLines, InputType.TYPE_CLASS_TEXT)
            maxLines = a.getInt(R.styleable.LorleNoEditText_maxLines, InputType.TYPE_CLASS_TEXT)
            inputType = a.getInt(R.styleable.LorleNoEditText_inputType, InputType.TYPE_CLASS_TEXT)
            isEnable = a.getBoolean(R.styleable.LorleNoEditText_enabled, true)
            validationStatus = a.getInt(R.styleable.LorleNoEditText_validationStatus, 0)
            // This runs after inputType, so the password input type wins when the toggle is on.
            setShowPassword(a.getBoolean(R.styleable.LorleNoEditText_showPasswordToggle, false))
            // -1 means the attribute is absent; then no LengthFilter is added and the field's
            // filters are left untouched. A value of 0 still installs a filter.
            val mLength = a.getInt(R.styleable.LorleNoEditText_maxLength, -1)
            if (mLength > -1){
                maxLength = mLength
            }
        } finally {
            a.recycle()
        }
    }

    var maxLength: Int = -1
        set(value) {
            field = value
            // Replace any existing length filter, keeping all other filters
            val newFilters: MutableCollection<InputFilter> = ArrayList()
            for (filter in editText.filters) {
                if (filter !is InputFilter.LengthFilter) newFilters.add(filter)
            }
            // The new LengthFilter goes first and the other filters keep their order. For example,
            // [AllCaps, LengthFilter(10)] with maxLength = 5 becomes [LengthFilter(5), AllCaps].
            editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(value)) + newFilters
        }

    /**
     * The initializer stores 0 without calling the setter. The background changes only on later
     * assignments, such as the one in setupAttributes.
     */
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

    /**
     * Watchers accumulate: each call adds one, and this class never removes any.
     */
    fun addTextWatcher(textWatcher: TextWatcher) {
        editText.addTextChangedListener(textWatcher)
    }
}
