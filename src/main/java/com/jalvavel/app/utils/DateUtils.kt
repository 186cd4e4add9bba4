package com.jalvavel.app.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {

    /**
     * kk is the 1–24 hour field, and input strings are parsed as UTC.
     */
    const val DATE_FORMAT_SUPPORT_TICKET_INPUT = "yyyy-MM-dd kk:mm:ss"

    /**
     * There are two spaces on each side of the bullet.
     */
    const val DATE_FORMAT_SUPPORT_TICKET_OUTPUT = "dd MMMM, yyyy  •  hh:mm a"

    const val hh_mm_ss = "kk:mm:ss"

    fun getSupportTicketDateFromString(timeStamp: String): String {
        val inputFormat = SimpleDateFormat(DATE_FORMAT_SUPPORT_TICKET_INPUT, Locale.ENGLISH)
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        val outputFormat = SimpleDateFormat(DATE_FORMAT_SUPPORT_TICKET_OUTPUT, Locale.getDefault())
        outputFormat.timeZone = TimeZone.getTimeZone("IST")
        // Text that does not match the input pattern throws ParseException to the caller.
        val date = inputFormat.parse(timeStamp)
        // 19800000 ms is 5.5 × 3,600,000, which is 5 h 30 min.
        date.time = date.time + 19800000 //To convert UTC to IST
        return outputFormat.format(date)
    }

    @Throws(ParseException::class)
    fun getDateFromString(timeStamp: String): Date {
        val inputFormat = SimpleDateFormat(DATE_FORMAT_SUPPORT_TICKET_INPUT, Locale.ENGLISH)
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        val outputFormat = SimpleDateFormat(DATE_FORMAT_SUPPORT_TICKET_OUTPUT, Locale.getDefault())
        outputFormat.timeZone = TimeZone.getTimeZone("IST")
        val date = inputFormat.parse(timeStamp)
        date.time = date.time + 19800000 //To convert UTC to IST
        return date
    }

    /**
     * Formats the given date in UTC with English month names, giving day, full month and year with
     * no time part.
     */
    fun getDateInNotificationHeader(date: Date): String {
        val inputFormat = SimpleDateFormat("dd MMMM, yyyy", Locale.ENGLISH)
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        val outputFormat = SimpleDateFormat(DATE_FORMAT_SUPPORT_TICKET_OUTPUT, Locale.getDefault())
        outputFormat.timeZone = TimeZone.getTimeZone("IST")
        return inputFormat.format(date)
    }

}
