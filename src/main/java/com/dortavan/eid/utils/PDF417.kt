package com.dortavan.eid.utils

import com.dramevik.aamva.AAMVAEncoder
import com.dramevik.mid.aamva.encoder.StateEncoderFactory
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode
import com.dramevik.mobileid.privacy.configuration.data.PrivacyContextType
import com.dortavan.eid.issuance.IssuanceStorage

/** mDL element naming the issuing jurisdiction ("US-MS" or "MS"). */
private const val ISSUING_JURISDICTION = "issuing_jurisdiction"

/** mDL element listing the driving privileges; a document without them is an identification card. */
private const val DRIVING_PRIVILEGES = "driving_privileges"

/**
 * The AAMVA PDF417 data of the issued document, with the elements [privacyContextType] hides redacted;
 * null when nothing is issued or the document can't be encoded.
 */
fun getPDF417Data(issuanceStorage: IssuanceStorage, privacyContextType: PrivacyContextType?): String? = try {
    val attributes = issuanceStorage.attributes.map.mapValues { it.value?.toString().orEmpty() }
    val issuer = attributes[ISSUING_JURISDICTION].orEmpty().substringAfterLast('-')
    val mode = PrivacyMode.valueOf((privacyContextType ?: PrivacyContextType.FULL_INFO).name)
    StateEncoderFactory.createStateEncoder(
        issuer,
        AAMVAEncoder(),
        !attributes[DRIVING_PRIVILEGES].isNullOrEmpty(),
        attributes,
        mode
    ).encodedData
} catch (e: Exception) {
    null
}
