/*
 * Encodes a device engagement as a CBOR map keyed by the integer constants below, each nested part
 * supplying its own toCbor item. It only encodes; nothing here decodes an engagement.
 */
package com.dramevik.mobileid.iso18013.model.engagment

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.UnsignedInteger

/**
 * Device engagement: {0: version, 1: Security, 2: [+ TransferMethod], 3: Options, ? 4: Proprietary},
 * the structure the mDL shows to the reader (as a QR code) to start a session.
 */
data class DeviceEngagement(
    val version: Long,
    val security: Security,
    val transferMethods: List<TransferMethod>,
    val options: Options,
    val proprietary: Proprietary?
) : CBORModel {

    override fun toCbor(): DataItem {
        val builder = CborBuilder()
        builder.addMap().apply {
            put(VERSION, version)
            // Nested parts are put under an explicit UnsignedInteger key.
            put(UnsignedInteger(SECURITY), security.toCbor())
            val methods = putArray(TRANSFER_METHODS)
            // The transfer methods keep their list order in the array.
            transferMethods.forEach { methods.add(it.toCbor()) }
            put(UnsignedInteger(OPTIONS), options.toCbor())
            // A null proprietary part leaves key 4 out instead of writing a null value.
            proprietary?.let { put(UnsignedInteger(PROPRIETARY), it.toCbor()) }
        }
        return builder.build().first()
    }

    companion object {
        const val VERSION = 0L
        const val SECURITY = 1L
        const val TRANSFER_METHODS = 2L
        const val OPTIONS = 3L
        const val PROPRIETARY = 4L
    }
}
