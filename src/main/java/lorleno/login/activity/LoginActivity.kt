/*
 * Shows the entry screen with Facebook, Google and other sign-in buttons. Each button first checks
 * the stored banned user and, if one exists, opens the banned screen in a cleared task instead of
 * logging in. Otherwise it launches the login-service intent with "Facebook", "Google" or no
 * method through resultLauncher, and this screen finishes only when that login returns RESULT_OK.
 * The policy text is rendered from an HTML string and opens the policy URL in a web activity.
 */
package lorleno.login.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import lorleno.actions.Actions
import lorleno.configs.getBannedUser
import lorleno.configs.pref
import lorleno.login.R
import lorleno.login.databinding.ActivityLoginBinding
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.web.openWebActivity

class LoginActivity : BaseBindingActivity<ActivityLoginBinding>() {

    override fun onInflateViewBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Compact HTML mode turns the markup in the string resource into styled text for the
        // underlined terms link.
        binding.tvPolicy.text =
            HtmlCompat.fromHtml(getString(R.string.terms_policies_underline), HtmlCompat.FROM_HTML_MODE_COMPACT)

        binding.btnFbLogin.setOnClickListener {
            val preferences = pref()
            // Any stored banned user blocks login; the flags clear the task so back cannot return
            // here.
            if (preferences.getBannedUser() != null) {
                val intent = Actions.openBannedUserIntent(this)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                return@setOnClickListener
            }
            resultLauncher.launch(Actions.openLoginServiceIntent(this, "Facebook"))
        }

        binding.btnGoogleLogin.setOnClickListener {
            val preferences = pref()
            if (preferences.getBannedUser() != null) {
                val intent = Actions.openBannedUserIntent(this)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                return@setOnClickListener
            }
            resultLauncher.launch(Actions.openLoginServiceIntent(this, "Google"))
        }

        binding.btnOther.setOnClickListener {
            val preferences = pref()
            if (preferences.getBannedUser() != null) {
                val intent = Actions.openBannedUserIntent(this)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                return@setOnClickListener
            }
            // No method is passed, which EmailLoginActivity treats as the email form.
            resultLauncher.launch(Actions.openLoginServiceIntent(this))
        }

        binding.tvPolicy.setOnClickListener {
            // The URL comes from a string resource, and the page opens only when parsing gives a
            // non-null Uri.
            val url: Uri? = Uri.parse(getString(R.string.url_policy))
            if (url != null) {
                url.openWebActivity(this)
            }
        }
    }

    /**
     * A cancelled or failed login leaves this screen open so another option can be chosen.
     */
    var resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }
}
