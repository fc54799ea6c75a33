/*
 * Computes and carries the device's MAC for a response. Builder assembles DeviceAuthentication
 * from the session transcript, the document type and an empty device name space map, wraps it in a
 * COSE MAC structure, computes HMAC-SHA256 with the session MAC key, and packs the tag into a
 * COSE_Mac0 array. The instance then encodes that array under deviceMac. fromCbor only takes the
 * deviceMac item out of the map and checks nothing.
 */
package com.dramevik.mobileid.iso18013.model.response

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.Tag
import co.nstant.`in`.cbor.model.SimpleValue
import co.nstant.`in`.cbor.model.UnsignedInteger
import com.dramevik.mobileid.iso18013.cbor.ExpectedKeyNotFound
import com.dramevik.mobileid.iso18013.cbor.UnexpectedDataItemType
import com.dramevik.mobileid.iso18013.cbor.cborEncoded
import com.dramevik.mobileid.iso18013.cbor.get
import com.dramevik.mobileid.iso18013.cbor.put
import com.dramevik.mobileid.iso18013.cbor.toMap
import com.dramevik.mobileid.iso18013.model.engagment.CBORModel
import com.dramevik.mobileid.iso18013.model.engagment.Security
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * DeviceAuth = {"deviceMac": COSE_Mac0}: the device's MAC (HMAC 256/256) over the
 * DeviceAuthentication structure, the payload being detached.
 */
class DeviceAuth(val deviceMac: DataItem) : CBORModel {

    override fun toCbor(): DataItem {
        val builder = CborBuilder()
        // A one-entry map whose value is the Mac0 array.
        builder.addMap().put(DEVICE_MAC, deviceMac)
        return builder.build().first()
    }

    /**
     * Prints the Mac0 array, not the map around it.
     */
    override fun toString(): String = deviceMac.toString()

    /**
     * Builds the DeviceAuth of a document from the session transcript and the device MAC key
     * (EMacKey) agreed for the session.
     */
    class Builder(private val sessionTranscript: DataItem, private val macKey: ByteArray) {

        fun build(docType: String): DeviceAuth {
            // The device signs no elements of its own, so DeviceNameSpaces is an empty map, still
            // sent wrapped with tag 24.
            val deviceNameSpaces = CborBuilder().addMap().end().build().first()
            // Order is fixed: context string, transcript, docType, wrapped name spaces; any change
            // alters the bytes the MAC covers.
            val deviceAuthentication = CborBuilder().addArray()
                .add(DEVICE_AUTHENTICATION)
                .add(sessionTranscript)
                .add(docType)
                .add(encodedCbor(deviceNameSpaces))
                .end()
                .build()
                .first()
            // The protected header {1: 5} is serialized once and the same bytes go into both the
            // MAC input and the Mac0, so both sides MAC identical bytes.
            val protectedHeader = CborBuilder().addMap().put(ALGORITHM, HMAC_256).end().build().first().cborEncoded
            // MAC_structure is the context "MAC0", the protected header bytes, empty external
            // data, then the payload: the tag-24 DeviceAuthentication encoded once more.
            val macStructure = CborBuilder().addArray()
                .add(MAC0)
                .add(protectedHeader)
                .add(ByteArray(0))
                .add(encodedCbor(deviceAuthentication).cborEncoded)
                .end()
                .build()
                .first()
            // HMAC-SHA256 over the encoded MAC structure with macKey as the raw key, giving a
            // 32-byte tag.
            val tag = Mac.getInstance(HMAC_SHA256).run {
                init(SecretKeySpec(macKey, HMAC_SHA256))
                doFinal(macStructure.cborEncoded)
            }
            // COSE_Mac0 is protected, unprotected (empty), payload (null, as it is detached) and
            // tag; a verifier must rebuild DeviceAuthentication itself.
            val mac0 = CborBuilder().addArray()
                .add(protectedHeader)
                .add(co.nstant.`in`.cbor.model.Map())
                .add(SimpleValue.NULL)
                .add(tag)
                .end()
                .build()
                .first()
            return DeviceAuth(mac0)
        }

        // Tag 24 marks the byte string as holding encoded CBOR; the constant is shared with
        // Security.
        private fun encodedCbor(item: DataItem): DataItem =
            ByteString(item.cborEncoded).apply { setTag(Tag(Security.ENCODED_CBOR_TAG)) }
    }

    companion object {
        const val DEVICE_MAC = "deviceMac"
        private const val DEVICE_AUTHENTICATION = "DeviceAuthentication"
        private const val MAC0 = "MAC0"
        private const val HMAC_SHA256 = "HmacSHA256"
        private const val ALGORITHM = 1L
        /** COSE algorithm HMAC 256/256. */
        private const val HMAC_256 = 5L

        @Throws(ExpectedKeyNotFound::class, UnexpectedDataItemType::class)
        fun fromCbor(item: DataItem): DeviceAuth = DeviceAuth(item.toMap()[DEVICE_MAC])
    }
}
