/*
 * Formats dates for display with fixed patterns in the default locale, and reads HTML strings into
 * spannable text.
 */
package lorleno.utils

import android.text.SpannableStringBuilder
import androidx.core.text.HtmlCompat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A new SimpleDateFormat is made for each call, so no formatter instance is shared. Month and day
 * names follow the default locale at the time of the call.
 */
private fun Date.format(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)

/** e.g. 5 Mar 2021 */
fun Date.toPrettyDate(): String = format("d MMM yyyy")

/** e.g. 05/03/2021 */
fun Date.toPrettyNumericDate(): String = format("dd/MM/yyyy")

/** e.g. 5 Mar */
fun Date.toPrettyShortDateWithOutYear(): String = format("d MMM")

/** e.g. 5 March */
fun Date.toPrettyDateWithOutYear(): String = format("d MMMM")

/** e.g. 21:05 */
fun Date.toPrettyTime(): String = format("HH:mm")

/** e.g. March */
fun Date.toPrettyMonth(): String = format("MMMM")

/** e.g. March 2021 */
fun Date.toPrettyMonthYear(): String = format("MMMM yyyy")

/** e.g. Fri */
fun Date.toPrettyDayOfWeek(): String = format("EEE")

/** e.g. 5 */
@JvmName("dateGetDayOfMonth")
fun Date.getDayOfMonth(): String = format("d")

/**
 * This is a plain top-level form of Date.getDayOfMonth. The extension's JvmName keeps the two from
 * compiling to the same static JVM signature.
 */
fun getDayOfMonth(date: Date): String = date.getDayOfMonth()

/** The text read as HTML. */
fun String.toSpannableStringBuilder(): SpannableStringBuilder =
    SpannableStringBuilder(HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY))
