/*
 * Encodes issuer-defined entries as a CBOR map with text keys and the given items as values, in
 * the iteration order of the map supplied.
 */
package com.dramevik.mobileid.iso18013.model.engagment

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.UnicodeString

/** Proprietary = {+ tstr => any}: entries defined by the issuer. */
data class Proprietary(val entries: Map<String, DataItem>) : CBORModel {

    override fun toCbor(): DataItem {
        val builder = CborBuilder()
        builder.addMap().apply {
            entries.forEach { (key, value) -> put(UnicodeString(key), value) }
        }
        return builder.build().first()
    }
}
