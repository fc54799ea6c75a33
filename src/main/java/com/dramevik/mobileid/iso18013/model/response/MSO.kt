package com.dramevik.mobileid.iso18013.model.response

import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.SimpleValue
import com.dramevik.mobileid.iso18013.cbor.cborDecoded
import com.dramevik.mobileid.iso18013.model.engagment.CBORModel

/**
 * The issuer's signed mobile security object (issuerAuth: a COSE_Sign1 over the MSO), kept as
 * the encoded bytes the issuer gave.
 */
class MSO(val encoded: ByteArray) : CBORModel {

    override fun toCbor(): DataItem = if (encoded.isEmpty()) SimpleValue.NULL else encoded.cborDecoded.first()

    override fun equals(other: Any?): Boolean = other is MSO && encoded.contentEquals(other.encoded)

    override fun hashCode(): Int = encoded.contentHashCode()

    companion object {
        /** No issuer signature is held for the document type. */
        val EMPTY = MSO(ByteArray(0))
    }
}
