/*
 * Merges three bitmaps with mergePkSS and saves the result as an image, then shows a save-success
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

internal fun VdoRoomActivity.savePkSSImage(
    mainBitmap: Bitmap,
    subBitmap: Bitmap,
    thirdBitmap: Bitmap
) {
    val bitmap = mergePkSS(mainBitmap, subBitmap, thirdBitmap)
    // The save is skipped when the merge returns null, but the toast below is still shown.
    bitmap?.let { FileUtils.saveImage(this, it, "PillowLive") }
    // The toast is launched in a new main-thread scope, not in the activity's scope.
    CoroutineScope(Dispatchers.Main).launch {
        CustomToastBuilder.makeCustomToast(
            this@savePkSSImage,
            this@savePkSSImage.getString(R.string.live_summary_save_success)
        )
    }
}
