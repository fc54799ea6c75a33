/*
 * Encodes and decodes a CBOR map that carries a DeviceAuth value under one key. toCbor also writes
 * a second entry whose value is an empty nested map, and fromCbor reads only the DeviceAuth entry.
 */
package com.dramevik.mobileid.iso18013.model.response

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.DataItem
import com.dramevik.mobileid.iso18013.cbor.ExpectedKeyNotFound
import com.dramevik.mobileid.iso18013.cbor.UnexpectedDataItemType
import com.dramevik.mobileid.iso18013.cbor.get
import com.dramevik.mobileid.iso18013.cbor.put
import com.dramevik.mobileid.iso18013.cbor.toMap
import com.dramevik.mobileid.iso18013.model.engagment.CBORModel

data class DeviceSigned (
    val deviceAuth: DeviceAuth

) : CBORModel {

    override fun toCbor(): DataItem {
        val cborBuilder = CborBuilder()
        val mapBuilder = cborBuilder.addMap()
        val deviceAuthCbor = deviceAuth.toCbor()
        mapBuilder.put("", deviceAuthCbor)
        // putMap opens a nested map under this key, and nothing is added to it, so the entry
        // encodes as an empty map.
        mapBuilder.putMap("")
        // build returns every top-level item, and only one map was started, so first() is that
        // map.
        return cborBuilder.build().first()
    }

    companion object {
        const val NAME_SPACES: String = ""
        const val DEVICE_AUTH: String = ""

        @Throws(ExpectedKeyNotFound::class, UnexpectedDataItemType::class)
        fun fromCbor(dataItem: DataItem): DeviceSigned {
            val cborMap = dataItem.toMap()
            // Only this entry is read, so the nested map and any other entries are ignored when
            // decoding.
            val daCbor = cborMap[""]
            val deviceAuth = DeviceAuth.fromCbor(daCbor)
            return DeviceSigned(deviceAuth)
        }
    }
}
