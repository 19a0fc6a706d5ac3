/*
 * Puts text on the system clipboard as a plain-text clip, using the text as its label too. Does
 * nothing when no ClipboardManager is returned.
 */
package lorleno.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardUtils {
    fun copyToClipboard(context: Context, text: String) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
            ?.setPrimaryClip(ClipData.newPlainText(text, text))
    }
}
