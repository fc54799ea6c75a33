package com.dramevik.mobileid.iso18013.model.engagment

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.Tag
import com.dramevik.mobileid.iso18013.cbor.cborEncoded
import com.dramevik.mobileid.iso18013.model.COSEKey

/**
 * Security = [cipher suite identifier, EDeviceKeyBytes], where EDeviceKeyBytes is the
 * ephemeral device key as #6.24(bstr .cbor COSE_Key).
 */
data class Security(val publicKey: COSEKey, val cipherSuiteId: Long) : CBORModel {

    override fun toCbor(): DataItem {
        val keyBytes = ByteString(publicKey.toCbor().cborEncoded).apply { setTag(Tag(ENCODED_CBOR_TAG)) }
        return CborBuilder().addArray()
            .add(cipherSuiteId)
            .add(keyBytes)
            .end()
            .build()
            .first()
    }

    companion object {
        /** Tag of a byte string holding encoded CBOR (RFC 8949, 3.4.5.1). */
        const val ENCODED_CBOR_TAG = 24L
    }
}
