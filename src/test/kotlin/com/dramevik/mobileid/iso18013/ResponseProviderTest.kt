package com.dramevik.mobileid.iso18013

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dramevik.mid.iso18013.response.AssetsDataItemProvider
import com.dramevik.mobileid.iso18013.cbor.ExpectedKeyNotFound
import com.dramevik.mobileid.iso18013.cbor.UnexpectedDataItemType
import com.dramevik.mobileid.iso18013.cbor.get
import com.dramevik.mobileid.iso18013.cbor.getCborEncoded
import com.dramevik.mobileid.iso18013.cbor.getByteStringValue
import com.dramevik.mobileid.iso18013.cbor.toMap
import com.dramevik.mobileid.iso18013.communication.ResponseProvider
import com.dramevik.mobileid.iso18013.model.IsoAttributes
import com.dramevik.mobileid.iso18013.model.NameSpace
import com.dramevik.mobileid.iso18013.model.request.Request
import com.dramevik.mobileid.iso18013.model.response.DeviceAuth
import com.dramevik.mobileid.iso18013.model.response.IssuerSignedItem
import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.SimpleValue
import co.nstant.`in`.cbor.model.UnicodeString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Base64

@RunWith(AndroidJUnit4::class)
class ResponseProviderTest {

    private val item = byteArrayOf(0xa1.toByte(), 0x61, 0x61, 0x01)
    private val attributes = IsoAttributes(
        mapOf(DOC_TYPE to IsoAttributes.Document(null, mapOf(NS to mapOf("family_name" to Base64.getEncoder().encodeToString(item)))))
    )
    private val builder = DeviceAuth.Builder(SimpleValue.NULL, ByteArray(32))

    @Test
    fun `held elements are issuer signed and missing ones are reported as errors`() {
        val data = AssetsDataItemProvider(attributes)
        val request = Request("1.0", listOf(Request.DocRequest(DOC_TYPE, mapOf(NS to listOf("family_name", "birth_date")))))

        val response = ResponseProvider(data::getDataItem, data::getMso).provide(request, builder)

        val document = response.documents!!.getValue(DOC_TYPE)
        assertEquals(listOf(IssuerSignedItem(item)), document.issuerSigned.nameSpaces.value[NameSpace(NS)])
        assertEquals(1, document.errors.value[NameSpace(NS)]!!.size)
    }

    private companion object {
        const val DOC_TYPE = "org.iso.18013.5.1.mDL"
        const val NS = "org.iso.18013.5.1"
    }
}
