/*
 * Converts between date and time strings with SimpleDateFormat. It also converts between
 * clock-style text and plain numbers of seconds or HHMMSS digits. Server dates are parsed with a
 * fixed input pattern and re-emitted in display patterns. Parse failures either propagate or give
 * back the input, depending on the function.
 */
package com.jalvavel.app.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {

    /**
     * kk is the hour as 1 to 24, so midnight reads as 24.
     */
    const val DATE_FORMAT_SUPPORT_TICKET_INPUT = "yyyy-MM-dd kk:mm:ss"

    const val DATE_FORMAT_SUPPORT_TICKET_OUTPUT = "dd MMMM, yyyy  •  hh:mm a"

    const val hh_mm_ss = "kk:mm:ss"

    /**
     * Parses the timestamp as UTC, then formats it in the zone with ID "IST"; a ParseException
     * from parsing reaches the caller.
     */
    fun getSupportTicketDateFromString(timeStamp: String): String {
        val outputFormat = SimpleDateFormat(DATE_FORMAT_SUPPORT_TICKET_OUTPUT, Locale.getDefault())
        outputFormat.timeZone = TimeZone.getTimeZone("IST")
        return outputFormat.format(getDateFromString(timeStamp))
    }

    @Throws(ParseException::class)
    fun getDateFromString(timeStamp: String): Date {
        val inputFormat = SimpleDateFormat(DATE_FORMAT_SUPPORT_TICKET_INPUT, Locale.ENGLISH)
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        return inputFormat.parse(timeStamp)
    }

    /**
     * Formats the given date in the device's time zone with English month names, giving day, full
     * month and year with no time part.
     */
    fun getDateInNotificationHeader(date: Date): String {
        val headerFormat = SimpleDateFormat("dd MMMM, yyyy", Locale.ENGLISH)
        return headerFormat.format(date)
    }

}

/**
 * Pads the integer part to six digits and reads it as HHMMSS: 93015.7 gives "093015", then
 * "09:30:15". With more than six digits, only the first six are used.
 */
fun Double.toTime(): String {
    var str = toInt().toString()
    (6 - str.length).let { for (i in (0 until it)) str = "0$str" }
    return "${str.subSequence(0, 2)}:${str.subSequence(2, 4)}:${str.subSequence(4, 6)}"
}

/**
 * Gives seconds, not HHMMSS digits, so it does not undo toTime: "01:02:03" gives 3600 + 120 + 3 =
 * 3723.0. Any missing part or non-number gives 0.0.
 */
fun String.toDoubleTime(): Double {
    return try {
        val hour = split(":")[0].toDouble()
        val min = split(":")[1].toDouble()
        val sec = split(":")[2].toDouble()
        return (3600.0 * hour) + (60.0 * min) + (sec)
    } catch (e: Exception) {
        0.0
    }
}

fun Long.toHHMMSS(): String {
    // Treats the value as epoch milliseconds and formats the time of day in the device zone; with
    // kk, hour zero shows as 24.
    return SimpleDateFormat("kk:mm:ss").format(this)
}

fun formatDate(date: Date?): String? {
    // The output pattern ends in a space, so every result has a trailing space.
    return if (date == null) null else SimpleDateFormat(
        "dd MMM, yyyy ",
        Locale.getDefault()
    ).format(date)
}

fun convertServerDate(date: String?): String {
    // A null date becomes empty, and an empty string is returned unchanged.
    return convertDateServerToddMMMYYYY(date.orEmpty(), patternResponse = "dd/MM/yyyy")
}

fun convertDateServerToddMMMYYYY(
    date: String,
    patternRequest: String = "yyyy-MM-dd",
    patternResponse: String = "dd MMM, yyyy"
): String {
    var dateInString = date
    // When parsing fails, the original text is returned instead of a formatted date.
    try {
        if (date.isNotEmpty()) {
            val formatterInput = SimpleDateFormat(patternRequest, Locale.getDefault())
            val d: Date = formatterInput.parse(date)!!
            dateInString = format(d, patternResponse)
        }
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return dateInString
}


fun format(date: Date, pattern: String): String {
    val formatterInput = SimpleDateFormat(pattern, Locale.getDefault())
    return formatterInput.format(date)
}
