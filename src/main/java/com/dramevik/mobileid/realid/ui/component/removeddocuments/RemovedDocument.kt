/*
 * Holds a document's title and its number, compared by both fields.
 */
package com.dramevik.mobileid.realid.ui.component.removeddocuments

import app.reflect.GeneratedMarker

@GeneratedMarker
data class RemovedDocument(val documentTitle: String, val documentNumber: Int)
