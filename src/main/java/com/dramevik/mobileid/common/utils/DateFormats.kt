@file:JvmName("DateFormats")

package com.dramevik.mobileid.common.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

private const val ISO8601_DATE = "yyyy-MM-dd"
private const val ISO8601_TIMESTAMP = "yyyy-MM-dd'T'HH:mm:ssXXX"
private const val ISO8601_FULL_TIME = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
private const val USA_MEDIUM_DATE = "MMM d, yyyy"

/** ISO 8601 timestamps (`2020-01-31T13:45:00+01:00`). */
object ISO8601TimestampFormat : SimpleDateFormat(ISO8601_TIMESTAMP, Locale.US)

/** Dates as written in the USA (`Jan 31, 2020`). */
object USAMediumDateFormat : SimpleDateFormat(USA_MEDIUM_DATE, Locale.US)

/** ISO 8601 dates (`2020-01-31`). */
fun getISO8601DateFormatter(): SimpleDateFormat = SimpleDateFormat(ISO8601_DATE, Locale.US)

/** ISO 8601 timestamps (`2020-01-31T13:45:00+01:00`). */
fun getISO8601TimestampFormat(): SimpleDateFormat = SimpleDateFormat(ISO8601_TIMESTAMP, Locale.US)

/** ISO 8601 timestamps with milliseconds (`2020-01-31T13:45:00.000+01:00`). */
fun getISO8601FullTimeFormat(): SimpleDateFormat = SimpleDateFormat(ISO8601_FULL_TIME, Locale.US)

/** The long date format of the user's locale. */
fun defaultLongDateFormat(): DateFormat = DateFormat.getDateInstance(DateFormat.LONG)
