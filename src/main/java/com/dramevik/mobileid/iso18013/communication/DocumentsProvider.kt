/*
 * Builds the response data for each document request. Every requested element is looked up through
 * getDataItem; found items are grouped by namespace into the issuer-signed part and failures into
 * per-namespace errors. The document's MSO comes from getMSO and its device signature from the
 * builder, and the result is keyed by docType.
 */
package com.dramevik.mobileid.iso18013.communication

import com.dramevik.mobileid.iso18013.model.NameSpace
import com.dramevik.mobileid.iso18013.model.request.Request
import com.dramevik.mobileid.iso18013.model.response.DataItem
import com.dramevik.mobileid.iso18013.model.response.DeviceAuth
import com.dramevik.mobileid.iso18013.model.response.DeviceSigned
import com.dramevik.mobileid.iso18013.model.response.ErrorElement
import com.dramevik.mobileid.iso18013.model.response.Errors
import com.dramevik.mobileid.iso18013.model.response.IssuerNameSpaces
import com.dramevik.mobileid.iso18013.model.response.IssuerSigned
import com.dramevik.mobileid.iso18013.model.response.IssuerSignedItem
import com.dramevik.mobileid.iso18013.model.response.MSO
import com.dramevik.mobileid.iso18013.model.response.ResponseData

/**
 * Gathers, for each requested document, the issuer-signed items that are held and an error for
 * each requested element that is not, then signs the document with the device MAC.
 */
internal object DocumentsProvider {

    /**
     * associate keeps the last value per key, so two requests for the same docType end with the
     * later one's response.
     */
    fun provide(
        docRequests: List<Request.DocRequest>,
        deviceAuthBuilder: DeviceAuth.Builder,
        getDataItem: (DataItem.Filter) -> DataItem?,
        getMSO: (String) -> MSO
    ): Map<String, ResponseData> = docRequests.associate { docRequest ->
        val items = HashMap<NameSpace, MutableList<IssuerSignedItem>>()
        // Errors are gathered apart from items so the response can carry NO_ERRORS when no element
        // failed.
        val errors = HashMap<NameSpace, MutableList<ErrorElement>>()
        // Three requested elements where two are held and one fails give one namespace with two
        // items and an errors map with one element.
        docRequest.nameSpaces.forEach { (nameSpace, elements) ->
            elements.forEach { element ->
                when (val item = getDataItem(DataItem.Filter(docRequest.docType, nameSpace, element))) {
                    is DataItem.Success -> items.getOrPut(NameSpace(nameSpace)) { ArrayList() }.add(item.issuerSignedItem)
                    is DataItem.Error -> errors.getOrPut(NameSpace(nameSpace)) { ArrayList() }.add(item.errorElement)
                    // A null lookup leaves the element out entirely: it is neither returned nor
                    // reported as an error.
                    null -> Unit
                }
            }
        }
        // getMSO and deviceAuthBuilder.build run once per request, even when no item was found.
        docRequest.docType to ResponseData(
            issuerSigned = IssuerSigned(IssuerNameSpaces(items), getMSO(docRequest.docType)),
            deviceSigned = DeviceSigned(deviceAuthBuilder.build(docRequest.docType)),
            errors = if (errors.isEmpty()) Errors.NO_ERRORS else Errors(errors)
        )
    }
}
