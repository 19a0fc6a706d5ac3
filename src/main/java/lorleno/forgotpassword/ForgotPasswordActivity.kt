/*
 * Lets a user request a password reset email from Firebase Authentication for the address typed
 * into a single field. A text watcher re-runs updateState on every edit, so the action button is
 * enabled only while the text matches Android's email pattern. The button and the keyboard Done
 * key both lead to submit. submit shows the progress bar and disables the button; the listeners on
 * the Firebase task then hide the progress bar and show a success or error popup whose close
 * button goes back.
 */
package lorleno.forgotpassword

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.res.ResourcesCompat
import com.google.firebase.auth.FirebaseAuth
import lorleno.forgotpassword.databinding.ActivityForgotPasswordBinding
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.fragment.AlertPopupDialogFragment
import lorleno.utils.SoftKeyboardUtils

class ForgotPasswordActivity : BaseBindingActivity<ActivityForgotPasswordBinding>() {
    //region view binding constructors
    override fun onInflateViewBinding(): ActivityForgotPasswordBinding =
            ActivityForgotPasswordBinding.inflate(layoutInflater)
    //endregion

    //region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()
        setupEditText()
        setupViewActions()

        // showLoading(false) always enables the button, so updateState must run after it to
        // disable the button again when the field is empty or not an email; swapping these two
        // calls would leave the button enabled on start.
        showLoading(false)

        updateState()
    }
    //endregion

    //region setup methods
    private fun setupToolbar() {
        setSupportActionBar(binding.forgotPasswordToolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            // An empty title leaves only the back arrow visible on the toolbar.
            title = ""
            setHomeAsUpIndicator(ResourcesCompat.getDrawable(resources, R.drawable.ic_back, null))
        }
    }

    private fun setupEditText() {
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        }

        binding.forgotPasswordUsernameEditText.apply {
            // The email autofill hint is applied only from API 26 on; older versions get only the
            // input type below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setEditTextAutofillHints(View.AUTOFILL_HINT_EMAIL_ADDRESS)
            }

            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            addTextWatcher(textWatcher)
            // Only the Done action is consumed: it hides the keyboard, submits and returns true.
            // Any other action returns false so its default handling still runs. This path calls
            // submit whether or not the button is enabled.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    SoftKeyboardUtils.hideSoftKeyboard(this@ForgotPasswordActivity)
                    submit()
                    return@setOnEditorActionListener true
                }

                return@setOnEditorActionListener false
            }
        }
    }

    private fun setupViewActions() {
        binding.forgotPasswordActionBtn.setOnClickListener {
            submit()
        }
    }
    //endregion

    //region process methods
    private fun showLoading(isShow: Boolean) {
        // Disabling the button while loading blocks a second request; passing false enables it
        // without looking at the text, since only updateState applies the email pattern.
        binding.forgotPasswordActionBtn.isEnabled = !isShow
        binding.forgotPasswordMainProgress.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun updateState() {
        val text = binding.forgotPasswordUsernameEditText.text ?: ""
        // Example: an empty field falls back to "" and fails the pattern, so the button stays
        // disabled; text with a name, an @ and a dotted domain matches and enables it.
        binding.forgotPasswordActionBtn.isEnabled = Patterns.EMAIL_ADDRESS.matcher(text).matches()
    }

    private fun submit() {
        // Null or blank text does nothing; the stricter email check exists only in updateState.
        binding.forgotPasswordUsernameEditText.text?.let { email ->
            if (email.isNotBlank()) {
                showLoading(true)
                // The call is asynchronous, and the listeners chained below run when the returned
                // Task finishes.
                FirebaseAuth.getInstance().sendPasswordResetEmail(email)
                    .addOnCompleteListener {
                        // A Task's completion listener runs for success, failure and cancellation
                        // alike, so the loader is hidden here in every case.
                        showLoading(false)
                        // failures are reported by the failure listener below
                        if (it.isSuccessful) {
                            // On success, the popup's close button leaves the screen through
                            // onBackPressed.
                            AlertPopupDialogFragment.Builder(this)
                                .setIcon(R.drawable.ic_big_info)
                                .setTitleId(R.string.dialog_title_forgotpassword)
                                .setMessageId(R.string.forgot_password_success_message)
                                .setNegativeButton(R.string.close) { _, _ ->
                                    onBackPressed()
                                }
                                .show()
                        }
                    }
                    .addOnFailureListener {
                        // Shows the exception's localized message; closing this popup also leaves
                        // the screen instead of returning to the field.
                        AlertPopupDialogFragment.Builder(this)
                            .setIcon(R.drawable.ic_error_x)
                            .setMessage(it.localizedMessage)
                            .setNegativeButton(R.string.close) { _, _ ->
                                onBackPressed()
                            }
                            .show()
                    }
                    .addOnCanceledListener {
                        // Cancellation shows no popup and only hides the loader.
                        showLoading(false)
                    }
            }
        }
    }
    //endregion

    //region toolbar actions
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar back arrow acts like the system back button; other items fall through to
            // the superclass.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
    //endregion
}
