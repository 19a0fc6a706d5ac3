/*
 * Runs a single sign-in attempt, chosen on first creation by the "method" intent extra: "Facebook"
 * starts the view model's Facebook login, "Google" launches the Google sign-in screen through
 * googleSignInResult, and any other value or no extra shows EmailLoginFragment. The LoginViewModel
 * reports progress and outcomes through LiveData, which setupViewModel turns into a progress
 * spinner, navigation, dialogs or finishing with a result. The Google result hands its ID token
 * back to loginViaGoogle, while Facebook activity results reach the view model's callback manager
 * through onActivityResult. The method field is shared with the error dialog, which closes the
 * screen only on the Facebook path.
 */
package lorleno.login.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import lorleno.actions.Actions
import lorleno.analytics.Analytics
import lorleno.auth.AuthService
import lorleno.configs.pref
import lorleno.login.R
import lorleno.login.databinding.ActivityEmailLoginBinding
import lorleno.login.fragment.EmailLoginFragment
import lorleno.login.viewModel.LoginViewModel
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.fragment.AlertPopupDialogFragment
import timber.log.Timber

class EmailLoginActivity : BaseBindingActivity<ActivityEmailLoginBinding>() {

    override val containerViewId: Int
        get() = R.id.login_content_container

    override fun onInflateViewBinding(): ActivityEmailLoginBinding {
        return ActivityEmailLoginBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this activity, so the login calls in onCreate and the observers in setupViewModel
     * use one instance that survives configuration changes.
     */
    private val viewModel: LoginViewModel by lazy {
        ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    /**
     * Read only when savedInstanceState is null, so on a restored instance it stays null.
     */
    private var method: String? = null

    /**
     * Assigned only in the Google branch of onCreate, the only place that launches
     * googleSignInResult, whose failure branch signs this client out.
     */
    private lateinit var googleSignInClient: GoogleSignInClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupViewModel()
        // Starting login only on fresh creation keeps a rotation from restarting sign-in or adding
        // a second fragment, since the fragment manager restores the existing one.
        if (savedInstanceState == null) {
            method = intent?.takeIf { it.hasExtra("method") }?.getStringExtra("method")

            if (method == "Facebook") {
                viewModel.loginViaFacebook(pref())
            } else if (method == "Google") {
                // Configure sign-in to request the user's ID, email address, and basic
                // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
                val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                    .requestEmail()
                    .build()

                // Build a GoogleSignInClient with the options specified by gso.
                googleSignInClient = GoogleSignIn.getClient(this, gso)
                // Both the app's auth session and the Google client's cached account are cleared
                // before the sign-in screen opens, so the attempt starts with no account signed
                // in.
                AuthService.signOut()
                googleSignInClient.signOut()
                val signInIntent = googleSignInClient.signInIntent
                // Shows the spinner while the external sign-in screen is open; googleSignInResult
                // posts false only on failure.
                viewModel.isLoggingIn.postValue(true)
                googleSignInResult.launch(signInIntent)
            } else {
                // Reached when the extra is absent or holds any other value, for example "Email".
                Analytics.getInstance().logLoginView()
                addFragment(EmailLoginFragment.newInstance(), "EmailLoginFragment")
            }
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.loginToolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowHomeEnabled(false)
            title = ""
        }
    }

    private fun setupViewModel() {
        viewModel.isLoggingIn.observe(this) {
            if (it) binding.loginMainProgress.visibility = View.VISIBLE
            else binding.loginMainProgress.visibility = View.GONE
        }

        viewModel.closeView.observe(this) {
            if (it) {
                // A cancelled result lets LoginActivity, which launched this screen, stay open.
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }

        viewModel.isLoginSuccess.observe(this) {
            if (it) {
                val intent = Actions.openHomeIntent(this)
                // Clearing the task makes home the only activity, so back does not return to any
                // login screen; RESULT_OK is still set for the launcher.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        viewModel.openRegistration.observe(this) {
            if (it) {
                // registrationMethod is read from the view model at the moment the event arrives.
                startActivity(Actions.openRegisterIntent(this, viewModel.registrationMethod))
                finish()
            }
        }

        viewModel.showErrorDialog.observe(this) {
            // A null title or message falls back to the generic error strings.
            val title = it.title ?: getString(R.string.error_dialog_title)
            val message = it.message ?: getString(R.string.error_dialog_msg)
            // On the Facebook path the button also finishes this activity; for other methods only
            // the dialog closes.
            AlertPopupDialogFragment.Builder(this)
                .setIcon(R.drawable.ic_error_x)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(R.string.go_cast_error_dialog_btn) { _, _ ->
                    if (method == "Facebook") finish()
                }
                .show()
        }

        viewModel.openBannedDialog.observe(this) {
            val intent = Actions.openBannedUserIntent(this)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }

        viewModel.openFacebookLoginView.observe(this) {
            // When facebookLoginManager is null the event does nothing.
            if (it) viewModel.facebookLoginManager?.login(this)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Setting RESULT_CANCELED first makes the launcher in LoginActivity keep itself open.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

     /**
      * Registered as a property initializer because the Activity Result API requires registration
      * before the activity is started.
      */
     val googleSignInResult: ActivityResultLauncher<Intent> = registerForActivityResult(
         ActivityResultContracts.StartActivityForResult()
     ) { result ->
         val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
         try {
             // getResult throws ApiException when sign-in fails or is cancelled; on success the
             // account's ID token goes to the view model.
             val account = task.getResult(ApiException::class.java)!!
             viewModel.loginViaGoogle(account.idToken, pref())
         } catch (e: ApiException) {
             Timber.tag("QEQE").e("Google sign in failed $e")
             // Undoes both sign-ins, hides the spinner and posts closeView, whose observer
             // finishes with RESULT_CANCELED.
             googleSignInClient.signOut()
             AuthService.signOut()
             viewModel.isLoggingIn.postValue(false)
             viewModel.closeView.postValue(true)
         }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results from the Facebook login screen; nothing happens when the callback
        // manager is null.
        viewModel.facebookCallbackManager?.onActivityResult(requestCode, resultCode, data)
    }
}
