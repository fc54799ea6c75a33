/*
 * Turns the data object of a notification into one RequestData subtype, chosen by which keys it
 * has. Missing or JSON-null fields become empty strings instead of failing.
 */
package com.dramevik.mid.requests.api

import com.dramevik.mid.requests.model.RequestData
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * Reads the data of a notification: a consent has a consent id, claims have a session id, an update a cipher, anything
 * else is a message.
 */
class RequestDataDeserializer : JsonDeserializer<RequestData> {
    /**
     * Anything other than a JSON object, such as an array or a primitive, is rejected with its own
     * text as the message.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): RequestData {
        if (!json.isJsonObject) throw JsonParseException(json.toString())
        val data = json.asJsonObject
        val title = data.string(TITLE)
        val description = data.string(DESCRIPTION)
        // The order matters because a consent also carries a session id, so consentId is tested
        // first. For example, {"consentId":"c","sessionId":"s"} becomes Consent and
        // {"sessionId":"s"} becomes Claims. A cipher alone gives Update, and none of these keys
        // gives CustomMessage.
        return when {
            data.has(CONSENT_ID) -> RequestData.Consent(
                data.string(SESSION_ID), data.string(CONSENT_ID), data.string(REQUEST_ID), title, description
            )
            data.has(SESSION_ID) -> RequestData.Claims(data.string(SESSION_ID), data.string(CLIENT_ID), title, description)
            data.has(CIPHER) -> RequestData.Update(data.string(CIPHER), title, description)
            else -> RequestData.CustomMessage(title, description)
        }
    }

    /**
     * has() above is true even when a key is set to null, so a null consentId still picks Consent,
     * with an empty consent id from this helper.
     */
    private fun JsonObject.string(name: String): String =
        get(name)?.takeUnless { it.isJsonNull }?.asString ?: ""

    private companion object {
        const val TITLE = "title"
        const val DESCRIPTION = "description"
        const val SESSION_ID = "sessionId"
        const val CLIENT_ID = "clientId"
        const val CONSENT_ID = "consentId"
        const val REQUEST_ID = "requestId"
        const val CIPHER = "cipher"
    }
}
