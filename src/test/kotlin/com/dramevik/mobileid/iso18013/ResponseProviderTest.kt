/*
 * Builds an mdoc response from a document issued during the test. TestRegistration registers
 * against local stub servers, which are stopped in a finally block even when issuing fails, and
 * leaves the issued ISO attributes in its storage. An AssetsDataItemProvider over them supplies
 * data items and the MSO to ResponseProvider. ResponseProvider then answers a request for two
 * elements of one name space.
 */
package com.dramevik.mobileid.iso18013

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import co.nstant.`in`.cbor.model.SimpleValue
import co.nstant.`in`.cbor.model.UnicodeString
import com.dortavan.eid.registration.TestRegistration
import com.dortavan.stubs.server.LocalServers
import com.dramevik.mid.iso18013.response.AssetsDataItemProvider
import com.dramevik.mobileid.iso18013.cbor.cborDecoded
import com.dramevik.mobileid.iso18013.cbor.get
import com.dramevik.mobileid.iso18013.cbor.toMap
import com.dramevik.mobileid.iso18013.communication.ResponseProvider
import com.dramevik.mobileid.iso18013.model.NameSpace
import com.dramevik.mobileid.iso18013.model.request.Request
import com.dramevik.mobileid.iso18013.model.response.DeviceAuth
import com.dramevik.mobileid.iso18013.model.response.MSO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Base64

/** The mdoc response, as IsoActivity builds it from the ISO form of the document the program issued. */
@RunWith(AndroidJUnit4::class)
class ResponseProviderTest {

    private val builder = DeviceAuth.Builder(SimpleValue.NULL, ByteArray(32))

    @Test
    fun `held elements are answered issuer signed with the issuer's MSO and missing ones are reported as errors`() {
        val registration = TestRegistration(ApplicationProvider.getApplicationContext<Application>())
        // The stub servers are started for the URL of the registration's environment so that issue
        // reaches them.
        val servers = LocalServers.all().start(registration.settings.environment.url)
        try {
            registration.issue(servers.backEnd())
        } finally {
            servers.stop()
        }
        // The issued ISO attributes, keyed by document type, each with a Base64 issuerAuth.
        val issued = registration.storage.isoAttributes
        val data = AssetsDataItemProvider(issued)
        val request = Request("1.0", listOf(Request.DocRequest(DOC_TYPE, mapOf(NS to listOf("family_name", "nationality")))))

        // Method references hand the provider's two lookups to ResponseProvider.
        val response = ResponseProvider(data::getDataItem, data::getMso).provide(request, builder)

        val document = response.documents!!.getValue(DOC_TYPE)
        // Takes the single issuer-signed item of the name space, decodes its encoded bytes and
        // reads the result as a map.
        val item = document.issuerSigned.nameSpaces.value.getValue(NameSpace(NS)).single().encoded.cborDecoded.single().toMap()
        assertEquals(UnicodeString("family_name"), item["elementIdentifier"])
        assertEquals(UnicodeString("DOE"), item["elementValue"])
        // issuerAuth must equal the MSO decoded from the issued Base64 value, and the next line
        // checks it is not the empty MSO.
        assertEquals(MSO(Base64.getDecoder().decode(issued!![DOC_TYPE]!!.issuerAuth)), document.issuerSigned.issuerAuth)
        assertNotEquals(MSO.EMPTY, document.issuerSigned.issuerAuth)
        // Of the two requested elements only family_name is answered, and one error is listed for
        // the name space.
        assertEquals(1, document.errors.value[NameSpace(NS)]!!.size)
    }

    private companion object {
        const val DOC_TYPE = "org.iso.18013.5.1.mDL"
        const val NS = "org.iso.18013.5.1"
    }
}
