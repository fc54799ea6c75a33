/*
 * Gson-serializable status events keyed by status and documentId, where each subtype fixes its own
 * status string.
 */
package com.dramevik.mobileid.enrollment.api

import com.google.gson.annotations.SerializedName

internal sealed class StatusEvent(@SerializedName("status")  val status: String,
                                  @SerializedName("documentId") val documentId: String) {
    internal class DisEnrollEvent(documentId: String) :
            StatusEvent("", documentId)
}
