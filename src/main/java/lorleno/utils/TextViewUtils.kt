/*
 * Estimates how many lines a string would wrap into in this TextView. It lays the string out with
 * the view's current measured width and text paint, and never touches the text the view shows. The
 * view must already be measured, because a zero width gives a meaningless count.
 */
package lorleno.utils

import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.widget.TextView

fun TextView.estimateLines(text: String?): Int {
    text?.let { str ->
        val width = this.measuredWidth
        val textPaint = this.paint

        val textLayout =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StaticLayout.Builder
                    .obtain(str, 0, str.length, textPaint, width)
                    .build()
            } else {
                StaticLayout(
                    str, textPaint, width, Layout.Alignment.ALIGN_NORMAL,
                    1.0f, 0.0f, false
                )
            }

        return textLayout.lineCount
    }

    // A null string counts as zero lines.
    return 0
}
