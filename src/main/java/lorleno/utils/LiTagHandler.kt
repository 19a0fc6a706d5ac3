/*
 * Turns list-item tags into lines with a bullet while Html.fromHtml builds its text.
 */
package lorleno.utils

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

/**
 * Shows <li> items as bullet lines, for Html.fromHtml before API 24.
 */
class LiTagHandler : Html.TagHandler {
    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        if (tag.equals("li", ignoreCase = true)) {
            if (opening) {
                // Starts the bullet on a new line, unless the output is empty or already ends with
                // one.
                if (output.isNotEmpty() && output.last() != '\n') output.append('\n')
                output.append("\u2022 ")
            } else {
                output.append('\n')
            }
        }
    }
}
