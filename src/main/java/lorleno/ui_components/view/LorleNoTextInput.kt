/*
 * Wraps an EditText inside a TextInputLayout as one compound view, inflated from a layout and set
 * up from XML attributes. Every public property reads or writes straight through to the inner
 * views. Those views are looked up by id on each access rather than cached. Each constructor
 * inflates the layout, makes a tap on the surrounding layout move focus into the field, and wires
 * a hidden toggle that switches the field between masked and plain text. Only the constructors
 * that receive attributes then apply them through setupAttributes.
 */
package lorleno.ui_components.view

import android.content.Context
import android.os.Build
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

import com.google.android.material.textfield.TextInputLayout

class LorleNoTextInput : ConstraintLayout {
    companion object ValidationStatus {
        const val NATURE = 0
        const val CORRECT = 1
        const val IN_CORRECT = 2
    }

    /**
     * Without attributes, setupAttributes never runs, so the password toggle stays hidden. The
     * layout must be inflated first, because every view getter below calls findViewById on this
     * view.
     */
    constructor(context: Context) : super(context) {
        View.inflate(context, lorleno.ui_components.R.layout.layout_pillow_text_input, this)
        textLayout.setOnClickListener {
            if (!editText.hasFocus()) {
                editText.requestFocus()
            }
        }
        pwdShowView.visibility = View.GONE
        pwdShowView.setOnClickListener {
            // Each tap flips masking. Any transformation other than the password one becomes
            // masked, and masked text is revealed through HideReturnsTransformationMethod.
            if (editText.transformationMethod != PasswordTransformationMethod.getInstance()) {
                editText.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
        }
    }

    /**
     * Same wiring as the one-argument constructor. It then stores attrs so setupAttributes can
     * read them; defStyleAttr stays 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        View.inflate(context, lorleno.ui_components.R.layout.layout_pillow_text_input, this)
        textLayout.setOnClickListener {
            if (!editText.hasFocus()) {
                editText.requestFocus()
            }
        }
        pwdShowView.visibility = View.GONE
        pwdShowView.setOnClickListener {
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
        View.inflate(context, lorleno.ui_components.R.layout.layout_pillow_text_input, this)
        textLayout.setOnClickListener {
            if (!editText.hasFocus()) {
                editText.requestFocus()
            }
        }
        pwdShowView.visibility = View.GONE
        pwdShowView.setOnClickListener {
            if (editText.transformationMethod != PasswordTransformationMethod.getInstance()) {
                editText.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
        }

        this.attrs = attrs
        // Passed to obtainStyledAttributes in setupAttributes, so the theme style can supply
        // values the XML leaves out.
        this.defStyleAttr = defStyleAttr
        setupAttributes()
    }

    /**
     * Read only by setupAttributes, which runs once from the attribute-taking constructors.
     */
    private var attrs: AttributeSet? = null
    private var defStyleAttr: Int = 0
    /**
     * -1 means this property has not installed a length filter. Example: with filters [AllCaps,
     * LengthFilter(10)], setting 5 yields [LengthFilter(5), AllCaps].
     */
    var maxLength: Int = -1
        set(value) {
            field = value
            // Replace any existing length filter, keep the other filters
            editText.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(value))
                    .plus(editText.filters.filter { filter -> filter !is InputFilter.LengthFilter })
        }

    /**
     * Each getter of this kind is valid only after inflation in a constructor; before that,
     * findViewById finds nothing and the non-null type fails.
     */
    private val editText: EditText
        get() = findViewById(lorleno.ui_components.R.id.lorleno_ti_text)

    private val textInputLayout: TextInputLayout
        get() = findViewById(lorleno.ui_components.R.id.lorleno_ti_text_input)

    private val textLayout: View
        get() = findViewById(lorleno.ui_components.R.id.lorleno_ti_text_layout)

    private val pwdShowView: ImageView
        get() = findViewById(lorleno.ui_components.R.id.lorleno_ti_text_pwd_show)

