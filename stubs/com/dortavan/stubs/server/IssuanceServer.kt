// Stand-in for the issuance back end and its issuing authority (issuance/...): it issues the document of a registration
// that the IPV stand-in finished, from what that transaction holds (the licence's fields read from the PDF417 barcode of
// a document page with ZXing, the document's state, the selfie): a salted, hashed attribute tree with its root signed,
// the selfie as media, a plain render template and the ISO 18013-5 form (IssuerSignedItems, an MSO signed as
// COSE_Sign1), encrypted to the key the app gave in that transaction. The authority's key is made at start; its
// attribute updates go to the holder's app as requests queued on the requests stand-in.
package com.dortavan.stubs.server

import co.nstant.`in`.cbor.CborEncoder
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.NegativeInteger
import co.nstant.`in`.cbor.model.SimpleValue
import co.nstant.`in`.cbor.model.Tag
import co.nstant.`in`.cbor.model.UnicodeString
import co.nstant.`in`.cbor.model.UnsignedInteger
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.pdf417.PDF417Reader
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Signature
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.time.Instant
import java.time.LocalDate
import java.time.Period
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.imageio.ImageIO
import co.nstant.`in`.cbor.model.Array as CborArray
import co.nstant.`in`.cbor.model.Map as CborMap

class IssuanceServer(private val ipv: IpvServer, private val requests: RequestsServer) : BackEnd {
    private val authority = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()
    private val random = SecureRandom()

    /** An issued credential: its holder (user and key) and its attributes, which the authority may update. */
    class Credential(val id: String, val userId: String, val holderKey: PublicKey, val attributes: MutableMap<String, String>, val portrait: ByteArray?)

    /** The credentials issued, by id. */
    val credentials = ConcurrentHashMap<String, Credential>()

    override fun serves(segments: List<String>) = segments.firstOrNull() == ISSUANCE

    override fun handle(exchange: Exchange) {
        val s = exchange.segments
        when {
            exchange.method == "GET" && s == listOf(ISSUANCE, "authority", "key") ->
                exchange.reply(200, JsonObject().apply { addProperty("publicKey", base64(authority.public.encoded)) })
            exchange.method == "POST" && s == listOf(ISSUANCE, CREDENTIALS) -> issue(exchange)
            exchange.method == "GET" && s.size == 3 && s[1] == CREDENTIALS -> {
                val credential = credentials[s[2]] ?: return exchange.reply(404)
                val userId = exchange.query["userId"]?.firstOrNull().orEmpty()
                if (userId != credential.userId || requests.cancelled(userId)) return exchange.reply(403)
                send(exchange, credential)
            }
            else -> exchange.reply(404)
        }
    }

    /** The authority changes the attribute [name] of the credential [id] and asks its holder's app to update it. */
    fun update(id: String, name: String, value: String) {
        val credential = credentials.getValue(id)
        credential.attributes[name] = value
        val update = JsonObject().apply { add("attributes", JsonArray().apply { add(name) }) }.toString().toByteArray()
        val iv = bytes(12)
        val cipher = aes(Cipher.ENCRYPT_MODE, authority.private, credential.holderKey, iv, update, credential.userId.toByteArray())
        requests.queue(credential.userId, "UPDATE", 1, JsonObject().apply {
            addProperty("title", "Licence updated")
            addProperty("description", name)
            addProperty("cipher", base64(iv + cipher))
        })
    }

    private fun issue(exchange: Exchange) {
        val request = exchange.json()
        val (data, holderKey) = ipv.completed(request.get("transactionId")?.asString.orEmpty()) ?: return exchange.reply(404)
        val userId = request.get("userId")?.asString.orEmpty()
        if (requests.cancelled(userId)) return exchange.reply(403)
        val attributes = attributes(data.getAsJsonObject("document") ?: JsonObject())
        if (attributes.isEmpty()) return exchange.reply(422, "no page of the document could be read")
        val selfie = data.getAsJsonObject("face")?.get("image")?.asString?.let(Base64.getMimeDecoder()::decode)
        val credential = Credential(UUID.randomUUID().toString(), userId, holderKey, attributes, selfie)
        credentials[credential.id] = credential
        send(exchange, credential)
    }

