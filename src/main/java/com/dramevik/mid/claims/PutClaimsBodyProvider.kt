/*
 * Builds a PutClaimsBody from a RequestModel, with implementations choosing how the request's data
 * is mapped.
 */
package com.dramevik.mid.claims

import app.reflect.GeneratedMarker
import com.dramevik.mid.claims.model.PutClaimsBody
import com.dramevik.mid.requests.model.RequestModel

@GeneratedMarker
interface PutClaimsBodyProvider {
    fun create(requestModel: RequestModel): PutClaimsBody
}
