/*
 * Describes one scanned document for the Real ID service, with the Gson field names fixed by
 * @SerializedName; prepare fills in what comes from the moment of sending: a creation time, the
 * Base64 text of the data and a fresh random id.
 */
package com.dramevik.mobileid.realid.model

import com.dramevik.mobileid.common.Data
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * One scanned document of the application as the Real ID service takes it.
 */
data class DocumentToSend(
    @SerializedName("created") val created: String,
    @SerializedName("document") val document: String,
    @SerializedName("documentId") val documentId: String,
    @SerializedName("documentType") val documentType: String,
    @SerializedName("documentDescription") val documentDescription: String,
    @SerializedName("contentType") val contentType: String,
    @SerializedName("page") val page: String,
    @SerializedName("metaData") val metaData: Map<String, String>
) {
    companion object {
        const val CONTENT_TYPE_IMAGE_JPEG = "image/jpeg"

        /**
         * Stamps the current time to the millisecond with a literal Z suffix; the formatter's zone
         * is set to UTC so that the Z holds. Each call draws a new UUID, so preparing the same
         * data twice gives two documents with different ids.
         */
        fun prepare(
            documentType: String,
            documentDescription: String,
            metaData: Map<String, String>,
            data: Data,
            contentType: String,
            page: String = ""
        ): DocumentToSend = DocumentToSend(
            created = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(Date()),
            document = data.toBase64().toString(),
            documentId = UUID.randomUUID().toString(),
            documentType = documentType,
            documentDescription = documentDescription,
            contentType = contentType,
            page = page,
            metaData = metaData
        )
    }
}
