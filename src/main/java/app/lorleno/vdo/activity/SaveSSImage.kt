/*
 * Merges two bitmaps with mergeSS and saves the result as an image, then shows a save-success
 * toast on the main thread.
 */
package app.lorleno.vdo.activity

import android.graphics.Bitmap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import lorleno.live_player.R
import lorleno.ui_components.CustomToastBuilder
import lorleno.utils.FileUtils

internal fun VdoRoomActivity.saveSSImage(vdoBitmap: Bitmap, secondBitmap: Bitmap) {
    val background = mergeSS(vdoBitmap, secondBitmap)
    // A null merge result skips the save, yet the success toast still appears.
    background?.let { FileUtils.saveImage(this, it, "PillowLive") }
    // The toast runs in a new main-thread scope, not in the activity's scope.
    CoroutineScope(Dispatchers.Main).launch {
        CustomToastBuilder.makeCustomToast(
            this@saveSSImage,
            this@saveSSImage.getString(R.string.live_summary_save_success)
        )
    }
}
