package com.dramevik.mobileid.realid.ui.component.scan

import com.dramevik.android.commons.log.LoggerFactory
import com.dramevik.mobileid.common.log.LoggerFactory as CommonLoggerFactory

/**
 * Creates a logger factory for the scanner logic.
 * A non-empty [name] is appended to the logger's tag.
 */
fun scannerLogger(name: String = ""): LoggerFactory {
    val suffix = if (name.isNotEmpty()) "" + name else ""
    return CommonLoggerFactory("" + suffix)
}
