/*
 * Models a BLE identification record as three optional fields, a server-mode flag, a client-mode
 * flag and a server UUID, and converts it to and from a CBOR map keyed by the integers 0, 1 and
 * 10. toCbor writes only non-null fields, so absent values leave no key. fromCbor walks the map
 * keys, fills whichever fields it recognises and leaves the rest null. The UUID travels as a
 * 16-byte string via two private helpers that read and write the same layout.
 */
package com.dramevik.mobileid.iso18013.model.engagment

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.Map
import com.dramevik.mobileid.common.log.Log
import com.dramevik.mobileid.iso18013.cbor.getBooleanValue
import com.dramevik.mobileid.iso18013.cbor.getByteStringValue
import com.dramevik.mobileid.iso18013.cbor.getLongValue
import java.nio.ByteBuffer
import java.util.UUID

data class BLEIdentification(
    val isServerMode: Boolean?,
    val isClientMode: Boolean?,
    val serverModeUUID: UUID?
) : CBORModel {

    override fun toCbor(): DataItem {
        val builder = CborBuilder()
        builder.addMap().apply {
            isServerMode?.let {
                put(SERVER_MODE, it)
            }
            isClientMode?.let {
                put(CLIENT_MODE, it)
            }
            serverModeUUID?.let {
                put(
                    SERVER_UUID,
                    generateUUID(it)
                )
            }
        }
        val list = builder.build()

        // build() returns one item per top-level builder call, and only one map was added, so the
        // first item is the whole map.
        return list.first()
    }

    companion object {
        val TAG = "" + ""

        private fun generateUUID(uuid: UUID): ByteArray {

            // Writes 16 bytes: most significant bits first, big-endian (ByteBuffer's default
            // order), which getUUIDFromByteArray reads back in the same order.
            val dbb = ByteBuffer.wrap(ByteArray(16)) // UUID to ByteArray
            dbb.putLong(uuid.mostSignificantBits)
            dbb.putLong(uuid.leastSignificantBits)

            return dbb.array()
        }

        private fun getUUIDFromByteArray(byteArray: ByteArray): UUID {
            val dbb = ByteBuffer.wrap(byteArray) // ByteArray to UUID
            // Fewer than 16 bytes throws BufferUnderflowException; any bytes past 16 are ignored.
            return UUID(dbb.long, dbb.long)
        }

        const val SERVER_MODE: Long = 0
        const val CLIENT_MODE: Long = 1
        const val SERVER_UUID: Long = 10

        fun fromCbor(dataItem: DataItem): BLEIdentification {
            // A non-map input fails here with ClassCastException instead of being logged.
            val map = dataItem as Map
            var isServerMode: Boolean? = null
            var isClientMode: Boolean? = null
            var serverModeUUID: UUID? = null
            // Unknown or malformed entries are logged and skipped
            for (dataKey in map.keys) {
                getLongValue(dataKey)?.let { key ->
                    when (key) {
                        // The assignment makes let yield Unit, so the log runs only when
                        // getBooleanValue returns null.
                        SERVER_MODE -> getBooleanValue(map[dataKey])?.let { isServerMode = it }
                            ?: Log.e(TAG, "" + map[dataKey] + "")
                        CLIENT_MODE -> getBooleanValue(map[dataKey])?.let { isClientMode = it }
                            ?: Log.e(TAG, "" + map[dataKey] + "")
                        SERVER_UUID -> getByteStringValue(map[dataKey])?.let { serverModeUUID = getUUIDFromByteArray(it) }
                            ?: Log.e(TAG, "\'" + map[dataKey] + "")
                        else -> Log.e(TAG, "")
                    }
                } ?: Log.e(TAG, "")
            }
            return BLEIdentification(isServerMode, isClientMode, serverModeUUID)
        }
    }

    override fun toString(): String = "" +
            isServerMode +
            "" + isClientMode +
            "" + serverModeUUID +
            ")"
}
