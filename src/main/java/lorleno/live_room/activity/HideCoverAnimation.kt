package lorleno.live_room.activity

import android.view.View

fun LiveRoomMainActivity.hideCoverAnimation() {
    // Failures while hiding the cover animation are ignored
    try {
        binding.liveCoverAnimation.visibility = View.GONE
        // Paused as well as hidden, so the hidden view stops animating.
        binding.liveCoverAnimation.pauseAnimation()
    } catch (ignore: Exception) {}
}
