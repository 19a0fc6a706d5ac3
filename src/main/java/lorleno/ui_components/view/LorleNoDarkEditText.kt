/*
 * Wraps a text field, single-line unless the minLines and maxLines attributes say otherwise, in a
 * composite view inflated from a layout. The view adds a title, a message line, a coloured
 * validation frame and an optional show/hide-password toggle. Each property reads or writes a
 * child view looked up by id, so the class keeps little state beyond the validation status and
 * length limit. The attribute-taking constructors inflate first, then apply XML attributes through
 * the same setters callers use, so the order inside setupAttributes decides which setting wins.
 */
package lorleno.ui_components.view

import android.annotation.SuppressLint
import android.content.Context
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

class LorleNoDarkEditText : ConstraintLayout {

    /**
     * Codes accepted by validationStatus; updateValidationStatus maps each one to a background
     * drawable for the frame.
     */
    companion object ValidationStatus{
        const val NATURE = 0
        const val CORRECT = 1
        const val IN_CORRECT = 2
    }

    /**
     * Filled by the attribute-taking constructors just before setupAttributes reads them; the
     * context-only constructor leaves them unset and parses no attributes.
     */
    private var attrs: AttributeSet? = null
    private var defStyleAttr = 0

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.layout_pillow_dark_edit_text, this)
        // Tapping anywhere on the frame moves focus to the inner field, unless it already has
        // focus.
        getLayoutView().setOnClickListener {
            if(!getEditText().hasFocus()) getEditText().requestFocus()
        }
        // The toggle stays hidden until isShowPassword is set to true.
        getShowPwdView().visibility = GONE
        getShowPwdView().setOnClickListener {
            // The check compares by reference against the shared singleton, so any other
            // transformation counts as unmasked and the next tap masks the text.
            if(getEditText().transformationMethod != PasswordTransformationMethod.getInstance()) {
                getEditText().transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                getEditText().transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        inflate(context, R.layout.layout_pillow_dark_edit_text, this)
        getLayoutView().setOnClickListener {
            if(!getEditText().hasFocus()) getEditText().requestFocus()
        }
        getShowPwdView().visibility = GONE
        getShowPwdView().setOnClickListener {
            if(getEditText().transformationMethod != PasswordTransformationMethod.getInstance()) {
                getEditText().transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                getEditText().transformationMethod = HideReturnsTransformationMethod.getInstance()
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
        inflate(context, R.layout.layout_pillow_dark_edit_text, this)
        getLayoutView().setOnClickListener {
            if(!getEditText().hasFocus()) getEditText().requestFocus()
        }
        getShowPwdView().visibility = GONE
        getShowPwdView().setOnClickListener {
            if(getEditText().transformationMethod != PasswordTransformationMethod.getInstance()) {
                getEditText().transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                getEditText().transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
        }
        this.attrs = attrs
        this.defStyleAttr = defStyleAttr
        setupAttributes()
    }

    /**
     * Looked up by id on every call rather than cached; every property accessor goes through these
     * helpers.
     */
    private fun getEditText(): EditText{
        return findViewById(R.id.lorleno_et_text)
    }

    private fun getLayoutView(): View{
        return findViewById(R.id.lorleno_et_text_layout)
    }

    private fun getTitleView(): TextView{
        return findViewById(R.id.lorleno_et_title)
    }

    private fun getMessageView(): TextView{
        return findViewById(R.id.lorleno_et_message)
    }

    private fun getShowPwdView(): ImageView{
        return findViewById(R.id.lorleno_et_text_pwd_show)
    }

    var text: String?
        get() {
            return getEditText().text.toString()
        }
        set(value) {
            // An editable buffer keeps the assigned value open to further typing.
            getEditText().setText(value, TextView.BufferType.EDITABLE)
        }

    var title: String?
        get() {
            return getTitleView().text.toString()
        }
        set(value) {
            getTitleView().text = value
        }

    var message: String?
        get() {
            return getMessageView().text.toString()
        }
        set(value) {
            getMessageView().text = value
        }

    /**
     * Unlike the other text getters, this one returns null when the field has no hint.
     */
    var hint: String?
        get() {
            return getEditText().hint?.toString()
        }
        set(value) {
            getEditText().hint = value
        }

    /**
     * Setting false also blocks touch focus and switches to the faded text colour; setting true
     * restores the regular colour, overwriting any colour set earlier through textColor.
     */
    var isEnable: Boolean
        get() {
            return getEditText().isEnabled
        }
        set(value) {
            getEditText().isFocusableInTouchMode = value
            getEditText().isEnabled = value
            if(value) {
                getEditText().setTextColor(ContextCompat.getColor(context, R.color.accent_font))
            } else {
                getEditText().setTextColor(ContextCompat.getColor(context, R.color.accent_font_more_fade))
            }
        }

    /**
     * Private, so only the showPasswordToggle attribute sets it. True shows the toggle, forces a
     * text password input type and starts masked; false only hides the toggle and leaves input
     * type and masking as they were.
     */
    private var isShowPassword = false
        set(value) {
            field = value
            getShowPwdView().visibility = if(field) VISIBLE else GONE
            if(field) {
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                getEditText().transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }

    var inputType: Int
        get() {
            return getEditText().inputType
        }
        set(value) {
            getEditText().inputType = value
        }

    var textColor: Int
        get() {
            // Returns the default colour of the field's colour state list, not the colour for its
            // current state.
            return getEditText().textColors.defaultColor
        }
        set(value) {
            getEditText().setTextColor(value)
        }

    var minLines: Int
        get() {
            return getEditText().minLines
        }
        set(value) {
            getEditText().minLines = value
        }

    var maxLines: Int
        get() {
            return getEditText().maxLines
        }
        set(value) {
            getEditText().maxLines = value
        }

    /**
     * The initial NATURE value does not run the setter, so the frame keeps the layout's background
     * until a status is assigned.
     */
    var validationStatus: Int = NATURE
        set(value) {
            field = value
            updateValidationStatus(value)
        }

    @SuppressLint("Recycle")
    private fun setupAttributes(){
        // Resolves values from the XML set, then the default style attribute, then the theme; the
        // finally block below recycles the array.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.LorleNoEditText,
            defStyleAttr, 0
        )
        try {
            title = typedArray.getString(R.styleable.LorleNoEditText_title)
            message = typedArray.getString(R.styleable.LorleNoEditText_message)
            hint = typedArray.getString(R.styleable.LorleNoEditText_hint)
            // Both line counts default to 1 when the attributes are absent.
            minLines = typedArray.getInt(R.styleable.LorleNoEditText_minLines, 1)
            maxLines = typedArray.getInt(R.styleable.LorleNoEditText_maxLines, 1)
            inputType = typedArray.getInt(R.styleable.LorleNoEditText_inputType, InputType.TYPE_CLASS_TEXT)
            isEnable = typedArray.getBoolean(R.styleable.LorleNoEditText_enabled, true)
            validationStatus = typedArray.getInt(R.styleable.LorleNoEditText_validationStatus, NATURE)
            // Applied after inputType, so enabling the toggle replaces the XML inputType with a
            // text password type.
            isShowPassword = typedArray.getBoolean(R.styleable.LorleNoEditText_showPasswordToggle, false)
            // -1 marks an absent attribute; only zero or more installs a length filter.
            val maxLengthTemp = typedArray.getInt(R.styleable.LorleNoEditText_maxLength, -1)
            if (maxLengthTemp > -1) {
                maxLength = maxLengthTemp
            }
        }finally {
            typedArray.recycle()
        }
    }

    /**
     * Example: with filters [AllCaps, LengthFilter(10)], setting 5 yields [LengthFilter(5),
     * AllCaps].
     */
    var maxLength: Int = -1
        set(value) {
            field = value
            // Put the new length filter first and drop any previous length filter
            getEditText().filters = getEditText().filters.let {
                (arrayOf<InputFilter>(InputFilter.LengthFilter(field)) + it.toList().filter { it !is InputFilter.LengthFilter }.toTypedArray())
            }
        }

    /**
     * Any status other than the three codes matches no branch and leaves the current background
     * unchanged.
     */
    private fun updateValidationStatus(status: Int) {
        when(status){
            NATURE -> {
                getLayoutView().background = ResourcesCompat.getDrawable(resources, R.drawable.background_dark_edit_text_nature, null)
            }
            CORRECT -> {
                getLayoutView().background = ResourcesCompat.getDrawable(resources, R.drawable.background_dark_edit_text_correct, null)
            }
            IN_CORRECT -> {
                getLayoutView().background = ResourcesCompat.getDrawable(resources, R.drawable.background_dark_edit_text_incorrect, null)
            }
        }
    }

    /**
     * The watcher attaches to the inner field, so it fires both for typing and for assignments to
     * text.
     */
    fun addTextWatcher(textWatcher: TextWatcher) {
        getEditText().addTextChangedListener(textWatcher)
    }
}