    /** The credential as the app stores it, encrypted to its holder's key for its user. */
    private fun send(exchange: Exchange, credential: Credential) {
        val birth = credential.attributes["birth_date"]?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
        val age = birth?.let { Period.between(it, LocalDate.now()).years }
        val attributes = credential.attributes + (age?.let { mapOf("age_over_18" to "${it >= 18}", "age_over_21" to "${it >= 21}") } ?: emptyMap())
        val document = JsonObject().apply {
            addProperty("credentialId", credential.id)
            add("signedTree", signedTree(attributes))
            add("media", JsonArray().apply {
                credential.portrait?.let { add(JsonObject().apply { addProperty("mediaType", "portrait"); addProperty("encodedContent", sealFor(credential.holderKey, it, credential.userId.toByteArray())) }) }
            })
            add("document", template(attributes, adult = age == null || age >= 21))
            add("iso", iso(attributes, credential))
        }
        exchange.reply(200, JsonObject().apply { addProperty("cipher", sealFor(credential.holderKey, document.toString().toByteArray(), credential.userId.toByteArray())) })
    }

    /** The licence's attributes from the first document page whose PDF417 barcode reads, and the state it was issued in. */
    private fun attributes(document: JsonObject): MutableMap<String, String> {
        val fields = document.entrySet().firstNotNullOfOrNull { (_, page) -> page.takeIf { it.isJsonPrimitive }?.asString?.let(::barcode) }
            ?.let(::aamva) ?: return mutableMapOf()
        val attributes = ELEMENTS.filterKeys { !fields[it].isNullOrEmpty() }.entries
            .associate { (id, name) -> name to fields.getValue(id).let { if (id in DATES) "${it.substring(4, 8)}-${it.substring(0, 2)}-${it.substring(2, 4)}" else it } }
            .toMutableMap()
        val state = document.get("stateId")?.asString ?: fields["DAJ"].orEmpty()
        attributes["jurisdictionId"] = state
        attributes["issuing_jurisdiction"] = "US-$state"
        attributes["IIN"] = fields.getValue(IIN)
        return attributes
    }

