/*
 * Encodes a transfer method as a CBOR array of type, version and options; subclasses fix the type
 * and supply only the options item.
 */
package com.dramevik.mobileid.iso18013.model.engagment

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.DataItem

/** TransferMethod = [type, version, retrieval options]. */
sealed class TransferMethod(val type: Long, val version: Long) : CBORModel {

    protected abstract fun optionsToCbor(): DataItem

    override fun toCbor(): DataItem = CborBuilder().addArray()
        .add(type)
        .add(version)
        .add(optionsToCbor())
        .end()
        .build()
        .first()

    class Ble(version: Long, val identification: BLEIdentification) : TransferMethod(TYPE_BLE, version) {
        // The BLE options item is the identification's own encoding.
        override fun optionsToCbor(): DataItem = identification.toCbor()
    }

    companion object {
        const val TYPE_BLE = 2L
    }
}
