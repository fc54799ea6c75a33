package com.dortavan.eid.claims

import com.dramevik.mid.claims.PutClaimsBodyProvider
import com.dramevik.mid.claims.model.PutClaimsBody
import com.dramevik.mid.requests.model.RequestData
import com.dramevik.mid.requests.model.RequestModel
import com.dramevik.mobileid.common.configuration.Settings
import com.dortavan.eid.issuance.IssuanceStorage

/**
 * The body that answers a claims request: the request's client and session, the user, the level of
 * assurance, and the signed attribute tree of the issued document.
 */
class ClaimsBodyProvider(
    private val issuanceStorage: IssuanceStorage,
    private val settings: Settings
) : PutClaimsBodyProvider {

    override fun create(requestModel: RequestModel): PutClaimsBody {
        val data = requestModel.notification.data as? RequestData.Claims
            ?: throw IllegalArgumentException("not a claims request")
        return PutClaimsBody(
            clientId = data.clientId,
            userIdentifierValue = settings.user.userId,
            sessionId = data.sessionId,
            loa = requestModel.loa.value,
            notificationId = requestModel.notification.id,
            signedTree = issuanceStorage.signedTree
        )
    }
}
