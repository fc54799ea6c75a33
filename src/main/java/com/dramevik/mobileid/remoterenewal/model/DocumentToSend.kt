/*
 * Models one document upload as a Gson-serialized payload and builds it through a companion
 * factory that stamps the creation time, generates a random identifier and encodes the supplied
 * content.
 */
package com.dramevik.mobileid.remoterenewal.model

import com.google.gson.annotations.SerializedName
import com.dramevik.mobileid.common.Data
import com.dramevik.mobileid.common.utils.getISO8601FullTimeFormat
import java.util.Date
import java.util.UUID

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
        const val CONTENT_TYPE_IMAGE_JPEG = ""

        /**
         * Because every call reads the current time and draws a new random UUID, two calls with
         * identical arguments yield unequal instances.
         */
        fun prepare(
            documentType: String,
            documentDescription: String,
            metaData: Map<String, String>,
            data: Data,
            contentType: String,
            page: String = ""
        ): DocumentToSend {
            // The timestamp formatter receives epoch milliseconds from Date().time rather than the
            // Date itself, and document holds the string form of data.toBase64().
            return DocumentToSend(
                created = getISO8601FullTimeFormat().format(Date().time),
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
}
