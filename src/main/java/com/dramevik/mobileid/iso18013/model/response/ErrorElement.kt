/*
 * Pairs one field name with a DataError as a single-entry CBOR map whose value is the error's
 * numeric code. fromCbor reverses toCbor by turning keys into strings and codes back into
 * DataError values.
 */
package com.dramevik.mobileid.iso18013.model.response

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.DataItem
import com.dramevik.mobileid.iso18013.cbor.UnexpectedDataItemType
import com.dramevik.mobileid.iso18013.cbor.getLongValue
import com.dramevik.mobileid.iso18013.cbor.getString
import com.dramevik.mobileid.iso18013.cbor.toHashMap
import com.dramevik.mobileid.iso18013.cbor.toMap
import com.dramevik.mobileid.iso18013.model.engagment.CBORModel

class ErrorElement (
    private val originalFieldName: String,
    private val error: DataError
) : CBORModel {
    override fun toCbor(): DataItem {
        val cborBuilder = CborBuilder()
        val mapBuilder = cborBuilder.addMap()
        mapBuilder.put(originalFieldName, error.code)
        return cborBuilder.build().first()
    }

    companion object {
        @Throws(UnexpectedDataItemType::class)
        fun fromCbor(dataItem: DataItem): ErrorElement {
            val map = dataItem.toMap().toHashMap()
            val newMap = map.mapKeys { it.key.getString() }
            // If getLongValue returns null for a value, the !! throws NullPointerException.
            val fixedMap = newMap.mapValues { DataError.valueOfCode(it.value.getLongValue()!!.toInt()) }
            // An empty map makes first() throw NoSuchElementException. With several entries, only
            // the first in hash-map iteration order is kept.
            return ErrorElement(fixedMap.keys.first(), fixedMap.values.first())
        }
    }
}
