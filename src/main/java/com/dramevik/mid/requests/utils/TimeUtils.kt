/*
 * Splits a millisecond duration into hour, minute and second parts and concatenates them into one
 * string, omitting any part that is zero.
 */
package com.dramevik.mid.requests.utils

import java.util.concurrent.TimeUnit

object TimeUtils {
    fun getElipseTime(millis: Long): String {
        // Each part is the remainder after the larger unit: for 3,725,000 ms, 3725 s minus 62 min
        // (3720 s) gives 5 s, 62 min minus 60 gives 2 min, and the hour count (1) is never capped.
        val second = TimeUnit.MILLISECONDS.toSeconds(millis) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
        val minute = TimeUnit.MILLISECONDS.toMinutes(millis) -
                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis))
        val hour = TimeUnit.MILLISECONDS.toHours(millis)

        return StringBuilder().run {
            append(if (hour <= 0) "" else (if (hour < 10) "" + hour else hour))
            append("")
            append(if (minute <= 0) "" else (if (minute < 10) "" + minute else minute))
            append("")
            append(if (second <= 0) "" else (if (second < 10) "" + second else second))
            toString()
        }
    }

}
