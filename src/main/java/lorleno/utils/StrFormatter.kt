/*
 * Turns numbers, dates and time spans into display strings through stateless functions on one
 * object. Number helpers treat null as zero. Date helpers return an empty string for null. Each
 * date call builds its own SimpleDateFormat, so calls share no formatter. dateDuration picks the
 * largest unit that fits and returns a count plus a string resource id that getDurationSuffix
 * chooses from a Period code, and the caller must resolve that id itself. The time-span helpers
 * split a count into days, hours, minutes and seconds by integer division and remainder, and
 * differ only in which parts they show.
 */
package lorleno.utils

import android.text.format.DateUtils
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

object StrFormatter {

    /**
     * Groups thousands by the default locale, so 1234567 gives "1,234,567" under a US locale, and
     * null gives "0".
     */
    fun decimal(number: Int?): String {
        return String.format("%,d", number ?: 0)
    }

    fun decimal(number: Double?): String {
        return String.format("%,.2f", number ?: 0.0)
    }

    /**
     * Zero-pads to at least two digits and groups thousands, so 5 gives "05" and 12345 gives
     * "12,345" under a US locale.
     */
    fun decimal(number: Long?): String {
        return String.format("%,02d", number ?: 0L)
    }

    /**
     * Shortens a count to a whole number of thousands, millions or billions, so 12345 gives "12k"
     * and 999 stays "999".
     */
    fun prettyCount(number: Int?): String {
        if (number == null) {
            return "0"

        } else {
            val suffix = charArrayOf(' ', 'k', 'M', 'B')
            val numValue = number.toLong()
            // Gives the number of decimal digits minus one. A zero input gives negative infinity
            // and a negative input gives NaN, which convert to Int.MIN_VALUE and 0, so both fall
            // through to the plain branch.
            val value = floor(log10(numValue.toDouble())).toInt()
            // Picks the suffix index. Int values stop below 10^10, so base is at most 3 and never
            // indexes past 'B'.
            val base = value / 3

            return if (value >= 3 && base < suffix.size) {
                // DecimalFormat rounds half-even, so 1500 scales to 1.5 and prints "2k", while
                // 2500 prints "2k" too.
                DecimalFormat("#0").format(
                    numValue / 10.0.pow((base * 3).toDouble())
                ) + suffix[base]

            } else {
                DecimalFormat("#,##0").format(numValue)
            }
        }
    }

    fun dateFormat(date: Date?): String {
        // The elvis return inside the argument leaves the function with "" before any formatting
        // when date is null.
        return SimpleDateFormat("dd/MM/yyy", Locale.US).format(date ?: return "") ?: ""
    }

    fun dateFormatWithTime(date: Date?): String {
        return SimpleDateFormat("dd MMM yyy HH:mm:ss", Locale.US).format(
            date ?: return ""
        ) ?: ""
    }

    fun dateFormatShortMonth(date: Date?): String {
        // Unlike the two formats above, this one and the ones below use the default locale for
        // month and day names and digits.
        return SimpleDateFormat("dd MMM yyy").format(date ?: return "") ?: ""
    }

    fun dateFormatDayOfWeek(date: Date?): String {
        return SimpleDateFormat("EEEE").format(date ?: return "") ?: ""
    }

    fun dateFormatTimeOnly(date: Date?): String {
        return SimpleDateFormat("H:mm").format(date ?: return "") ?: ""
    }

    fun dateFormatISO(date: Date?): String {
        // Z prints the default time zone's offset in RFC 822 form, such as +0530, and 'T' is a
        // literal separator.
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(
            date ?: return ""
        ) ?: ""
    }

    fun prettyDateFormat(date: Date?): String {
        date ?: return ""

        val cal = Calendar.getInstance()
        cal.time = date

        // Formats relative to the current time with whole-day resolution, so the result reads like
        // "Yesterday" or "3 days ago" rather than hours.
        return DateUtils.getRelativeTimeSpanString(
            cal.timeInMillis, Calendar.getInstance().timeInMillis,
            DateUtils.DAY_IN_MILLIS, DateUtils.FORMAT_ABBREV_MONTH
        ).toString()
    }

