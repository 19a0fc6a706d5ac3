/*
 * Email-and-password sign-in screen that shares LoginViewModel with its host activity.
 * onViewCreated wires the toolbar, the two input fields, the buttons and the view model observers,
 * in that order. Each text change in either field sends both current texts to inputValidation, and
 * the resulting isValidInput enables or disables the login button while isLoading swaps its label.
 * The button, or Done on the password keyboard, calls loginViaEmail with preferences and the typed
 * credentials.
 */
package lorleno.login.fragment

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import lorleno.actions.Actions
import lorleno.configs.pref
import lorleno.login.R
import lorleno.login.databinding.FragmentEmailLoginBinding
import lorleno.login.viewModel.LoginViewModel
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.utils.SoftKeyboardUtils

class EmailLoginFragment : BaseBindingFragment<FragmentEmailLoginBinding>() {

    /**
     * Uses requireActivity() rather than this fragment as the owner, so the state is shared with
     * the host activity and any sibling fragment using the same activity.
     */
    val viewModel: LoginViewModel by lazy {
        ViewModelProvider(requireActivity())[LoginViewModel::class.java]
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEmailLoginBinding =
        FragmentEmailLoginBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupEditText()
        setupButtons()
        setupViewModel()
    }

    /**
     * The cast throws ClassCastException if the host is not an AppCompatActivity; if it has no
     * action bar, the safe call skips the whole block.
     */
    private fun setupToolbar() {
        (activity as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = ""
            setHomeAsUpIndicator(
                ResourcesCompat.getDrawable(
                    this@EmailLoginFragment.resources,
                    R.drawable.ic_back,
                    null
                )
            )
        }
    }

    private fun setupEditText() {
        // A single watcher is attached to both fields, so editing either one re-validates the pair
        // together.
        val textWatcherCallBack = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Reads both fields through the binding instead of using s, because s holds only
                // the field that changed; if the binding is gone, nulls are passed.
                viewModel.inputValidation(
                    binding?.loginUsernameEditText?.text,
                    binding?.loginPasswordEditText?.text,
                )

            }
        }

        binding?.apply {
            loginUsernameEditText.apply {

                // Autofill hints exist only from Android O (API 26); on older versions the fields
                // just get no hint.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    setEditTextAutofillHints(
                        View.AUTOFILL_HINT_EMAIL_ADDRESS
                    )
                }

                addTextWatcher(textWatcherCallBack)

                // Next on the username keyboard moves focus to the password field; any other
                // action returns false, so the system's default handling still runs.
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        binding?.loginPasswordEditText?.requestFocus()
                        return@setOnEditorActionListener true
                    }
                    return@setOnEditorActionListener false
                }
            }

            loginPasswordEditText.apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    setEditTextAutofillHints(
                        View.AUTOFILL_HINT_PASSWORD
                    )
                }

                addTextWatcher(textWatcherCallBack)

                // Done hides the keyboard and then triggers the login button's own click listener,
                // so the keyboard and the button share one login path.
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        activity?.let { SoftKeyboardUtils.hideSoftKeyboard(it) }
                        binding?.loginActionBtn?.performClick()
                        return@setOnEditorActionListener true
                    }
                    return@setOnEditorActionListener false
                }
            }
        }
    }

    private fun setupButtons() {
        // With no context attached, the method returns early and neither button gets a listener.
        val ctx = context ?: return
        binding?.apply {
            loginActionBtn.setOnClickListener {
                // Null texts fall back to an empty string, so loginViaEmail is never handed null
                // credentials.
                viewModel.loginViaEmail(
                    ctx.pref(),
                    binding?.loginUsernameEditText?.text ?: "",
                    binding?.loginPasswordEditText?.text ?: "",
                )
            }

            loginForgotPasswordText.setOnClickListener {
                startActivity(Actions.openForgotPasswordIntent(it.context))
            }
        }

    }

    private fun setupViewModel() {
        with(viewModel) {
            // Observed with viewLifecycleOwner, so updates stop once the view is destroyed and the
            // binding goes null.
            isValidInput.observe(viewLifecycleOwner) {
                binding?.loginActionBtn?.isEnabled = it
            }
            isLoading.observe(viewLifecycleOwner) {
                binding?.loginActionBtn?.run {
                    // true shows the loading label and false restores the normal login label.
                    if (it) {
                        text = getString(R.string.email_login_btn_login_loading)
                    } else {
                        text = getString(R.string.email_login_btn_login)
                    }
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance() =
            EmailLoginFragment()

    }

}
