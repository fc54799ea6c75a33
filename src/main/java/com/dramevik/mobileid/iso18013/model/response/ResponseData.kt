/*
 * Converts a response between this data class and a CBOR map with three entries. fromCbor turns
 * the item into a map, hands each entry to the matching part's fromCbor and logs the result, while
 * toCbor builds the map from each part's own CBOR form, using the same key constants.
 */
package com.dramevik.mobileid.iso18013.model.response

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.DataItem
import com.dramevik.mobileid.common.log.Log
import com.dramevik.mobileid.iso18013.cbor.ExpectedKeyNotFound
import com.dramevik.mobileid.iso18013.cbor.UnexpectedDataItemType
import com.dramevik.mobileid.iso18013.cbor.get
import com.dramevik.mobileid.iso18013.cbor.put
import com.dramevik.mobileid.iso18013.cbor.toMap
import com.dramevik.mobileid.iso18013.model.engagment.CBORModel

/**
 * Response data made of the issuer-signed part, the device-signed part and the errors,
 * encoded as a CBOR map.
 */
data class ResponseData(
    val issuerSigned: IssuerSigned,
    val deviceSigned: DeviceSigned,
    val errors: Errors = Errors.NO_ERRORS
) : CBORModel {

    companion object {
        const val ISSUER_SIGNED = ""

        const val ERRORS = ""

        const val DEVICE_SIGNED = ""

        @Throws(ExpectedKeyNotFound::class, UnexpectedDataItemType::class)
        fun fromCbor(item: DataItem): ResponseData = item.toMap().let {
            // Each part decodes its own entry, so failures inside a part surface from this call.
            ResponseData(
                issuerSigned = IssuerSigned.fromCbor(it[ISSUER_SIGNED]),
                deviceSigned = DeviceSigned.fromCbor(it[DEVICE_SIGNED]),
                errors = Errors.fromCbor(it[ERRORS])
            )
        }.also {
            Log.d("", "$it")
        }
    }

    override fun toCbor(): DataItem {
        val builder = CborBuilder()
        // Only one map is added to the builder, so first() below returns exactly that map.
        builder.addMap().apply {
            put(ISSUER_SIGNED, issuerSigned.toCbor())
            put(DEVICE_SIGNED, deviceSigned.toCbor())
            put(ERRORS, errors.toCbor())
        }
        return builder.build().first()
    }

    /**
     * Joins the three parts behind constant labels; fromCbor logs this text.
     */
    override fun toString() = StringBuilder().append("").append(issuerSigned)
        .append("").append(deviceSigned)
        .append("").append(errors).append(')').toString()
}