    /**
     * Returns the largest unit (year, month, day, hour, minute) that the span from "from" to "to"
     * reaches at least once. A null date counts as epoch zero. Returns null for spans under a
     * minute or negative spans.
     */
    fun dateDuration(from: Date?, to: Date?): StrDurationWrapper? {
        val diff = (to?.time ?: 0) - (from?.time ?: 0)
        // Thresholds in millis; a month counts as 30 days and a year as 12 such months
        when {
            diff >= 31104000000L -> {
                // For example, 45 days is 3,888,000,000 ms. That is below a year but at least one
                // 30-day month, so this step is skipped and the month branch returns 1 with the
                // singular month suffix.
                val duration = diff / 31104000000L
                return StrDurationWrapper(
                    duration.toInt(),
                    getDurationSuffix(duration > 1, Period.year)
                )
            }

            diff >= 2592000000L -> {
                val duration = diff / 2592000000L
                return StrDurationWrapper(
                    duration.toInt(),
                    getDurationSuffix(duration > 1, Period.month)
                )
            }

            diff >= DateUtils.DAY_IN_MILLIS -> {
                val duration = diff / DateUtils.DAY_IN_MILLIS
                return StrDurationWrapper(
                    duration.toInt(),
                    getDurationSuffix(duration > 1, Period.day)
                )
            }

            diff >= DateUtils.HOUR_IN_MILLIS -> {
                val duration = diff / DateUtils.HOUR_IN_MILLIS
                return StrDurationWrapper(
                    duration.toInt(),
                    getDurationSuffix(duration > 1, Period.hour)
                )
            }

            diff >= DateUtils.MINUTE_IN_MILLIS -> {
                val duration = diff / DateUtils.MINUTE_IN_MILLIS
                return StrDurationWrapper(
                    duration.toInt(),
                    getDurationSuffix(duration > 1, Period.min)
                )
            }
        }

        return null
    }

    /**
     * Maps a Period code and its plurality to a string resource id. Codes outside the five Period
     * constants get the less-than-a-minute string.
     */
    private fun getDurationSuffix(isMoreThanOne: Boolean, duration: Int): Int {
        return when (duration) {
            Period.year -> if (isMoreThanOne) R.string.suffix_years else R.string.suffix_year
            Period.month -> if (isMoreThanOne) R.string.suffix_months else R.string.suffix_month
            Period.day -> if (isMoreThanOne) R.string.suffix_days else R.string.suffix_day
            Period.hour -> if (isMoreThanOne) R.string.suffix_hours else R.string.suffix_hour
            Period.min -> if (isMoreThanOne) R.string.suffix_mins else R.string.suffix_min
            else -> R.string.suffix_less_than_min
        }
    }

    /**
     * Formats endDate minus startDate as colon-separated two-digit parts. Days and hours are each
     * left out when zero, so 3,723,000 ms gives "01:02:03" and 63,000 ms gives "01:03".
     */
    fun timeDifferenceText(startDate: Date, endDate: Date): String {
        val timeDifferenceMilliSec = endDate.time - startDate.time

        // The Int constants widen to Long when they divide the Long difference, so spans of many
        // days do not overflow.
        val secondInMilli = 1000
        val minuteInMilli = secondInMilli * 60
        val hourInMilli = minuteInMilli * 60
        val dayInMilli = hourInMilli * 24

        val diffDays = timeDifferenceMilliSec / dayInMilli
        val millisAfterDays = timeDifferenceMilliSec % dayInMilli

        val diffHours = millisAfterDays / hourInMilli
        val millisAfterHours = millisAfterDays % hourInMilli

        val diffMinutes = millisAfterHours / minuteInMilli
        val millisAfterMinutes = millisAfterHours % minuteInMilli

        val diffSeconds = millisAfterMinutes / secondInMilli

        val result: MutableList<String> = mutableListOf()
        if (diffDays > 0) {
            result.add(String.format("%02d", diffDays))
        }
        if (diffHours > 0) {
            result.add(String.format("%02d", diffHours))
        }
        result.add(String.format("%02d", diffMinutes))
        result.add(String.format("%02d", diffSeconds))

        return result.joinToString(":")
    }

    /**
     * Like timeDifferenceText, but days become a labelled prefix. The other parts go through
     * decimal(Long), which pads to two digits, so 90,061,000 ms gives "01 day 01:01:01".
     */
    fun prettyTimeDifferenceText(
            startDate: Date, endDate: Date,
            dayLabel: String = "day",
            daysLabel: String = "days",
    ): String {
        val timeDifferenceMilliSec = endDate.time - startDate.time

        val secondInMilli = 1000
        val minuteInMilli = secondInMilli * 60
        val hourInMilli = minuteInMilli * 60
        val dayInMilli = hourInMilli * 24

        val diffDays = timeDifferenceMilliSec / dayInMilli
        val millisAfterDays = timeDifferenceMilliSec % dayInMilli

        val diffHours = millisAfterDays / hourInMilli
        val millisAfterHours = millisAfterDays % hourInMilli

        val diffMinutes = millisAfterHours / minuteInMilli
        val millisAfterMinutes = millisAfterHours % minuteInMilli

        val diffSeconds = millisAfterMinutes / secondInMilli

        val result: MutableList<String> = mutableListOf()

        if (diffHours > 0) {
            result.add(decimal(diffHours))
        }

        result.add(decimal(diffMinutes))
        result.add(decimal(diffSeconds))

        var prettyDate = result.joinToString(":")

        if (diffDays > 0) {
            prettyDate =
                "${decimal(diffDays)} ${if (diffDays > 1) daysLabel else dayLabel} $prettyDate"
        }

        return prettyDate
    }

