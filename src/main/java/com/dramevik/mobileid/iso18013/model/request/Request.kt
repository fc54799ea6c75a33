/*
 * Parses a CBOR device request into, for each document, its docType and the names of the requested
 * elements per name space. Each itemsRequest is unwrapped from its byte string into the decoded
 * map; only the keys of each element map are kept, and their boolean values are dropped. A request
 * with several doc requests yields one DocRequest each, in array order.
 */
package com.dramevik.mobileid.iso18013.model.request

import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DataItem
import com.dramevik.mobileid.iso18013.cbor.ExpectedKeyNotFound
import com.dramevik.mobileid.iso18013.cbor.UnexpectedDataItemType
import com.dramevik.mobileid.iso18013.cbor.cborDecoded
import com.dramevik.mobileid.iso18013.cbor.get
import com.dramevik.mobileid.iso18013.cbor.getString
import com.dramevik.mobileid.iso18013.cbor.toArray
import com.dramevik.mobileid.iso18013.cbor.toHashMap
import com.dramevik.mobileid.iso18013.cbor.toMap

/**
 * Request = {"version": tstr, "docRequests": [+ DocRequest]}, where
 * DocRequest = {"itemsRequest": #6.24(bstr .cbor ItemsRequest)} and
 * ItemsRequest = {"docType": tstr, "nameSpaces": {+ NameSpace => {+ DataElementIdentifier => bool}}}.
 */
data class Request(val version: String, val docRequests: List<DocRequest>) {

    data class DocRequest(val docType: String, val nameSpaces: Map<String, List<String>>)

    companion object {
        const val VERSION = "version"
        const val DOC_REQUESTS = "docRequests"
        const val ITEMS_REQUEST = "itemsRequest"
        const val DOC_TYPE = "docType"
        const val NAME_SPACES = "nameSpaces"

        @Throws(ExpectedKeyNotFound::class, UnexpectedDataItemType::class)
        fun fromCbor(item: DataItem): Request {
            val map = item.toMap()
            // An itemsRequest given as a byte string is decoded and its first item used; any other
            // item is read as the map itself.
            val docRequests = map[DOC_REQUESTS].toArray().dataItems.map { docRequest ->
                val itemsRequest = docRequest.toMap()[ITEMS_REQUEST]
                    .let { (it as? ByteString)?.bytes?.cborDecoded?.first() ?: it }
                    .toMap()
                // Each element map keeps only its names, so {"family_name": true} becomes
                // ["family_name"], and an element with false is still listed.
                DocRequest(
                    docType = itemsRequest[DOC_TYPE].getString(),
                    nameSpaces = itemsRequest[NAME_SPACES].toMap().toHashMap()
                        .map { (nameSpace, elements) ->
                            nameSpace.getString() to elements.toMap().keys.map { it.getString() }
                        }
                        .toMap()
                )
            }
            // The version is read after the doc requests, so a malformed doc request fails before
            // a missing version would be found.
            return Request(map[VERSION].getString(), docRequests)
        }
    }
}
