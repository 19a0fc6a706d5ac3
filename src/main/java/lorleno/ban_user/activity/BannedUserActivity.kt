/*
 * Shows the banned-user screen, with a message built from an HTML string resource and a button
 * that opens an email chooser. The email is pre-filled with the support address, a subject and a
 * body that ends with the banned-user value stored in preferences.
 */
package lorleno.ban_user.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.text.HtmlCompat
import lorleno.ban_user.R
import lorleno.ban_user.databinding.ActivityBannedUserBinding
import lorleno.configs.getBannedUser
import lorleno.configs.pref
import lorleno.ui_components.base.BaseBindingActivity

class BannedUserActivity : BaseBindingActivity<ActivityBannedUserBinding>() {

    override fun onInflateViewBinding(): ActivityBannedUserBinding {
        return ActivityBannedUserBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupView()
    }

    private fun setupView() {
        binding.run {
            // Compact mode renders the resource's HTML markup as styled text rather than showing
            // the raw tags.
            bannedUserMessage.text = HtmlCompat.fromHtml(getString(R.string.ban_user_message), HtmlCompat.FROM_HTML_MODE_COMPACT)
            bannedUserAction.setOnClickListener {
                val to = getString(R.string.email_support)
                val subject = getString(R.string.ban_user_email_subject)
                // The stored value is appended in parentheses on a new line, so with nothing
                // stored the body ends in "()".
                val content = getString(R.string.ban_user_email_content) + "\n(" +
                        (this@BannedUserActivity.pref().getBannedUser() ?: "") + ")"

                // ACTION_SENDTO with a bare "mailto:" URI limits the handlers to email apps, so
                // the recipient must be passed as the EXTRA_EMAIL array.
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("mailto:")
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to));
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                intent.putExtra(Intent.EXTRA_TEXT, content)

                startActivity(Intent.createChooser(intent, getString(R.string.send_email_title)))
            }
        }
    }
}
