/*
 * Builds a Lottie ImageAssetDelegate that supplies bitmaps for animation assets. Path assets load
 * through Glide at screen-bounded size; inline base64 data URIs are decoded with BitmapFactory,
 * downsampled to the screen and guarded by free-memory checks. Any failure or low memory yields
 * null for that asset.
 */
package lorleno.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.core.graphics.drawable.toBitmap
import com.airbnb.lottie.ImageAssetDelegate
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

object PCLottieImageDelegate {
    fun getDelegate(context: Context, screenWidth: Int, screenHeight: Int, lowMemoryCallback: (() -> Unit)? = null): ImageAssetDelegate {
        // Shared by every call of the returned delegate: it starts at 1,000,000 bytes and only
        // grows, to the largest free-memory drop seen during a decode.
        var requiredBytes: Long = 1_000_000
        return ImageAssetDelegate { asset ->
            try {
                val fileName = asset.fileName

                if (!fileName.startsWith("data:") || fileName.indexOf("base64,") <= 0) {
                    val key = Uri.parse(fileName).lastPathSegment
                    // Replaces the last path segment with dirName + fileName, e.g. "img_0.png"
                    // with dirName "images/" becomes "images/img_0.png".
                    var partialPath = fileName.replace(key ?: "", asset.dirName + asset.fileName, false)
                    // If it is bigger than screen size, load it at half size
                    var width = asset.width
                    var height = asset.height

                    // Halves both sides if either exceeds the screen, e.g. 2000×1000 on a
                    // 1080×1920 screen loads at 1000×500.
                    if (asset.height > screenHeight || asset.width > screenWidth) {
                        width = asset.width / 2
                        height = asset.height / 2
                    }

                    // get() blocks the calling thread until Glide finishes; its exceptions fall
                    // into the catch below.
                    val bitmapDrawable = Glide.with(context)
                            .load(partialPath)
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
                            .submit(width, height)
                            .get()

                    return@ImageAssetDelegate bitmapDrawable.toBitmap(width,height)
                }

                // Each check calls lowMemoryCallback and returns null before work that could
                // exceed the expected allocation.
                if (Runtime.getRuntime().freeMemory() < requiredBytes) {
                    lowMemoryCallback?.invoke()
                    return@ImageAssetDelegate null
                }

                val startIndex = fileName.indexOf(',') + 1
                val bytes = Base64.decode(fileName.substring(startIndex), Base64.DEFAULT)
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true

                if (Runtime.getRuntime().freeMemory() < requiredBytes) {
                    lowMemoryCallback?.invoke()
                    return@ImageAssetDelegate null
                }

                val freeBeforeBoundsDecode = Runtime.getRuntime().freeMemory()
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
                // Records how much free memory the decode consumed, so later checks demand at
                // least that much.
                requiredBytes = freeBeforeBoundsDecode.minus(Runtime.getRuntime().freeMemory()).coerceAtLeast(requiredBytes)

                options.inSampleSize = calculateInSampleSize(options, screenWidth, screenHeight)
                options.inJustDecodeBounds = false

                if (Runtime.getRuntime().freeMemory() < requiredBytes) {
                    lowMemoryCallback?.invoke()
                    return@ImageAssetDelegate null
                }

                val freeBeforeDecode = Runtime.getRuntime().freeMemory()
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
                requiredBytes = freeBeforeDecode.minus(Runtime.getRuntime().freeMemory()).coerceAtLeast(requiredBytes)

                return@ImageAssetDelegate bitmap
            } catch (ex: Exception) {
                return@ImageAssetDelegate null
            }
        }
    }

    /**
     * Doubles the sample size while the halved sides, divided by it, still reach the requested
     * size; e.g. 4000 high, 3000 wide for 1920×1080 gives halves 2000 and 1500, so 1 becomes 2,
     * then 1000 < 1920 stops it at 2.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options,
                                      reqWidth: Int, reqHeight: Int): Int {
        // Raw height and width of image
        val (height: Int, width: Int) = options.outHeight to options.outWidth
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {

            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }
}
