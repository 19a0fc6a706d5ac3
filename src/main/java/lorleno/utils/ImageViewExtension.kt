package lorleno.utils

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView

/**
 * Removes all saturation and fades the image. opacity is clamped to 0..1, so 0.5 gives imageAlpha
 * 127.
 */
fun ImageView.grayScale(opacity: Float) {
    var alphaValue = opacity

    if (alphaValue < 0.0f) alphaValue = 0.0f else if (alphaValue > 1.0f) alphaValue = 1.0f

    val filterMatrix = ColorMatrix().apply { this.setSaturation(0f) }

    this.colorFilter = ColorMatrixColorFilter(filterMatrix) //"This filter can be used with any Drawable and with any View by calling View.setColorFilter(ColorFilter)."
    this.imageAlpha = (255 * alphaValue).toInt() //"This method allows the creation of semi-transparent image wrappers around a Drawable. Examples include loading progress indicators and placeholder images in a gallery-view."
}

/**
 * Undoes grayScale by dropping the filter and restoring full opacity.
 */
fun ImageView.clearGrayScale() {
    this.colorFilter = null
    this.imageAlpha = 255
}
