/*
 * Wraps a response item either as a success carrying an IssuerSignedItem or as an error carrying
 * an ErrorElement.
 */
package com.dramevik.mobileid.iso18013.model.response

sealed class DataItem {
    data class Success(val issuerSignedItem: IssuerSignedItem): DataItem()
    data class Error(val errorElement: ErrorElement): DataItem()
    data class Filter(val docType: String, val nameSpace: String, val element: String)
}
