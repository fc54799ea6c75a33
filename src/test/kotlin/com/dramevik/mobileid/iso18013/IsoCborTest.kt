/*
 * Checks the CBOR helpers and models of the ISO 18013 module: the device MAC that DeviceAuth
 * builds, the errors of the map helpers, and Request.fromCbor on a hand-built request. The request
 * nests its items request as encoded bytes under tag 24.
 */
package com.dramevik.mobileid.iso18013

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dramevik.mobileid.iso18013.cbor.ExpectedKeyNotFound
import com.dramevik.mobileid.iso18013.cbor.UnexpectedDataItemType
import com.dramevik.mobileid.iso18013.cbor.get
import com.dramevik.mobileid.iso18013.cbor.getCborEncoded
import com.dramevik.mobileid.iso18013.cbor.getByteStringValue
import com.dramevik.mobileid.iso18013.cbor.toMap
import com.dramevik.mobileid.iso18013.model.request.Request
import com.dramevik.mobileid.iso18013.model.response.DeviceAuth
import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.SimpleValue
import co.nstant.`in`.cbor.model.UnicodeString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class IsoCborTest {

    private val builder = DeviceAuth.Builder(SimpleValue.NULL, ByteArray(32))

    @Test
    fun `the device MAC is a COSE_Mac0 with a detached payload and a 32 byte tag`() {
        // A COSE_Mac0 is an array of protected header, unprotected header, payload and tag. Index
        // 2 is null because the payload is detached, and index 3 holds the 32-byte tag.
        val mac0 = builder.build(DOC_TYPE).deviceMac as co.nstant.`in`.cbor.model.Array

        assertEquals(SimpleValue.NULL, mac0.dataItems[2])
        assertEquals(32, mac0.dataItems[3].getByteStringValue()!!.size)
    }

    @Test(expected = ExpectedKeyNotFound::class)
    fun `a missing key of a CBOR map is an error`() {
        // get on the map throws ExpectedKeyNotFound for a missing key rather than returning null.
        CborBuilder().addMap().put("a", 1L).end().build().first().toMap()["b"]
    }

    @Test(expected = UnexpectedDataItemType::class)
    fun `an array is no map`() {
        // toMap throws UnexpectedDataItemType when the data item is not a CBOR map.
        CborBuilder().addArray().add(1L).end().build().first().toMap()
    }

    @Test
    fun `the request names the document type and the elements of each name space`() {
        val itemsRequest = CborBuilder().addMap()
            .put("docType", DOC_TYPE)
            .putMap("nameSpaces").putMap(NS).put("family_name", true).end().end()
            .end().build().first()
        // Tag 24 marks a byte string that holds an encoded CBOR data item, so the items request is
        // first encoded to bytes and then wrapped.
        val itemsRequestBytes = ByteString(itemsRequest.getCborEncoded()).apply { setTag(co.nstant.`in`.cbor.model.Tag(24)) }
        val request = CborBuilder().addMap()
            .put("version", "1.0")
            .putArray("docRequests").addMap().put(UnicodeString("itemsRequest"), itemsRequestBytes).end().end()
            .end().build().first()

        val parsed = Request.fromCbor(request)

        // fromCbor decodes the tagged bytes back into a map and gathers the requested element
        // names per name space; the boolean beside each element is not kept in DocRequest.
        assertEquals(listOf(Request.DocRequest(DOC_TYPE, mapOf(NS to listOf("family_name")))), parsed.docRequests)
    }

    private companion object {
        const val DOC_TYPE = "org.iso.18013.5.1.mDL"
        const val NS = "org.iso.18013.5.1"
    }
}
