/*
 * Runs a sign-up screen whose three text fields, terms checkbox and action button feed a
 * RegisterViewModel shared at activity scope. onViewCreated copies the "method" argument and a
 * stored campaign value into the view model, then sets up the toolbar, keyboard navigation, text
 * watchers, buttons and LiveData observers in that order. Every edit pushes the field's text into
 * the view model and clears that field's error. Pressing the button checks all three fields and
 * calls register only when every check passes, while the loading state locks the inputs and
 * relabels the button.
 */
package lorleno.register.fragment

import android.app.Activity
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.O
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import lorleno.actions.Actions
import lorleno.analytics.Analytics
import lorleno.register.R
import lorleno.register.databinding.FragmentRegisterBinding
import lorleno.register.viewModel.RegisterViewModel
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.web.openWebActivity
import lorleno.utils.SoftKeyboardUtils
import kotlin.jvm.JvmStatic

class RegisterFragment : BaseBindingFragment<FragmentRegisterBinding>() {
    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance;
     * requireActivity throws if the fragment is detached, so the first access must come after
     * attachment, as it does in onViewCreated.
     */
    private val viewModel: RegisterViewModel by lazy {
        ViewModelProvider(requireActivity())[RegisterViewModel::class.java]
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRegisterBinding {
        return FragmentRegisterBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments bundle, method keeps its previous value; with a bundle lacking the
        // key, it becomes "".
        arguments?.let { viewModel.method = it.getString("method", "") }
        // Mode 0 is Context.MODE_PRIVATE; campaignId is null when the fragment has no context and
        // "" when no campaign was stored.
        viewModel.campaignId = context?.getSharedPreferences("marketing", 0)?.getString("campaign", "")

        setupToolbar()
        setupEditText()
        setupButtons()
        setupViewModel()
    }

    private fun setupToolbar() {
        // The cast throws if the host is not an AppCompatActivity; a missing action bar just skips
        // the block.
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            // An empty title leaves only the back indicator visible.
            title = ""
            // back nav icon
            setHomeAsUpIndicator(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_back,
                    null
                )
            )
        }
    }

    private fun setupEditText() {
        binding?.registerDisplayNameEditText?.run {
            // setAutofillHints exists only from API 26, hence the version guard.
            if (SDK_INT >= O) setAutofillHints("username")

            // Returning true consumes the NEXT action so focus moves to the username field instead
            // of the default focus search; any other action returns false and is handled normally.
            setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    binding?.registerUsernameEditText?.requestFocus()
                    return@setOnEditorActionListener true
                }
                false
            }
        }

        binding?.registerUsernameEditText?.run {
            if (SDK_INT >= O) setAutofillHints("emailAddress")

            setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    binding?.registerPasswordEditText?.requestFocus()
                    return@setOnEditorActionListener true
                }
                false
            }
        }

        binding?.registerPasswordEditText?.run {
            setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // DONE only hides the keyboard; submitting still requires the action button.
                    activity?.run { SoftKeyboardUtils.hideSoftKeyboard(this) }
                    return@setOnEditorActionListener true
                }
                false
            }
        }

        setupTextWatcher()
    }

    private fun setupTextWatcher() {
        // beforeTextChanged clears the field's error as soon as an edit starts, so a message from
        // the last submit vanishes once the user types. onTextChanged reads the field's whole text
        // rather than the change arguments.
        binding?.registerDisplayNameEditText?.addTextWatcher(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = setDisplayNameErrorState(false)

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) { viewModel.displayName = binding?.registerDisplayNameEditText?.text }

                override fun afterTextChanged(s: Editable?) = Unit
            }
        )
        // Same pattern as the display name, feeding viewModel.email and clearing the email error.
        binding?.registerUsernameEditText?.addTextWatcher(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = setEmailErrorState(false)

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) { viewModel.email = binding?.registerUsernameEditText?.text }

                override fun afterTextChanged(s: Editable?) = Unit
            }
        )
        // Same pattern again for the password, feeding viewModel.password.
        binding?.registerPasswordEditText?.addTextWatcher(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = setPasswordErrorState(false)

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) { viewModel.password = binding?.registerPasswordEditText?.text }

                override fun afterTextChanged(s: Editable?) = Unit
            }
        )
    }

    private fun setupButtons() {
        // The string is parsed as HTML so its markup renders as styled text; compact mode keeps
        // block elements from adding extra line breaks.
        binding?.registerTermText?.text = HtmlCompat.fromHtml(
            getString(R.string.terms_policies_underline),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        binding?.registerTermText?.setOnClickListener {
            // Uses the clicked view's context, which stays valid while the view is on screen.
            Uri.parse(getString(R.string.url_policy)).openWebActivity(it.context)
        }

        binding?.registerAlreadyHaveAccountText?.setOnClickListener {
            // Starts login, returns RESULT_CANCELED so whoever launched this activity sees no
            // completed registration, then closes it; nothing happens if the fragment has no
            // context.
            context?.let { context ->
                activity?.startActivity(Actions.openLoginServiceIntent(context))
                activity?.setResult(Activity.RESULT_CANCELED)
                activity?.finish()
            }
        }

        // The action button follows the terms checkbox, so registration needs the box ticked.
        binding?.registerTermCheck?.setOnCheckedChangeListener { _, isChecked ->
            binding?.registerActionBtn?.isEnabled = isChecked
        }

        binding?.registerActionBtn?.setOnClickListener {
            registerAction()
        }
    }

    /**
     * Locks the three fields and the checkbox; the action button is set separately by the
     * isLoading observer.
     */
    private fun setFieldsEnable(enable: Boolean) {
        viewModel.run {
            binding?.registerDisplayNameEditText?.isEnable = enable
            binding?.registerUsernameEditText?.isEnable = enable
            binding?.registerPasswordEditText?.isEnable = enable
            binding?.registerTermCheck?.isEnabled = enable
        }
    }

    /**
     * Passing true formats the message with the current length limits, for example limits 3 and 20
     * fill the two placeholders as 3 and 20; passing false sets null, which clears the error.
     */
    private fun setDisplayNameErrorState(isError: Boolean) {
        binding?.registerDisplayNameEditText?.let {
            it.errorMessage = (
                if (isError)
                    String.format(
                        it.context.getString(R.string.register_edt_displayname_msg_error),
                        viewModel.minNameLength,
                        viewModel.maxNameLength
                    )
                else null
            )
        }
    }

    private fun setEmailErrorState(isError: Boolean) {
        binding?.registerUsernameEditText?.let {
            it.errorMessage = (
                if (isError)
                    it.context.getString(R.string.register_edt_email_msg_error)
                else null
            )
        }
    }

    private fun setPasswordErrorState(isError: Boolean) {
        binding?.registerPasswordEditText?.let {
            it.errorMessage = (
                if (isError)
                    String.format(
                        it.context.getString(R.string.register_edt_password_msg_error),
                        viewModel.minPasswordLength
                    )
                else null
            )
        }
    }

    private fun setupViewModel() {
        viewModel.run {
            // The limits are copied from resources before any error message formats them.
            minNameLength = resources.getInteger(R.integer.min_length_profile_name)
            maxNameLength = resources.getInteger(R.integer.max_length_profile_name)
            minPasswordLength = resources.getInteger(R.integer.min_length_password)
            // Observing with viewLifecycleOwner drops these observers when the view is destroyed,
            // so they never touch a stale binding.
            displayNameError.observe(viewLifecycleOwner) { setDisplayNameErrorState(it) }
            emailError.observe(viewLifecycleOwner) { setEmailErrorState(it) }
            passwordError.observe(viewLifecycleOwner) { setPasswordErrorState(it) }
            // true disables inputs and shows the "creating" label on a disabled button; false
            // re-enables everything with the normal label.
            isLoading.observe(viewLifecycleOwner) {
                setFieldsEnable(!it)
                binding?.registerActionBtn?.run {
                    if (it.not()) {
                        isEnabled = true
                        text = getString(R.string.register_btn)
                    } else {
                        isEnabled = false
                        text = getString(R.string.register_btn_creating)
                    }
                }
            }
        }
    }

    private fun registerAction() {
        // Each check runs and marks its own field, so one press flags every invalid field at once.
        // For example, with a bad name and a bad password, isValid turns false after the name, the
        // email is still checked and the password error is still shown.
        var isValid = viewModel.isValidDisplayName().also {
            if (it.not()) setDisplayNameErrorState(true)
        }

        // Infix and evaluates both sides, unlike &&, so this check and its also block run even
        // when isValid is already false.
        isValid = isValid and viewModel.isValidEmail().also {
            if (it.not()) setEmailErrorState(true)
        }

        isValid = isValid and viewModel.isValidPassword().also {
            if (it.not()) setPasswordErrorState(true)
        }

        if (isValid) {
            // The sign-up event is logged only for a submission that passed all three checks, just
            // before register starts.
            Analytics.getInstance().logSignupButton()
            viewModel.register()
        }
    }

    companion object {
        /**
         * JvmStatic exposes newInstance as a static method to Java callers. The bundle's "method"
         * value is read back in onViewCreated.
         */
        @JvmStatic
        fun newInstance(method: String): RegisterFragment {
            return RegisterFragment().apply {
                arguments = Bundle().apply { putString("method", method) }
            }
        }
    }
}
