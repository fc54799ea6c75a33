/*
 * Supplies PDF417 data for a holder by converting holderId to a PrivacyContextType and delegating
 * to getPDF417Data with the issuance storage; the result may be null.
 */
package com.dortavan.eid.document

import com.dramevik.mobileid.documentrenderer.model.PDF417Data
import com.dramevik.mobileid.privacy.configuration.data.PrivacyContextType
import com.dortavan.eid.issuance.IssuanceStorage
import com.dortavan.eid.utils.getPDF417Data
import app.reflect.QI

@QI
class PDF417DataProvider(
    private val issuanceStorage: IssuanceStorage,
) : PDF417Data {

    override fun getPdf417Data(holderId: String): String? =
        getPDF417Data(
            issuanceStorage,
            PrivacyContextType.valueOfType(holderId),
        )
}
