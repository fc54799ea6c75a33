/*
 * Encodes the engagement options as a CBOR map holding only the entries that are set; with both
 * fields null it is an empty map.
 */
package com.dramevik.mobileid.iso18013.model.engagment

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.DataItem

/** Options = {? 0: tstr (token for a web server), ? 1: bool (reader engagement required)}. */
data class Options(val token: String?, val readerEngagementRequired: Boolean?) : CBORModel {

    override fun toCbor(): DataItem {
        val builder = CborBuilder()
        builder.addMap().apply {
            token?.let { put(TOKEN, it) }
            // Written as a CBOR boolean, so false is sent too.
            readerEngagementRequired?.let { put(READER_ENGAGEMENT_REQUIRED, it) }
        }
        return builder.build().first()
    }

    companion object {
        const val TOKEN = 0L
        const val READER_ENGAGEMENT_REQUIRED = 1L
    }
}
