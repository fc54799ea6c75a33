/*
 * Converts an EC2 key between its Kotlin form and the CBOR map of a COSE_Key. toCbor writes the
 * key type and curve and only those coordinate and private-key components that are present;
 * fromCbor reads the same integer labels back and rejects a key of another type or one without a
 * curve.
 */
package com.dramevik.mobileid.iso18013.model

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.DataItem
import com.dramevik.mobileid.iso18013.cbor.ExpectedKeyNotFound
import com.dramevik.mobileid.iso18013.cbor.OtherError
import com.dramevik.mobileid.iso18013.cbor.UnexpectedDataItemType
import com.dramevik.mobileid.iso18013.cbor.getByteStringValue
import com.dramevik.mobileid.iso18013.cbor.getLongValue
import com.dramevik.mobileid.iso18013.cbor.toMap
import com.dramevik.mobileid.iso18013.model.engagment.CBORModel
import com.dramevik.mobileid.iso18013.model.kty.KtyEC2
import co.nstant.`in`.cbor.model.NegativeInteger
import co.nstant.`in`.cbor.model.UnsignedInteger

/**
 * COSE_Key (RFC 8152, section 7) of key type EC2: {1: kty, -1: crv, -2: x, -3: y, -4: d}.
 */
data class COSEKey(val key: KtyEC2) : CBORModel {

    override fun toCbor(): DataItem {
        val builder = CborBuilder()
        builder.addMap().apply {
            put(KTY, key.type)
            put(KtyEC2.CRV, key.crv)
            // Components that are null are left out of the map, so a public key has no d entry.
            key.x?.let { put(KtyEC2.X, it) }
            key.y?.let { put(KtyEC2.Y, it) }
            key.d?.let { put(KtyEC2.D, it) }
        }
        // The builder holds just the one map added above.
        return builder.build().first()
    }

    companion object {
        const val KTY = 1L

        @Throws(ExpectedKeyNotFound::class, UnexpectedDataItemType::class, OtherError::class)
        fun fromCbor(item: DataItem): COSEKey {
            val map = item.toMap()
            // Negative labels have to be looked up as NegativeInteger keys to match the decoded
            // map: x (-2) is found under NegativeInteger(-2), kty (1) under UnsignedInteger(1).
            fun value(label: Long) = map.get(if (label < 0) NegativeInteger(label) else UnsignedInteger(label))
            val kty = value(KTY).getLongValue()
            // A different key type, or a kty that reads as null, fails here with that value as the
            // message.
            if (kty != KtyEC2.TYPE) throw OtherError("" + kty)
            val crv = value(KtyEC2.CRV).getLongValue() ?: throw OtherError("" + KtyEC2.CRV)
            return COSEKey(
                KtyEC2(
                    crv = crv,
                    x = value(KtyEC2.X).getByteStringValue(),
                    y = value(KtyEC2.Y).getByteStringValue(),
                    d = value(KtyEC2.D).getByteStringValue()
                )
            )
        }
    }
}
