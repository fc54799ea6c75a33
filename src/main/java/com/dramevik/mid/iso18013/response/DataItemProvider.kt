/*
 * Supplies response material for a request: a DataItem for each element filter, and the MSO for a
 * document type.
 */
package com.dramevik.mid.iso18013.response

import com.dramevik.mobileid.iso18013.model.response.DataItem
import com.dramevik.mobileid.iso18013.model.response.DataItem.Filter
import com.dramevik.mobileid.iso18013.model.response.MSO

interface DataItemProvider {
    fun getDataItem(filter: Filter): DataItem
    fun getMso(docType: String): MSO
}
