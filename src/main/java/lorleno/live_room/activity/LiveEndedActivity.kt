/*
 * Shows a title and message from the launching intent's extras, falling back to string resources,
 * and closes when the dialog area is tapped or after five seconds. The timer runs in a main-thread
 * coroutine scope that onDestroy cancels.
 */
package lorleno.live_room.activity

import android.app.Activity
import android.os.Bundle
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lorleno.live_room.R
import lorleno.live_room.databinding.ActivityLiveEndedBinding
import lorleno.ui_components.base.BaseBindingActivity

class LiveEndedActivity : BaseBindingActivity<ActivityLiveEndedBinding>() {

    private val scope = MainScope()

    override fun onInflateViewBinding(): ActivityLiveEndedBinding {
        return ActivityLiveEndedBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If there are no extras at all, both texts keep their layout values; the resource
        // fallbacks apply only when extras exist but lack a key.
        intent.extras?.let {
            binding.tvTitle.text = it.getString("title", getString(R.string.live_ended_title))
            binding.tvMessage.text = it.getString("msg", getString(R.string.live_ended_msg))
        }

        binding.layoutDialog.setOnClickListener { finish() }

        // Close automatically after five seconds
        scope.launch {
            delay(5000)
            // Only the timed close sets RESULT_OK here; a tap finishes without setting a result.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onDestroy() {
        // Cancelling stops a pending delay, so the timer cannot call setResult or finish after the
        // activity is destroyed.
        scope.cancel()
        super.onDestroy()
    }
}