    /**
     * Builds a compact form such as "1h 1m 1s". Seconds always appear, and each larger unit is put
     * in front only when it is nonzero, so 3,601,000 ms gives "1h 1s".
     */
    fun prettyTimeDifferenceShortText(startDate: Date, endDate: Date): String {
        val timeDifferenceMilliSec = endDate.time - startDate.time

        val secondInMilli = 1000
        val minuteInMilli = secondInMilli * 60
        val hourInMilli = minuteInMilli * 60
        val dayInMilli = hourInMilli * 24

        val diffDays = timeDifferenceMilliSec / dayInMilli
        val millisAfterDays = timeDifferenceMilliSec % dayInMilli

        val diffHours = millisAfterDays / hourInMilli
        val millisAfterHours = millisAfterDays % hourInMilli

        val diffMinutes = millisAfterHours / minuteInMilli
        val millisAfterMinutes = millisAfterHours % minuteInMilli

        val diffSeconds = millisAfterMinutes / secondInMilli

        var result = "${diffSeconds}s"

        if (diffMinutes > 0) {
            result = "${diffMinutes}m $result"
        }

        if (diffHours > 0) {
            result = "${diffHours}h $result"
        }

        if (diffDays > 0) {
            result = "${diffDays}d $result"
        }

        return result
    }

    /**
     * Formats a count of seconds as mm:ss, with a leading hh only when there is at least one hour,
     * so 3725 gives "01:02:05" and 59 gives "00:59". Hours are not wrapped into days.
     */
    fun timeFormatSecText(timeSec: Int): String {

        val hour = (timeSec / 3600)
        val secondsAfterHours = timeSec % 3600

        val min = secondsAfterHours / 60
        val sec = secondsAfterHours % 60

        val result: MutableList<String> = mutableListOf()
        if (hour > 0) {
            result.add(String.format("%02d", hour))
        }

        result.add(String.format("%02d", min))
        result.add(String.format("%02d", sec))

        return result.joinToString(":")
    }

    /**
     * Same splitting and output as timeDifferenceText, but takes a ready-made duration in
     * milliseconds instead of two dates.
     */
    fun timeFormatMilliText(time: Long): String {
        val secondInMilli = 1000
        val minuteInMilli = secondInMilli * 60
        val hourInMilli = minuteInMilli * 60
        val dayInMilli = hourInMilli * 24

        val diffDays = time / dayInMilli
        val millisAfterDays = time % dayInMilli

        val diffHours = millisAfterDays / hourInMilli
        val millisAfterHours = millisAfterDays % hourInMilli

        val diffMinutes = millisAfterHours / minuteInMilli
        val millisAfterMinutes = millisAfterHours % minuteInMilli

        val diffSeconds = millisAfterMinutes / secondInMilli

        val result: MutableList<String> = mutableListOf()
        if (diffDays > 0) {
            result.add(String.format("%02d", diffDays))
        }

        if (diffHours > 0) {
            result.add(String.format("%02d", diffHours))
        }

        result.add(String.format("%02d", diffMinutes))
        result.add(String.format("%02d", diffSeconds))

        return result.joinToString(":")
    }

    /**
     * Formats a millisecond duration as hh:mm:ss, with the hour part omitted when zero, and puts a
     * labelled day count in front. For example, 90,000,000 ms gives "1 day 01:00:00". Unlike
     * prettyTimeDifferenceText, the day count is not zero-padded.
     */
    fun timeFormatDateTimeText(
            time: Long,
            dayLabel: String = "day",
            daysLabel: String = "days",
    ): String {
        val secondInMilli = 1000
        val minuteInMilli = secondInMilli * 60
        val hourInMilli = minuteInMilli * 60
        val dayInMilli = hourInMilli * 24

        val diffDays = time / dayInMilli
        val millisAfterDays = time % dayInMilli

        val diffHours = millisAfterDays / hourInMilli
        val millisAfterHours = millisAfterDays % hourInMilli

        val diffMinutes = millisAfterHours / minuteInMilli
        val millisAfterMinutes = millisAfterHours % minuteInMilli

        val diffSeconds = millisAfterMinutes / secondInMilli

        val result: MutableList<String> = mutableListOf()
        if (diffHours > 0) {
            result.add(String.format("%02d", diffHours))
        }

        result.add(String.format("%02d", diffMinutes))
        result.add(String.format("%02d", diffSeconds))

        var prettyTime = result.joinToString(":")

        prettyTime = when {
            diffDays == 1L -> {
                "$diffDays $dayLabel $prettyTime"
            }

            diffDays > 1L -> {
                "$diffDays $daysLabel $prettyTime"
            }

            else -> {
                prettyTime
            }
        }

        return prettyTime
    }

    /**
     * Result of dateDuration: how many whole units, and the resource id of the matching unit
     * suffix.
     */
    data class StrDurationWrapper(
            val duration: Int,
            var suffixResID: Int,
    )

    /**
     * Integer unit codes that dateDuration passes to getDurationSuffix, where they select the
     * suffix resource.
     */
    class Period {
        companion object Duration {
            const val year = 1
            const val month = 2
            const val day = 3
            const val hour = 4
            const val min = 5
        }
    }
}
