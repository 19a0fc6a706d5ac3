/*
 * Shows toasts in three styles. On API 30 (R) and above, each method shows a plain text toast
 * built with Toast.makeText. Below that, it inflates a layout, puts the text into its TextView
 * with id text, and sets that layout as the toast's view. Both makeCustomToast overloads use long
 * duration and full-width gravity, placed at the top for text alone and at the bottom when an
 * image is passed. makeDarkCustomToast uses short duration and bottom-centre placement. Nothing is
 * kept between calls, and every call builds and shows a new Toast.
 */
package lorleno.ui_components

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.view.Gravity
import android.view.View.inflate
import android.widget.TextView
import android.widget.Toast

object CustomToastBuilder {

    /**
     * Shows a long toast near the top of the screen, using the custom layout below API 30
     */
    fun makeCustomToast(
        context: Context,
        toastText: String
    ) {
        // This version check picks the path, and only the path below R uses the inflated layouts.
        if (SDK_INT >= Build.VERSION_CODES.R) {
            val toast = Toast.makeText(context, toastText, Toast.LENGTH_LONG)
            // FILL_HORIZONTAL stretches the toast across the width, and the y offset of 150 pixels
            // moves it down from the top edge.
            toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.TOP, 0, 150)
            toast.show()
        } else {
            // The layout is inflated without a parent and must contain a TextView with id text for
            // the next line to set the message.
            val toastView = inflate(context, R.layout.custom_toast, null)
            toastView.findViewById<TextView>(R.id.text).text = toastText

            val customToast = Toast(context)
            customToast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.TOP, 0, 150)
            customToast.duration = Toast.LENGTH_LONG
            // Setting view replaces the default look, so the message appears only through the
            // inflated layout.
            customToast.view = toastView
            customToast.show()
        }
    }

    /**
     * Shows a long toast near the bottom of the screen; below API 30 the image is drawn left of the text
     */
    fun makeCustomToast(
        context: Context,
        toastText: String,
        imageDrawable: Drawable
    ) {
        if (SDK_INT >= Build.VERSION_CODES.R) {
            // The drawable is not used on this path, and only the text is shown.
            val toast = Toast.makeText(context, toastText, Toast.LENGTH_LONG)
            // The same 150-pixel offset is measured up from the bottom edge here.
            toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.BOTTOM, 0, 150)
            toast.show()
        } else {
            val toastView = inflate(context, R.layout.custom_image_toast, null)
            toastView.findViewById<TextView>(R.id.text).run {
                text = toastText
                // The image goes in the left slot at its intrinsic size, and the top, right and
                // bottom slots are left empty.
                setCompoundDrawablesWithIntrinsicBounds(
                    imageDrawable,
                    null,
                    null,
                    null
                )
            }

            val customToast = Toast(context)
            customToast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.BOTTOM, 0, 150)
            customToast.duration = Toast.LENGTH_LONG
            customToast.view = toastView
            customToast.show()
        }
    }

    /**
     * Shows a short toast at the bottom, using the dark layout below API 30
     */
    fun makeDarkCustomToast(
        context: Context,
        toastText: String
    ) {
        if (SDK_INT >= Build.VERSION_CODES.R) {
            val toast = Toast.makeText(context, toastText, Toast.LENGTH_SHORT)
            // Zero offsets place it flush at the bottom centre, with width set by its content
            // rather than stretched.
            toast.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM, 0, 0)
            toast.show()
        } else {
            val toastView = inflate(context, R.layout.dark_custom_toast, null)
            toastView.findViewById<TextView>(R.id.text).text = toastText

            val customToast = Toast(context)
            customToast.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM, 0, 0)
            // This matches the short duration of the R path, so both paths show the toast for the
            // same time.
            customToast.duration = Toast.LENGTH_SHORT
            customToast.view = toastView
            customToast.show()
        }
    }

}