    /** The text of the PDF417 barcode in the page image [image] (Base64), null when there is none. */
    private fun barcode(image: String): String? = runCatching {
        val picture = ImageIO.read(ByteArrayInputStream(Base64.getMimeDecoder().decode(image)))
        val pixels = picture.getRGB(0, 0, picture.width, picture.height, null, 0, picture.width)
        PDF417Reader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(picture.width, picture.height, pixels)))).text
    }.getOrNull()

    /** The elements of an AAMVA DL/ID text (its first subfile, where its designator puts it), with the issuer's IIN. */
    private fun aamva(text: String): Map<String, String>? = runCatching {
        val header = text.indexOf("ANSI ")
        val designator = header + if (text.substring(header + 11, header + 13).toInt() >= 2) 17 else 15
        val offset = text.substring(designator + 2, designator + 6).toInt()
        val subfile = text.substring(offset, minOf(text.length, offset + text.substring(designator + 6, designator + 10).toInt()))
        subfile.drop(2).split('\n', '\r').filter { it.length > 3 }.associate { it.take(3) to it.drop(3).trim() } +
            (IIN to text.substring(header + 5, header + 11))
    }.getOrNull()

    /** The leaves (salted, hashed attributes) paired up to one root, whose hash the authority signs. */
    private fun signedTree(attributes: Map<String, String>): JsonObject {
        var level = attributes.map { (key, value) ->
            val salt = bytes(16).joinToString("") { "%02x".format(it) }
            JsonObject().apply { addProperty("hash", sha256(salt + key + value)); addProperty("key", key); addProperty("value", value); addProperty("salt", salt) }
        }
        while (level.size > 1) level = level.chunked(2).map { pair ->
            JsonObject().apply {
                addProperty("hash", sha256(pair.joinToString("") { it.get("hash").asString }))
                add("left", pair[0])
                pair.getOrNull(1)?.let { add("right", it) }
            }
        }
        return JsonObject().apply {
            add("root", level.single())
            addProperty("signature", base64(sign(level.single().get("hash").asString.toByteArray())))
        }
    }

    /** A plain card: the portrait, then the attributes shown, one a line; a portrait card for the holder under 21. */
    private fun template(attributes: Map<String, String>, adult: Boolean) = JsonObject().apply {
        addProperty("orientation", if (adult) 0 else 1)
        add("pages", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("width", 86)
                addProperty("height", 54)
                add("elements", JsonArray().apply {
                    add(element("portrait", "portrait", 4, 10, 24, 30))
                    SHOWN.filter { it in attributes }.forEachIndexed { line, key -> add(element("text", key, 32, 10 + line * 5, 50, 4)) }
                })
            })
        })
    }

    private fun element(type: String, key: String, x: Int, y: Int, width: Int, height: Int) = JsonObject().apply {
        addProperty("type", type); addProperty("key", key); addProperty("x", x); addProperty("y", y)
        addProperty("width", width); addProperty("height", height)
    }

    /**
     * The ISO 18013-5 form as the app's IsoAttributes reads it: each element an IssuerSignedItem (Base64), and the
     * issuerAuth, a COSE_Sign1 (ES256, by the authority's key) over the MSO of their digests and the holder's key.
     */
    private fun iso(attributes: Map<String, String>, credential: Credential): JsonObject {
        val values = attributes.filterKeys { it !in INTERNAL }.mapValues { (name, value) -> element(name, value) } +
            (credential.portrait?.let { mapOf("portrait" to ByteString(it)) } ?: emptyMap())
        val items = values.entries.mapIndexed { digestId, (name, value) ->
            name to encode(map("digestID" to UnsignedInteger(digestId.toLong()), "random" to ByteString(bytes(16)),
                "elementIdentifier" to UnicodeString(name), "elementValue" to value))
        }
        val nameSpaces = items.groupBy { (name, _) -> if (name.startsWith("DHS_")) AAMVA_NAME_SPACE else NAME_SPACE }
        val digests = CborMap().apply {
            nameSpaces.forEach { (nameSpace, elements) ->
                put(UnicodeString(nameSpace), CborMap().apply {
                    elements.forEach { (name, item) -> put(UnsignedInteger(items.indexOfFirst { it.first == name }.toLong()), ByteString(digest(encode(tagged(item))))) }
                })
            }
        }
        val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        val mso = map(
            "version" to UnicodeString("1.0"), "digestAlgorithm" to UnicodeString("SHA-256"), "valueDigests" to digests,
            "deviceKeyInfo" to map("deviceKey" to coseKey(credential.holderKey as ECPublicKey)), "docType" to UnicodeString(DOC_TYPE),
            "validityInfo" to map("signed" to date(now), "validFrom" to date(now), "validUntil" to date(now.plus(365, ChronoUnit.DAYS)))
        )
        val protectedHeader = encode(CborMap().put(UnsignedInteger(1), NegativeInteger(-7)))
        val payload = encode(tagged(encode(mso)))
        val toSign = CborArray().add(UnicodeString("Signature1")).add(ByteString(protectedHeader)).add(ByteString(ByteArray(0))).add(ByteString(payload))
        val issuerAuth = CborArray().add(ByteString(protectedHeader)).add(CborMap()).add(ByteString(payload)).add(ByteString(sign(encode(toSign))))
        return JsonObject().apply {
            add("documents", JsonObject().apply {
                add(DOC_TYPE, JsonObject().apply {
                    addProperty("issuerAuth", base64(encode(issuerAuth)))
                    add("nameSpaces", JsonObject().apply {
                        nameSpaces.forEach { (nameSpace, elements) ->
                            add(nameSpace, JsonObject().apply { elements.forEach { (name, item) -> addProperty(name, base64(item)) } })
                        }
                    })
                })
            })
        }
    }

    private fun element(name: String, value: String): DataItem = when {
        name.startsWith("age_over_") -> if (value.toBoolean()) SimpleValue.TRUE else SimpleValue.FALSE
        name.endsWith("_date") -> UnicodeString(value).apply { setTag(Tag(FULL_DATE)) }
        name == "sex" && value.toLongOrNull() != null -> UnsignedInteger(value.toLong())
        else -> UnicodeString(value)
    }

    private fun coseKey(key: ECPublicKey) = CborMap()
        .put(UnsignedInteger(1), UnsignedInteger(2)).put(NegativeInteger(-1), UnsignedInteger(1))
        .put(NegativeInteger(-2), ByteString(coordinate(key.w.affineX))).put(NegativeInteger(-3), ByteString(coordinate(key.w.affineY)))

    private fun coordinate(value: BigInteger) = value.toByteArray().takeLast(32).toByteArray().let { ByteArray(32 - it.size) + it }

    private fun map(vararg entries: Pair<String, DataItem>) = CborMap().apply { entries.forEach { (key, value) -> put(UnicodeString(key), value) } }

    private fun date(instant: Instant) = UnicodeString(instant.toString()).apply { setTag(Tag(0)) }

    private fun tagged(bytes: ByteArray) = ByteString(bytes).apply { setTag(Tag(ENCODED_CBOR)) }

    private fun encode(item: DataItem): ByteArray = ByteArrayOutputStream().also { CborEncoder(it).encode(item) }.toByteArray()

    private fun sign(data: ByteArray): ByteArray =
        Signature.getInstance("SHA256withECDSAinP1363Format").run { initSign(authority.private); update(data); sign() }

    private fun digest(data: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(data)

    private fun sha256(text: String) = digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun bytes(size: Int) = ByteArray(size).also(random::nextBytes)

    private fun base64(bytes: ByteArray): String = Base64.getEncoder().encodeToString(bytes)

    private companion object {
        const val ISSUANCE = "issuance"
        const val CREDENTIALS = "credentials"
        const val IIN = "IIN"
        const val DOC_TYPE = "org.iso.18013.5.1.mDL"
        const val NAME_SPACE = "org.iso.18013.5.1"
        const val AAMVA_NAME_SPACE = "org.iso.18013.5.1.aamva"
        const val FULL_DATE = 1004L
        const val ENCODED_CBOR = 24L
        /** AAMVA data elements and the mDL attributes they give. */
        val ELEMENTS = mapOf(
            "DAQ" to "document_number", "DCS" to "family_name", "DAC" to "given_name", "DBB" to "birth_date",
            "DBD" to "issue_date", "DBA" to "expiry_date", "DBC" to "sex", "DAY" to "eye_colour", "DCA" to "driving_privileges",
            "DAG" to "resident_address", "DAI" to "resident_city", "DAJ" to "resident_state", "DAK" to "resident_postal_code",
            "DCF" to "document_discriminator", "DDA" to "DHS_compliance", "DDD" to "DHS_temporary_lawful_status",
        )
        /** The AAMVA dates (MMDDCCYY). */
        val DATES = setOf("DBB", "DBD", "DBA")
        /** Attributes of the issuer's own records, not of the ISO form. */
        val INTERNAL = setOf(IIN, "jurisdictionId")
        val SHOWN = listOf("family_name", "given_name", "birth_date", "document_number", "issue_date", "expiry_date", "resident_address", "resident_city")
    }
}
