/*
 * Converts errors per name space to and from the nested CBOR map. Encoding lets each ErrorElement
 * produce its own small map and merges its entries into the name space's map; decoding splits that
 * map back into one-entry maps, each handed to ErrorElement.fromCbor.
 */
package com.dramevik.mobileid.iso18013.model.response

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.UnicodeString
import com.dramevik.mobileid.iso18013.cbor.UnexpectedDataItemType
import com.dramevik.mobileid.iso18013.cbor.getString
import com.dramevik.mobileid.iso18013.cbor.toHashMap
import com.dramevik.mobileid.iso18013.cbor.toMap
import com.dramevik.mobileid.iso18013.model.NameSpace
import com.dramevik.mobileid.iso18013.model.engagment.CBORModel

/** Errors = {+ NameSpace => {+ DataElementIdentifier => ErrorCode}}. */
data class Errors(val value: Map<NameSpace, Collection<ErrorElement>>) : CBORModel {

    override fun toCbor(): DataItem {
        val builder = CborBuilder()
        val map = builder.addMap()
        value.forEach { (nameSpace, elements) ->
            val items = co.nstant.`in`.cbor.model.Map()
            elements.forEach { element ->
                val entry = element.toCbor().toMap()
                // Copies every key of the element's map, so two elements with the same identifier
                // leave only the later code.
                entry.keys.forEach { items.put(it, entry.get(it)) }
            }
            // A name space with no elements still appears, mapped to an empty map.
            map.put(UnicodeString(nameSpace.value), items)
        }
        return builder.build().first()
    }

    companion object {
        /**
         * A shared instance that encodes as an empty CBOR map.
         */
        val NO_ERRORS = Errors(emptyMap())

        /**
         * Each entry is re-wrapped as a single-entry map, such as {"age": 0}, so ErrorElement
         * parses the shape its toCbor produces.
         */
        @Throws(UnexpectedDataItemType::class)
        fun fromCbor(item: DataItem): Errors = item.toMap().toHashMap()
            .map { (nameSpace, items) ->
                NameSpace(nameSpace.getString()) to items.toMap().toHashMap().map { (element, code) ->
                    ErrorElement.fromCbor(co.nstant.`in`.cbor.model.Map().put(element, code))
                }
            }
            .toMap()
            .let(::Errors)
    }
}
