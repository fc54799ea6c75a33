package com.dramevik.mobileid.realid

import java.text.DateFormat
import java.text.ParseException

object DateFormatter {

    /**
     * Reads [date] written in [from] and writes it in [to]; a text that [from] can't read gives an empty string.
     */
    fun changeFormat(date: String, from: DateFormat, to: DateFormat): String =
        try {
            from.parse(date)?.let { to.format(it) } ?: ""
        } catch (e: ParseException) {
            ""
        }
}
