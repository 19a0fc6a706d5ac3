/*
 * Tells whether two dates fall on the same calendar day in the default time zone, by comparing
 * their yyyyMMdd strings. A null date, or any exception while formatting, gives false, so the
 * nullable return is never actually null.
 */
package lorleno.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {
    fun isSameDate(date1: Date?, date2: Date?): Boolean?{
        return try {
            if (date1 == null || date2 == null) return false
            val format = SimpleDateFormat("yyyyMMdd", Locale.US)
            format.format(date1) == format.format(date2)
        }catch (e: Exception){
            false
        }
    }
}