    var text: String
        get() = editText.text.toString()
        set(value) {
            // BufferType.EDITABLE stores the text as an Editable, the same kind of buffer typed
            // input produces.
            editText.setText(value, TextView.BufferType.EDITABLE)
        }

    var errorMessage: String?
        get() = textInputLayout.error?.toString()
        set(value) {
            // Setting null clears the error that TextInputLayout displays.
            textInputLayout.error = value
        }

    var hint: String?
        get() = textInputLayout.hint?.toString()
        set(value) {
            textInputLayout.hint = value
        }

    var isEnable: Boolean
        get() = editText.isEnabled
        set(value) {
            editText.isEnabled = value
            // Enabled fields use the accent colour and disabled ones the faded accent colour. This
            // replaces any colour set earlier through textColor.
            if (value) {
                editText.setTextColor(
                    ContextCompat.getColor(
                        this.context,
                        lorleno.ui_components.R.color.accent_font
                    )
                )
            } else {
                editText.setTextColor(
                    ContextCompat.getColor(
                        this.context,
                        lorleno.ui_components.R.color.accent_font_more_fade
                    )
                )
            }
        }

    /**
     * Turning this on shows the toggle and forces a masked text input type and the password
     * transformation. Turning it off only hides the toggle and leaves the input type and
     * transformation as they are.
     */
    private var isShowPassword: Boolean = false
        set(value) {
            field = value
            if (field) {
                pwdShowView.visibility = View.VISIBLE
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                editText.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                pwdShowView.visibility = View.GONE
            }
        }

    var inputType: Int
        get() = editText.inputType
        set(value) {
            editText.inputType = value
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

    /**
     * Order matters here. inputType is applied before isShowPassword, so enabling the toggle
     * overrides the inputType attribute with a password type. The maxLength attribute defaults to
     * -1 when absent, and only values of 0 or more install a length filter.
     */
    private fun setupAttributes() {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            lorleno.ui_components.R.styleable.LorleNoTextInput,
            defStyleAttr, 0
        )
        try {
            hint =
                typedArray.getString(lorleno.ui_components.R.styleable.LorleNoTextInput_hint)
            minLines =
                typedArray.getInt(lorleno.ui_components.R.styleable.LorleNoTextInput_minLines, 1)
            maxLines =
                typedArray.getInt(lorleno.ui_components.R.styleable.LorleNoTextInput_maxLines, 1)
            inputType =
                typedArray.getInt(lorleno.ui_components.R.styleable.LorleNoTextInput_inputType, 1)
            isEnable =
                typedArray.getBoolean(
                    lorleno.ui_components.R.styleable.LorleNoTextInput_enabled,
                    true
                )
            errorMessage =
                typedArray.getString(lorleno.ui_components.R.styleable.LorleNoTextInput_errorMessage)
            isShowPassword =
                typedArray.getBoolean(
                    lorleno.ui_components.R.styleable.LorleNoTextInput_showPasswordToggle,
                    false
                )
            val maxLength =
                typedArray.getInt(lorleno.ui_components.R.styleable.LorleNoTextInput_maxLength, -1)
            if (maxLength > -1) {
                this.maxLength = maxLength
            }
        } finally {
            // Recycling in finally releases the TypedArray even if one of the setters throws.
            typedArray.recycle()
        }
    }

    /**
     * Watchers attach to the inner EditText, so they also fire for changes made through the text
     * setter.
     */
    fun addTextWatcher(textWatcher: TextWatcher) {
        editText.addTextChangedListener(textWatcher)
    }

    fun setEditTextAutofillHints(vararg autoFillHints: String) {
        // Autofill hints exist from API 26; on older versions this call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            editText.setAutofillHints(*autoFillHints)
        }
    }

    fun setOnEditorActionListener(onEditorActionListener: TextView.OnEditorActionListener) {
        editText.setOnEditorActionListener(onEditorActionListener)
    }
}
