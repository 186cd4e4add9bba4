package com.jalvavel.app.utils

object DateFormat {

    const val CHAT_TIME_FORMAT = "dd-MM-yyyy HH:mm:ss"

    const val DD_MM_YYYY = "dd-MM-yyyy"

    const val DD_YYYY = "dd/yyyy"

    const val YYYY_MM_DD = "yyyy/MM/dd"

    const val HH_MM_SS = "HH:mm:ss"

    const val FULL_DATE = "yyyy-MM-dd HH:mm:ss"

    const val AMPM = "a"

    const val DAY = "EEEE"

    const val DD_MMMM_YYYY = "dd MMMM, yyyy"

    const val DD_MMM_YYYY = "dd MMM, yyyy"

    const val SLASH_DD_MM_YYYY = "dd/MM/yyyy"

    const val HH_MM_A = "hh:mm a"

    const val User_DD_MM_YYYY = "dd/MM/yyyy"

    const val TIMESLOT_YYYY_MM_DD = "yyyy-MM-dd"

    const val YYYY_MM_DD_HH_MM_SS = "yyyy/MM/dd HH:mm:ss"

    const val DD_MMM_YYYY_HH_MM = "dd MMM, yyyy-hh:mm a"

    const val YYYY_MM_DD_LOCAL_DATE = "yyyy-MM-dd"

    /**
     * yyyy is the calendar year, as used elsewhere. The week-based YYYY can differ from the calendar
     * year in the days around new year.
     */
    const val DD_MMM_YYYY_hh_a = "dd MMM, yyyy • h a"

}
