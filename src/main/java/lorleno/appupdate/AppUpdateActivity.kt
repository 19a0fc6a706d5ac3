package lorleno.appupdate

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import lorleno.appupdate.databinding.ActivityAppUpdateBinding
import lorleno.ui_components.base.BaseBindingActivity

/**
 * Asks the user to install the new version: the action opens this app's store page, close
 * dismisses the prompt.
 */
class AppUpdateActivity : BaseBindingActivity<ActivityAppUpdateBinding>() {

    override fun onInflateViewBinding() = ActivityAppUpdateBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.appUpdateTitle.text = getString(R.string.app_update_title)
        binding.appUpdateMessage.text = getString(R.string.app_update_message)
        binding.appUpdateAction.text = getString(R.string.app_update_action)

        binding.appUpdateAction.setOnClickListener {
            // Falls back to the web page when no store app handles market links.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
            }
        }
        binding.appUpdateClose.setOnClickListener { finish() }
    }
}
