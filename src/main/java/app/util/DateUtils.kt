/*
 * Turns a Date into "HH.mm" text and parses timestamp strings into Dates. Missing input falls back
 * to a fixed placeholder, and input that cannot be parsed falls back to null.
 */
package app.util

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class DateUtils {
    companion object DateFormatter {

        fun formatTime(date: Date?): String {
            if (date == null) {
                return "00.00"
            } else {
                val calendar = Calendar.getInstance()
                calendar.time = date
                val hours = calendar.get(Calendar.HOUR_OF_DAY)
                val minutes = calendar.get(Calendar.MINUTE)
                // Hours are on a 24-hour clock in the device's default time zone, and both fields
                // are zero-padded, so 9:05 pm gives "21.05".
                return String.format("%02d.%02d", hours, minutes)
            }
        }
        fun parseUtcDate(date: String):Date? {
            // A new SimpleDateFormat is built on every call, so no formatter instance is shared
            // between threads. The trailing Z in the pattern expects a numeric offset such as
            // +0000.
            val inputFormat: DateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault())
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")

            return try {
                inputFormat.parse(date)
            } catch (e: ParseException) {
                // Any text that does not match the pattern gives null rather than an exception.
                return null
            }
        }
    }
}
