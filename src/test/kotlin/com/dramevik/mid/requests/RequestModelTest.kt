/*
 * Checks how a notification's JSON becomes a RequestModel. Gson parses it, with
 * RequestDataDeserializer handling the data object. The test covers which RequestData variant the
 * data fields select and how the loa number and status string map to LoaLevel and RequestStatus.
 * It also covers whether the request is locked and which unlock steps LoaLevel.toUnlockStrategy
 * gives for level 3.
 */
package com.dramevik.mid.requests

import com.dramevik.mid.requests.api.RequestDataDeserializer
import com.dramevik.mid.requests.model.LoaLevel
import com.dramevik.mid.requests.model.Notification
import com.dramevik.mid.requests.model.RequestData
import com.dramevik.mid.requests.model.RequestModel
import com.dramevik.mid.requests.model.RequestStatus
import com.dramevik.mid.unlock.request.UnlockStep
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RequestModelTest {
    /**
     * The deserializer is registered for RequestData because Notification.data holds one of
     * several RequestData subtypes, and the fields in the JSON object decide which one.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapter(RequestData::class.java, RequestDataDeserializer())
        .create()

    /**
     * Fills one notification template: status is quoted as a JSON string, while data is spliced in
     * raw, so it must be a JSON object literal.
     */
    private fun notification(loa: Int, status: String, data: String) = gson.fromJson(
        """{"id":"n1","type":"CONSENT","status":"$status","created":1000,"expires":2000,"loa":$loa,"data":$data}""",
        Notification::class.java
    )

    @Test
    fun consentNotificationBecomesALockedRequestThatNeedsPinAndFace() {
        val data = """{"sessionId":"s","consentId":"c","requestId":"r","title":"Share age","description":"Bar"}"""
        val model = RequestModel.create(notification(3, "NEW", data))

        assertEquals(RequestData.Consent("s", "c", "r", "Share age", "Bar"), model.notification.data)
        assertEquals("Share age", model.title)
        assertEquals(LoaLevel.LEVEL3, model.loa)
        assertEquals(RequestStatus.PENDING, model.status)
        assertTrue(model.locked)

        // The strategy keeps state, and each stepDone moves it on: first a PIN step, then a face
        // step worth 1 point, then Done.
        val strategy = LoaLevel.toUnlockStrategy(model.loa)
        assertTrue(strategy.nextStep() is UnlockStep.Pin)
        strategy.stepDone()
        assertEquals(1, (strategy.nextStep() as UnlockStep.Face).points)
        strategy.stepDone()
        assertTrue(strategy.nextStep() is UnlockStep.Done)
    }

    @Test
    fun dataWithOnlyASessionIsAClaimsRequest() {
        val model = RequestModel.create(notification(2, "READ", """{"sessionId":"s","clientId":"app"}"""))

        // A data object with only sessionId and clientId gives a Claims value whose missing title
        // and description are empty strings, not null.
        assertEquals(RequestData.Claims("s", "app", "", ""), model.notification.data)
    }

    @Test
    fun levelOneRequestIsUnlockedAndAnsweredStatusesMap() {
        val message = """{"title":"Hello","description":"World"}"""

        assertFalse(RequestModel.create(notification(1, "NEW", message)).locked)
        assertEquals(RequestStatus.DENIED, RequestModel.create(notification(1, "DENIED", message)).status)
        assertTrue(RequestModel.create(notification(1, "NEW", message)).notification.data is RequestData.CustomMessage)
    }

    @Test
    fun unknownLevelsAreClamped() {
        // from clamps numbers outside the known levels: 7 maps to LEVEL4 and 0 to LEVEL1.
        assertEquals(LoaLevel.LEVEL4, LoaLevel.from(7))
        assertEquals(LoaLevel.LEVEL1, LoaLevel.from(0))
    }
}
