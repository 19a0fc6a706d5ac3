/*
 * Hides the cover animation view and pauses its playback, swallowing any exception thrown.
 */
package app.lorleno.vdo.activity

import android.view.View

internal fun VdoRoomActivity.hideCoverAnimation() {
    try {
        binding.liveCoverAnimation.visibility = View.GONE
        binding.liveCoverAnimation.pauseAnimation()
    } catch (e: Exception) {}
}
