/*
 * Immutable value that carries only the title of one scanned document.
 */
package com.dramevik.mobileid.realid.ui.flow.sendapplication

data class RealIDScannedDocument(
    val documentTitle: String,
)
