/*
 * Converts a map from namespaces to collections of issuer-signed items to and from a CBOR map
 * keyed by namespace string, where each value is an array of items. Encoding fills one map through
 * CborBuilder; decoding wraps each text key in NameSpace and decodes every array element with
 * IssuerSignedItem.fromCbor.
 */
package com.dramevik.mobileid.iso18013.model.response

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.DataItem
import com.dramevik.mobileid.common.log.Log
import com.dramevik.mobileid.iso18013.cbor.addAll
import com.dramevik.mobileid.iso18013.cbor.getString
import com.dramevik.mobileid.iso18013.cbor.toArray
import com.dramevik.mobileid.iso18013.cbor.toHashMap
import com.dramevik.mobileid.iso18013.cbor.toMap
import com.dramevik.mobileid.iso18013.model.NameSpace
import com.dramevik.mobileid.iso18013.model.engagment.CBORModel

data class IssuerNameSpaces(val value: Map<NameSpace, Collection<IssuerSignedItem>>) : CBORModel {

    override fun toCbor(): DataItem {

        val builder = CborBuilder()
        val cbor = builder.addMap()

        // One CBOR array of signed items per namespace string
        value.mapKeys { it.key.value }.keys.map { nameSpace ->

            cbor
                .putArray(nameSpace)
                .addAll(value.mapKeys { it.key.value }[nameSpace])
        }

        // The builder holds only the map started above, so first() returns that map.
        return builder.build().first()
    }

    companion object {

        fun fromCbor(value: DataItem): IssuerNameSpaces {

            return value
                .toMap()
                .toHashMap()
                .mapKeys { it.key.getString().let(::NameSpace) }
                .mapValues {
                    // Each value is read as a CBOR array, and its elements are decoded in array
                    // order, so each list keeps the order of the encoded items.
                    it.value.toArray().dataItems
                        .map(IssuerSignedItem::fromCbor)
                }
                .let(::IssuerNameSpaces)
                .also { Log.d("", "$it") }
        }
    }
}
