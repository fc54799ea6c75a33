/*
 * Builds the DeviceEngagement structure from a caller's COSE public key and a chosen BLE GATT
 * service. It uses a fixed version, a security block pairing the key with cipher suite 1, a single
 * BLE transfer method describing the service, options with both fields null, and no proprietary
 * part. getDeviceEngagement is the only public entry point. It logs the service's class name under
 * TAG, then assembles the result from the private helpers, which share no state and can run in any
 * order.
 */
package com.dramevik.mobileid.iso18013.engagment

import com.dramevik.mobileid.common.log.Log
import com.dramevik.mobileid.iso18013.IsoSettings
import com.dramevik.mobileid.iso18013.connection.bluetooth.MdlGattService
import com.dramevik.mobileid.iso18013.model.COSEKey
import com.dramevik.mobileid.iso18013.model.engagment.BLEIdentification
import com.dramevik.mobileid.iso18013.model.engagment.DeviceEngagement
import com.dramevik.mobileid.iso18013.model.engagment.Options
import com.dramevik.mobileid.iso18013.model.engagment.Proprietary
import com.dramevik.mobileid.iso18013.model.engagment.Security
import com.dramevik.mobileid.iso18013.model.engagment.TransferMethod

import app.reflect.CharReader
import app.reflect.CodecUtils
import app.reflect.MersenneRandom
import app.reflect.SeedRandom
import app.reflect.Transform

class DeviceEngagementProvider(val settings: IsoSettings) {
    companion object {
        private const val SECURITY_CIPHER_SUITE_ID = 1L
        private const val VERSION: Long = 1
    }

    private fun getOptions(): Options = Options(null, null)

    private fun getProprietary(): Proprietary? = null

    private fun getSecurity(publicKey: COSEKey): Security = Security(publicKey, SECURITY_CIPHER_SUITE_ID)

    /**
     * The first flag is true when the service is an MdlGattService.mDL, and the second when it is
     * an MdlGattService.mDLReader. The service's uuid is passed through unchanged, and the entry
     * is numbered 1.
     */
    private fun getTransferMethods(mdlGattService: MdlGattService): List<TransferMethod> {
        return listOf(
            TransferMethod.Ble(1, BLEIdentification(
                mdlGattService is MdlGattService.mDL,
                mdlGattService is MdlGattService.mDLReader,
                mdlGattService.uuid
            ))
        )
    }

    fun getDeviceEngagement(
        publicKey: COSEKey,
        mdlGattService: MdlGattService
    ): DeviceEngagement {
        // Decodes the protected log message prefix
        val seed = MersenneRandom.seed()
        // The bitwise mix of the seed is cut to 16 bits by toShort, so the key always falls in
        // -32768..32767. For example, a value of 0x12345 keeps only 0x2345, which is 9029.
        val key = (((-26881).inv() and seed) or (seed.inv() and 0x6900.inv())).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var count = 0
        while (reader.hasNext()) {
            val ch = reader.nextChar()
            val transform = Transform.forChar(ch)
            // Each character is mapped to a number by its Transform, lowered by three times the
            // key plus its index, and mapped back. Because the index is part of the shift, the
            // same input character gives different output at different positions.
            codes[count] = transform.encode(transform.decode(ch) - (3 * key + count))
            count++
        }
        Log.d(TAG, String(codes, 0, count) + mdlGattService.javaClass.simpleName)
        return DeviceEngagement(
            version = VERSION,
            security = getSecurity(publicKey),
            transferMethods = getTransferMethods(mdlGattService),
            options = getOptions(),
            proprietary = getProprietary(),
        )
    }

    /**
     * As a property initializer, this runs when the instance is constructed, so it is ready before
     * getDeviceEngagement can log with it.
     */
    private val TAG: String =
        CodecUtils.decode("", (SeedRandom.seed() xor 0xffffae70.toInt()).toShort()) + javaClass.simpleName
}
