/*
 * Runs the registration screen: on first creation it reads the sign-in method from the intent and
 * either shows the question fragment when the remote flag is on, starts silent token registration
 * for Facebook or Google, or shows the registration form fragment. Before that, the view model
 * gets the question database and a campaign id from preferences. LiveData from the view model
 * drives one progress bar, an error dialog and, on success, the hand-off to the next screen. Back
 * with nothing loading and an empty back stack signs out first.
 */
package lorleno.register.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import lorleno.actions.Actions
import lorleno.auth.AuthService
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.configs.pref
import lorleno.configs.setAlreadySignUp
import lorleno.register.R
import lorleno.register.databinding.ActivityRegisterBinding
import lorleno.register.fragment.RegisterFragment
import lorleno.register.fragment.RegisterQuestionFragment
import lorleno.register.viewModel.RegisterViewModel
import lorleno.remoteconfig.RemoteConfig
import lorleno.roomdb.question.QuestionDatabase
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.fragment.AlertPopupDialogFragment

class RegisterActivity : BaseBindingActivity<ActivityRegisterBinding>() {

    /**
     * Lazy, so it is first created when onCreate touches it; ViewModelProvider(this) scopes it to
     * this activity, so it outlives configuration changes.
     */
    private val viewModel: RegisterViewModel by lazy {
        ViewModelProvider(this).get(RegisterViewModel::class.java)
    }

    /**
     * Container id the base class uses for fragments added through addFragment.
     */
    override val containerViewId: Int
        get() = R.id.register_content_container

    override fun onInflateViewBinding(): ActivityRegisterBinding {
        return ActivityRegisterBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assigned before the observers and fragments are set up, so any work the view model
        // starts from onCreate can use the database.
        viewModel.questionDb = QuestionDatabase.getDatabase(this)

        setupToolbar()
        setupViewModel()

        // Read on every creation; a missing preference yields an empty string.
        viewModel.campaignId = getSharedPreferences("marketing", Context.MODE_PRIVATE)
            ?.getString("campaign", "")

        // Only on first creation, because the fragment manager restores added fragments after
        // recreation and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            // A null intent or missing extra gives an empty string, which reaches the else branch
            // below.
            val method = intent?.takeIf { it.hasExtra("method") }
                ?.getStringExtra("method").orEmpty()

            viewModel.method = method

            // When enabled, the question fragment is shown for every method, Facebook and Google
            // included.
            if (RemoteConfig.registerQuestionEnable) {
                addFragment(
                    fragment = RegisterQuestionFragment.newInstance(method),
                    tag = "RegisterQuestionFragment"
                )
            } else {
                // Example: "Google" calls registerWithTokenSilence and adds no fragment, while an
                // empty string or any other value shows RegisterFragment.
                when(method) {
                    "Facebook" -> viewModel.registerWithTokenSilence()
                    "Google" -> viewModel.registerWithTokenSilence()
                    else -> {
                        addFragment(
                            fragment = RegisterFragment.newInstance(method),
                            tag = "RegisterFragment"
                        )
                    }
                }
            }
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.registerToolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowHomeEnabled(false)
            title = ""
        }
    }

    private fun setupViewModel() {

        with(viewModel) {
            // Both loading flags write the same progress bar, so the last emitted value wins even
            // if the other flag is still true.
            isFacebookLoading.observe(this@RegisterActivity) { isLoading ->
                binding.registerMainProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
            }

            isLoading.observe(this@RegisterActivity) { isLoading ->
                binding.registerMainProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
            }

            // Null title or message falls back to string resources; the button finishes the
            // activity only when the method is Facebook.
            showErrorDialog.observe(this@RegisterActivity) {
                AlertPopupDialogFragment.Builder(this@RegisterActivity)
                    .setIcon(R.drawable.ic_error_x)
                    .setTitle(it.title ?: getString(R.string.error_dialog_title))
                    .setMessage(it.message ?: getString(R.string.error_dialog_msg))
                    .setNegativeButton(R.string.go_cast_error_dialog_btn) { _, _ ->
                        if (method == "Facebook")
                            finish()
                    }
                    .show()
            }

            // Login and sign-up flags are set before the next screen starts; the clear-task flags
            // drop this task, so back cannot return here.
            isSuccess.observe(this@RegisterActivity) {
                AuthService.setFirstLogin(true)
                pref().setAlreadySignUp(true)
                startActivity(
                    Actions.openRegisterAdditionIntent(this@RegisterActivity)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
                // Lets a caller that started this screen for a result see success.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Toolbar home goes through the same back handling below.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // With nothing loading and no fragment on the back stack, sign out before leaving
        if (viewModel.isLoading.value != true && supportFragmentManager.backStackEntryCount < 1) {
            // The activity finishes only in onResponse; a failure is ignored, leaving the user on
            // this screen.
            AuthService.signOut(object : AuthCallback<Boolean>() {
                override fun onResponse(response: Boolean?) {
                    finish()
                }

                override fun onFailure(e: AuthException) = Unit
            })
        } else {
            super.onBackPressed()
        }
    }
}
