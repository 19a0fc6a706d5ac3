/*
 * Makes the cover animation view visible, loads an animation from the given URL, and starts
 * playback.
 */
package lorleno.live_room.activity

import android.view.View

fun LiveRoomMainActivity.showCoverAnimation(chatBackgroundUrl: String) {
    binding.liveCoverAnimation.visibility = View.VISIBLE
    binding.liveCoverAnimation.setAnimationFromUrl(chatBackgroundUrl)
    binding.liveCoverAnimation.playAnimation()
}
