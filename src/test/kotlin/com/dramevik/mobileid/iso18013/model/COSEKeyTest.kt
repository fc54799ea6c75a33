/*
 * Round-trips session keys through COSE_Key and real CBOR bytes. It checks the width of the
 * coordinates, equality after decoding, and refusal of a non-EC2 key type.
 */
package com.dramevik.mobileid.iso18013.model

import androidx.test.ext.junit.runners.AndroidJUnit4
import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.CborDecoder
import co.nstant.`in`.cbor.CborEncoder
import co.nstant.`in`.cbor.model.DataItem
import com.dramevik.mobileid.iso18013.cbor.CBORParserException
import com.dramevik.mobileid.iso18013.communication.SessionEncryption
import com.dramevik.mobileid.iso18013.model.dataTransfer.SessionEstablishment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.interfaces.ECPublicKey

/** The session keys as COSE_Key, as the device engagement carries its own and the session establishment the reader's. */
@RunWith(AndroidJUnit4::class)
class COSEKeyTest {

    /**
     * Encodes the item to bytes and decodes them back; single() fails the test unless exactly one
     * item comes out.
     */
    private fun wire(item: DataItem): DataItem =
        CborDecoder.decode(ByteArrayOutputStream().also { CborEncoder(it).encode(item) }.toByteArray()).single()

    @Test
    fun `a P-256 key goes over the wire with 32 byte coordinates, whatever their leading zeros`() {
        // Repeated because only some random keys have a coordinate whose top byte is zero, about 1
        // in 256 per coordinate, and those must still come out as 32 bytes.
        repeat(40) {
            val public = SessionEncryption.generateDeviceKeyPair().public as ECPublicKey

            val read = COSEKey.fromCbor(wire(SessionEncryption.toCoseKey(public).toCbor())).key

            // In COSE, kty 2 is EC2.
            assertEquals(2L, read.type)
            assertEquals(32, read.x!!.size)
            assertEquals(32, read.y!!.size)
            // BigInteger(1, bytes) reads the bytes as unsigned big-endian, so zero padding doesn't
            // change the value.
            assertEquals(public.w.affineX, BigInteger(1, read.x))
            assertEquals(public.w.affineY, BigInteger(1, read.y))
        }
    }

    @Test
    fun `a key read off the wire equals the key sent, and so does an establishment carrying it`() {
        val sent = SessionEncryption.toCoseKey(SessionEncryption.generateDeviceKeyPair().public)
        val read = COSEKey.fromCbor(wire(sent.toCbor()))

        assertEquals(sent, read)
        assertEquals(SessionEstablishment(sent, byteArrayOf(1, 2)), SessionEstablishment(read, byteArrayOf(1, 2)))
    }

    @Test(expected = CBORParserException::class)
    fun `a key of another type than EC2 is refused`() {
        // kty 1 is OKP in COSE, not EC2, so fromCbor must throw even though the map is otherwise
        // well formed.
        COSEKey.fromCbor(CborBuilder().addMap().put(1, 1).put(-1, 6).put(-2, ByteArray(32)).end().build().first())
    }
}
