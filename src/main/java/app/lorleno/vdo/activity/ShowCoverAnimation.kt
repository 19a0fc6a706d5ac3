/*
 * Makes the cover animation view visible, loads its animation from the given URL and starts
 * playing it.
 */
package app.lorleno.vdo.activity

import android.view.View

internal fun VdoRoomActivity.showCoverAnimation(chatBackgroundUrl: String) {
    binding.liveCoverAnimation.visibility = View.VISIBLE
    binding.liveCoverAnimation.setAnimationFromUrl(chatBackgroundUrl)
    binding.liveCoverAnimation.playAnimation()
}
