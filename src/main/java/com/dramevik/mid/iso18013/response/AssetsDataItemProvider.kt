/*
 * Answers data-element and MSO lookups from an optional IsoAttributes set by decoding its stored
 * Base64 strings into IssuerSignedItem and MSO objects. getDataItem goes from docType to namespace
 * and element, and a miss at any level yields a DATA_NOT_FOUND error item. getDataDeniedItem
 * builds a DATA_REQUEST_DENIED error item without looking anything up.
 */
package com.dramevik.mid.iso18013.response

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.encoding.Base64
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.iso18013.model.IsoAttributes
import com.dramevik.mobileid.iso18013.model.response.DataError
import com.dramevik.mobileid.iso18013.model.response.DataItem
import com.dramevik.mobileid.iso18013.model.response.DataItem.Filter
import com.dramevik.mobileid.iso18013.model.response.ErrorElement
import com.dramevik.mobileid.iso18013.model.response.IssuerSignedItem
import com.dramevik.mobileid.iso18013.model.response.MSO

class AssetsDataItemProvider(private val attributes: IsoAttributes?) : DataItemProvider {

    fun getDataDeniedItem(filter: Filter): DataItem {
        val error = ErrorElement(filter.element, DataError.DATA_REQUEST_DENIED)
        log.d("" + error)
        return DataItem.Error(error)
    }

    override fun getDataItem(filter: Filter): DataItem {
        // The ?. chain turns a null attributes set, an unknown docType or an absent element into
        // the same null result.
        val encoded = attributes?.get(filter.docType)?.getAttribute(filter.nameSpace, filter.element)

        return if (encoded == null) {
            val error = ErrorElement(filter.element, DataError.DATA_NOT_FOUND)
            log.d("" + error)
            DataItem.Error(error)
        } else {
            val decoded = Base64.decode(encoded)
            DataItem.Success(IssuerSignedItem(decoded))
        }
    }

    override fun getMso(docType: String): MSO {
        val encoded = attributes?.get(docType)?.issuerAuth
        // With no attributes or no issuerAuth for this docType, the method returns MSO.EMPTY
        // rather than null.
        return if (encoded == null) {
            MSO.EMPTY
        } else {
            val decoded = Base64.decode(encoded)
            MSO(decoded)
        }
    }

    private val log: Logger by LoggerFactory()
}
