/*
 * Wraps an inflated layout holding a title, an input field, a message line and a
 * password-visibility icon, and exposes setters that forward to those child views so callers never
 * touch the field directly. Each child is looked up by id on every access, so the layout must be
 * inflated before any getter runs, which each constructor does first. Tapping the surrounding
 * container moves focus into the field. The validation status swaps the container background, and
 * password mode can add an icon that flips the field between masked and plain display.
 */
package lorleno.ui_components.view

import android.content.Context
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import lorleno.ui_components.R

class PillowEditText : FrameLayout {
    /**
     * Looked up on each access rather than cached, so it only resolves after the constructor has
     * inflated the layout.
     */
    private val layoutParent: View
        get() = findViewById(R.id.layout_parent)
    private val edtField: EditText
        get() = findViewById(R.id.edt_field)
    private val tvTitle: TextView
        get() = findViewById(R.id.tv_title)
    private val tvMsg: TextView
        get() = findViewById(R.id.tv_msg)
    private val ivShowPwd: ImageView
        get() = findViewById(R.id.iv_show_pwd)
    /**
     * Tracks whether the password toggle is showing plain text; it starts false, matching the
     * masked display that the password input type gives.
     */
    private var isTextShown = false

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.pillow_edittext, this)

        // Focus is requested only when the field lacks it, so a tap on the padding around the
        // field acts like a tap on the field itself.
        layoutParent.setOnClickListener {
            if (!edtField.hasFocus()) edtField.requestFocus()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        inflate(context, R.layout.pillow_edittext, this)

        layoutParent.setOnClickListener {
            if (!edtField.hasFocus()) edtField.requestFocus()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        inflate(context, R.layout.pillow_edittext, this)

        layoutParent.setOnClickListener {
            if (!edtField.hasFocus()) edtField.requestFocus()
        }
    }

    /**
     * Besides blocking input, the text color is swapped: enabled uses accent_font and disabled
     * uses the more faded shade.
     */
    fun setEnable(enable: Boolean) {
        edtField.isEnabled = enable
        if (enable) edtField.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.accent_font
            )
        ) else edtField.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.accent_font_more_fade
            )
        )
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }

    fun setPlaceHolder(text: String) {
        edtField.hint = text
    }

    /**
     * isError defaults to false, so a plain call resets the color to accent_font even after an
     * earlier error message.
     */
    fun setMessageText(text: String, isError: Boolean = false) {
        tvMsg.text = text
        if (isError) tvMsg.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.accent_font_error
            )
        ) else tvMsg.setTextColor(ContextCompat.getColor(context, R.color.accent_font))
    }

    /**
     * Expects one of the ValidationStatus values; any other int matches no branch and leaves the
     * current background unchanged.
     */
    fun setValidationStatus(status: Int) {
        when (status) {
            ValidationStatus.NATURE -> layoutParent.background =
                ResourcesCompat.getDrawable(resources, R.drawable.background_edittext, null)
            ValidationStatus.CORRECT -> {
                layoutParent.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.background_edittext_correct, null)
            }
            ValidationStatus.IN_CORRECT -> {
                layoutParent.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.background_edittext_incorrect, null)
            }
        }
    }

    fun getText() = edtField.text.toString()

    fun setText(text: String) {
        edtField.setText(text)
    }

    fun setEditTextOnClickListener(listener: OnClickListener) {
        edtField.setOnClickListener(listener)
    }

    fun addTextWatcher(textWatcher: TextWatcher) {
        edtField.addTextChangedListener(textWatcher)
    }

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        edtField.setOnEditorActionListener(listener)
    }

    /**
     * Combines the text class with the password variation so input is masked; the toggle icon is
     * wired only when requested.
     */
    fun setToPasswordInput(withShowPasswordToggle: Boolean) {
        setTextInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        if (withShowPasswordToggle) {
            setShowPassword()
        }
    }

    private fun setShowPassword() {
        ivShowPwd.visibility = View.VISIBLE
        // Each tap flips the display, e.g. the first tap with isTextShown false switches to
        // HideReturnsTransformationMethod, which shows the characters, and sets the flag to true.
        ivShowPwd.setOnClickListener {
            if (isTextShown) {
                edtField.transformationMethod = PasswordTransformationMethod.getInstance();
                isTextShown = !isTextShown
            }
            else {
                edtField.transformationMethod = HideReturnsTransformationMethod.getInstance();
                isTextShown = !isTextShown
            }
        }
    }

    /**
     * Not focusable means no cursor or keyboard, while taps still reach the listener from
     * setEditTextOnClickListener, so a picker can supply the value through setText.
     */
    fun setToDateInput() {
        edtField.isFocusable = false
        edtField.isClickable = true
    }

    fun setTextInputType(inputType: Int) {
        edtField.inputType = inputType
    }

    /**
     * Returns whether the field actually took focus.
     */
    fun editTextFocus(): Boolean {
        return edtField.requestFocus()
    }

    /**
     * A named companion, so callers can write PillowEditText.NATURE and so on when calling
     * setValidationStatus.
     */
    companion object ValidationStatus {
        const val NATURE = 0
        const val CORRECT = 1
        const val IN_CORRECT = 2
    }

    fun setTextColor(i: Int) {
        edtField.setTextColor(i)
    }
}
