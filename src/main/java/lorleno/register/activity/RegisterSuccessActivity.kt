/*
 * Shows the post-registration success screen and, when the follow count is above zero, swaps in a
 * message built from it. The count comes from the intent on first creation and from saved state
 * afterwards. The action button, back and toolbar home all end in openNextView, which starts home
 * in a fresh task and finishes.
 */
package lorleno.register.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import lorleno.actions.Actions
import lorleno.register.R
import lorleno.register.databinding.ActivityRegisterSuccessBinding
import lorleno.ui_components.base.BaseBindingActivity

class RegisterSuccessActivity : BaseBindingActivity<ActivityRegisterSuccessBinding>() {

    /**
     * Count taken from the "following" extra; zero keeps the layout's default texts.
     */
    private var following = 0

    override fun onInflateViewBinding(): ActivityRegisterSuccessBinding {
        return ActivityRegisterSuccessBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            with (intent) {
                // A null intent or missing extra gives 0.
                following = if (this != null && hasExtra("following"))
                    getIntExtra("following", 0) else 0
            }
        } else {
            // Restored from the value written in onSaveInstanceState, so recreation keeps the
            // count.
            following = savedInstanceState.getInt("following", 0)
        }

        setupToolbar()
        setupView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("following", following)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.registerSuccessToolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowHomeEnabled(false)
            title = ""
        }
    }

    private fun setupView() {

        // Example: following = 3 formats the message string with 3 and sets the detail text; 0
        // changes nothing.
        if (following > 0) {
            binding.registerSuccessMessage.text =
                String.format(getString(R.string.registration_success_follow_message), following)
            binding.registerSuccessMessageDetail.text =
                getString(R.string.registration_success_follow_message_detail)
        }

        binding.registerSuccessActionBtn.setOnClickListener {
            // Disabled before navigating so repeated taps cannot start home more than once.
            binding.registerSuccessActionBtn.isEnabled = false
            openNextView()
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
     * Back never returns to the previous screen; it always goes to home.
     */
    override fun onBackPressed() {
        openNextView()
    }

    private fun openNextView() {
        // The clear-task flags empty the task, so home becomes the only screen left.
        startActivity(
            Actions.openHomeIntent(this)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        finish()
    }
}
