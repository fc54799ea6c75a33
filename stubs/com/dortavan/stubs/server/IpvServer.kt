// Stand-in for the identity verification (IPV) server: access tokens (accesstoken/create) and the registration
// transactions (transactions/...: create, state, the inputs, the e-mail and phone channels, the fabric package),
// with the message-level encryption the app's MessageLevelEncryption speaks (ECDH P-256, SHA-256, AES-GCM).
package com.dortavan.stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.ECGenParameterSpec
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Each transaction asks for its inputs in [INPUTS] order: the phone number (an SMS with a one-time password goes
 * out: here it is kept in [messages]), that password (with the client's key and IV: the answer carries the
 * server's, and the calls after it may be encrypted), the document, the face, the fingerprints and the e-mail
 * address; then it is OK, and its end input answers the credential issued, encrypted to the client's key.
 * Wrong input keeps the transaction waiting for the same input with an error; a third wrong password ends it (KO).
 */
class IpvServer : BackEnd {
    /** The one-time passwords sent, by phone number (the SMS the stand-in does not send). */
    val messages = ConcurrentHashMap<String, String>()

    /** The registration id and the audience (business process) of each access token. */
    private val tokens = ConcurrentHashMap<String, Pair<String, String>>()
    private val transactions = ConcurrentHashMap<String, Transaction>()
    private val random = SecureRandom()

    private class Transaction(val id: String, val businessProcess: String, val registrationId: String) {
        var expected: String? = PHONE
        var global = EXPECTING_INPUT
        var errors = JsonObject()
        var otp: String? = null
        var otpFailures = 0
        val data = JsonObject()
        var clientKey: PublicKey? = null
        var ivClient: ByteArray? = null
        var serverKeys: KeyPair? = null
        var ivServer: ByteArray? = null
    }

    override fun serves(segments: List<String>): Boolean = segments.firstOrNull() in setOf(ACCESS_TOKEN, TRANSACTIONS)

    override fun handle(exchange: Exchange) {
        val segments = exchange.segments
        when {
            segments == listOf(ACCESS_TOKEN, "create") && exchange.method == "POST" -> createToken(exchange)
            segments.firstOrNull() == TRANSACTIONS -> transactionCall(exchange, segments.drop(1))
            else -> exchange.reply(404)
        }
    }

    private fun createToken(exchange: Exchange) {
        val request = exchange.json()
        val registrationId = request.string("registrationID")
        if (registrationId.isNullOrEmpty()) return exchange.reply(400, error("31", "registrationID missing"))
        val token = UUID.randomUUID().toString()
        tokens[token] = registrationId to request.string("audienceID").orEmpty()
        exchange.reply(200, JsonObject().apply {
            addProperty("accessToken", token)
            addProperty("tokenType", "Bearer")
            addProperty("expiresIn", TOKEN_SECONDS)
        })
    }

    private fun transactionCall(exchange: Exchange, path: List<String>) {
        val (registrationId, audience) = exchange.header("Authorization")?.removePrefix("Bearer ")?.let { tokens[it] }
            ?: return exchange.reply(401)
        val transaction = path.firstOrNull()?.let { transactions[it] }
        when {
            exchange.method == "GET" && path.size == 1 ->
                if (transaction == null) exchange.reply(404) else answer(exchange, transaction, wrapped = true)
            exchange.method != "POST" -> exchange.reply(405)
            // a transaction is opened in a business process, the one its access token was given for
            transaction == null && path.size == 1 ->
                if (path[0] == audience) create(exchange, path[0], registrationId) else exchange.reply(403)
            transaction == null -> exchange.reply(404)
            path.size == 1 -> {
                transaction.data.add("fabricPackage", body(exchange, transaction))
                answer(exchange, transaction, wrapped = true)
            }
            path.size == 2 && path[1] == "phone-channel" -> {
                input(transaction, PHONE, body(exchange, transaction))
                answer(exchange, transaction, wrapped = false)
            }
            path.size == 2 && path[1] == "email-channel" -> {
                input(transaction, EMAIL, body(exchange, transaction))
                answer(exchange, transaction, wrapped = false)
            }
            path.size == 2 -> {
                input(transaction, path[1], body(exchange, transaction))
                answer(exchange, transaction, wrapped = true)
            }
            else -> exchange.reply(404)
        }
    }

    private fun create(exchange: Exchange, businessProcess: String, registrationId: String) {
        val transaction = Transaction(UUID.randomUUID().toString(), businessProcess, registrationId)
        transactions[transaction.id] = transaction
        answer(exchange, transaction, wrapped = true)
    }

    /** Takes [fields] as the transaction's input [name]. */
    private fun input(transaction: Transaction, name: String, fields: JsonObject) {
        transaction.errors = JsonObject()
        if (transaction.global != EXPECTING_INPUT && name != END) return fail(transaction, name, "31", "transaction is over")
        when (name) {
            transaction.expected -> accept(transaction, name, fields)
            END -> if (transaction.global != OK) fail(transaction, name, "31", "input expected: ${transaction.expected}")
            in OPTIONAL -> transaction.data.add(name, fields)
            else -> fail(transaction, name, "31", "input expected: ${transaction.expected}")
        }
    }

    private fun accept(transaction: Transaction, name: String, fields: JsonObject) {
        val values = fields.entrySet().associate { it.key to (if (it.value.isJsonPrimitive) it.value.asString else "") }
        when (name) {
            PHONE -> {
                val phone = values.values.firstOrNull { it.count(Char::isDigit) >= MIN_PHONE_DIGITS }
                    ?: return fail(transaction, name, "31", "no phone number")
                val otp = (0 until OTP_DIGITS).joinToString("") { random.nextInt(10).toString() }
                transaction.otp = otp
                messages[phone] = otp
                println("IPV stand-in: SMS to $phone: one-time password $otp (transaction ${transaction.id})")
            }
            OTP -> {
                if (values["otp"] != transaction.otp) {
                    transaction.otpFailures++
                    if (transaction.otpFailures >= MAX_OTP_FAILURES) transaction.global = KO
                    return fail(transaction, name, "20", "one-time password does not match")
                }
                val pkClient = values["pkClient"]
                val ivClient = values["ivClient"]
                if (pkClient != null && ivClient != null) {
                    transaction.clientKey = KeyFactory.getInstance("EC")
                        .generatePublic(X509EncodedKeySpec(Base64.getMimeDecoder().decode(pkClient)))
                    transaction.ivClient = hex(ivClient)
                    transaction.serverKeys = KeyPairGenerator.getInstance("EC")
                        .apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()
                    transaction.ivServer = ByteArray(IV_SIZE).also(random::nextBytes)
                }
            }
            DOCUMENT -> if (values.values.none { it.length >= MIN_IMAGE }) {
                // the document's state comes first, on its own; the pages follow
                if (values["stateId"].isNullOrEmpty()) return fail(transaction, name, "42", "no document page")
                transaction.data.addProperty("stateId", values["stateId"])
                return
            }
            FACE -> if ((values["image"]?.length ?: 0) < MIN_IMAGE) return fail(transaction, name, "21", "no face image")
            FINGERPRINTS -> if (values.isEmpty()) return fail(transaction, name, "31", "no fingerprints")
            EMAIL -> if (values.values.none { EMAIL_PATTERN.matches(it) }) return fail(transaction, name, "31", "no e-mail address")
        }
        if (name != OTP) transaction.data.add(name, fields)
        val next = INPUTS.indexOf(name) + 1
        if (next < INPUTS.size) {
            transaction.expected = INPUTS[next]
        } else {
            transaction.expected = null
            transaction.global = OK
        }
    }

    private fun fail(transaction: Transaction, input: String, code: String, message: String) {
        transaction.errors = JsonObject().apply { add(input, JsonArray().apply { add(error(code, message)) }) }
    }

    private fun status(transaction: Transaction, end: Boolean): JsonObject = JsonObject().apply {
        addProperty("globalStatus", transaction.global)
        transaction.expected?.let { addProperty("expectedInput", it) }
        if (transaction.errors.size() > 0) add("errors", transaction.errors)
        if (end && transaction.global == OK) transaction.clientKey?.let { addProperty("cipher", issue(transaction, it)) }
        transaction.serverKeys?.let { keys ->
            addProperty("pkServer", Base64.getEncoder().encodeToString(keys.public.encoded))
            addProperty("ivServer", hexOf(transaction.ivServer!!))
        }
    }

    /** The inputs and the client's key of the transaction [id] once it is over (OK); null before, or when there is none. */
    fun completed(id: String): Pair<JsonObject, PublicKey>? =
        transactions[id]?.takeIf { it.global == OK }?.let { transaction -> transaction.clientKey?.let { transaction.data to it } }

    /** The credential data of [transaction], encrypted to the client's key as the app's IssuanceEncryption reads it. */
    private fun issue(transaction: Transaction, clientKey: PublicKey): String {
        val plain = JsonObject().apply {
            addProperty("transactionId", transaction.id)
            addProperty("registrationId", transaction.registrationId)
            add("data", transaction.data)
        }.toString().toByteArray()
        // The stand-in knows no user id: it authenticates the empty one, the app's until one is kept.
        return sealFor(clientKey, plain, aad = ByteArray(0))
    }

    /** The body of the call, decrypted when the client sent it encrypted. */
    private fun body(exchange: Exchange, transaction: Transaction): JsonObject {
        if (exchange.header(ENCRYPTED) != "true") return exchange.json()
        val keys = transaction.serverKeys ?: return JsonObject()
        val plain = aes(Cipher.DECRYPT_MODE, keys.private, transaction.clientKey!!, transaction.ivClient!!,
            Base64.getMimeDecoder().decode(exchange.text))
        return runCatching { com.google.gson.JsonParser.parseString(String(plain)).asJsonObject }.getOrNull() ?: JsonObject()
    }

    private fun answer(exchange: Exchange, transaction: Transaction, wrapped: Boolean) {
        val end = exchange.segments.lastOrNull() == END
        val status = status(transaction, end)
        val body = if (wrapped) JsonObject().apply { addProperty("id", transaction.id); add("status", status) } else status
        val keys = transaction.serverKeys
        if (exchange.header(ENCRYPTED) == "true" && keys != null) {
            val encrypted = aes(Cipher.ENCRYPT_MODE, keys.private, transaction.clientKey!!, transaction.ivServer!!,
                body.toString().toByteArray())
            exchange.reply(200, Base64.getEncoder().encodeToString(encrypted), mapOf(ENCRYPTED to "true"))
        } else {
            exchange.reply(200, body)
        }
    }

    private fun error(code: String, message: String) = JsonObject().apply {
        addProperty("code", code)
        addProperty("message", message)
    }

    private fun JsonObject.string(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString

    private fun hex(text: String) = ByteArray(text.length / 2) { text.substring(it * 2, it * 2 + 2).toInt(16).toByte() }

    private fun hexOf(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }

    private companion object {
        const val ACCESS_TOKEN = "accesstoken"
        const val TRANSACTIONS = "transactions"
        const val ENCRYPTED = "X-Encrypted"
        const val EXPECTING_INPUT = "EXPECTING_INPUT"
        const val OK = "OK"
        const val KO = "KO"
        const val PHONE = "phone"
        const val OTP = "otp"
        const val DOCUMENT = "document"
        const val FACE = "face"
        const val FINGERPRINTS = "fingerprints"
        const val EMAIL = "email"
        const val END = "end"
        val INPUTS = listOf(PHONE, OTP, DOCUMENT, FACE, FINGERPRINTS, EMAIL)
        val OPTIONAL = setOf("license", "issuance")
        val EMAIL_PATTERN = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
        const val TOKEN_SECONDS = 3600L
        const val OTP_DIGITS = 6
        const val MAX_OTP_FAILURES = 3
        const val MIN_PHONE_DIGITS = 7
        const val MIN_IMAGE = 16
        const val IV_SIZE = 12
    }
}

/** AES-256-GCM with the SHA-256 of the ECDH secret of [own] and [other] as key ([aad] authenticated, when given). */
internal fun aes(mode: Int, own: PrivateKey, other: PublicKey, iv: ByteArray, data: ByteArray, aad: ByteArray? = null): ByteArray {
    val agreement = KeyAgreement.getInstance("ECDH").apply { init(own); doPhase(other, true) }
    val key = MessageDigest.getInstance("SHA-256").digest(agreement.generateSecret())
    return Cipher.getInstance("AES/GCM/NoPadding").run {
        init(mode, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv))
        aad?.let { updateAAD(it) }
        doFinal(data)
    }
}

/**
 * [plain] encrypted to [clientKey] as the app's IssuanceEncryption reads it: Base64 of an ephemeral P-256 key (X.509,
 * length-prefixed by one byte), a 12 byte IV and the cipher text, [aad] authenticated.
 */
internal fun sealFor(clientKey: PublicKey, plain: ByteArray, aad: ByteArray): String {
    val ephemeral = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()
    val iv = ByteArray(12).also(SecureRandom()::nextBytes)
    val key = ephemeral.public.encoded
    return Base64.getEncoder().encodeToString(byteArrayOf(key.size.toByte()) + key + iv + aes(Cipher.ENCRYPT_MODE, ephemeral.private, clientKey, iv, plain, aad))
}
