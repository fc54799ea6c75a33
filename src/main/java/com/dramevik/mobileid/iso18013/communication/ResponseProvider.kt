/*
 * Turns a request into a response: provide passes the request's document requests, the caller's
 * device-auth builder and the two lookup functions given at construction to DocumentsProvider,
 * then pairs the result with the request's version and a null error. provideError builds a
 * response that carries only an error.
 */
package com.dramevik.mobileid.iso18013.communication

import com.dramevik.mobileid.iso18013.model.request.Request
import com.dramevik.mobileid.iso18013.model.response.DataItem
import com.dramevik.mobileid.iso18013.model.response.DeviceAuth
import com.dramevik.mobileid.iso18013.model.response.MSO
import com.dramevik.mobileid.iso18013.model.response.Response
import com.dramevik.mobileid.iso18013.model.response.ResponseError

class ResponseProvider {

  @JvmField
  val getDataItem: (DataItem.Filter) -> DataItem?
  @JvmField
  val getMSO: (String) -> MSO
  constructor(getDataItem: (DataItem.Filter) -> DataItem?,
              getMSO: (String) -> MSO) {
    this.getDataItem = getDataItem
    this.getMSO = getMSO
  }

  fun provide(request: Request, deviceAuthBuilder: DeviceAuth.Builder): Response {
    val documents = DocumentsProvider.provide(request.docRequests, deviceAuthBuilder, getDataItem, getMSO)
    return Response(request.version, documents, null)
  }

  companion object {
    /**
     * The version is empty and the documents are null here.
     */
    fun provideError(error: ResponseError): Response = "".let { Response(it, null, error) }
  }
}
