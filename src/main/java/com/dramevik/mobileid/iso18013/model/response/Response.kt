/*
 * Builds the CBOR map of a device response: the version string, an optional map from document type
 * to each document's own CBOR, and a numeric status taken from the error.
 */
package com.dramevik.mobileid.iso18013.model.response

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.UnicodeString
import com.dramevik.mobileid.iso18013.cbor.put
import com.dramevik.mobileid.iso18013.model.engagment.CBORModel

/**
 * Response = {"version": tstr, ? "documents": {+ DocType => ResponseData}, "status": uint}.
 */
data class Response(
    val version: String,
    val documents: Map<String, ResponseData>?,
    val error: ResponseError?
) : CBORModel {

    override fun toCbor(): DataItem {
        val builder = CborBuilder()
        builder.addMap().apply {
            put(VERSION, version)
            // When documents is null the "documents" key is left out entirely, while an empty map
            // still writes an empty CBOR map.
            documents?.let { documents ->
                val map = co.nstant.`in`.cbor.model.Map()
                documents.forEach { (docType, data) -> map.put(UnicodeString(docType), data.toCbor()) }
                put(DOCUMENTS, map)
            }
            // A null error is written as OK's code 0, so "status" is present in every map built
            // here.
            put(STATUS, (error ?: ResponseError.OK).code)
        }
        return builder.build().first()
    }

    companion object {
        const val VERSION = "version"
        const val DOCUMENTS = "documents"
        const val STATUS = "status"
    }
}
