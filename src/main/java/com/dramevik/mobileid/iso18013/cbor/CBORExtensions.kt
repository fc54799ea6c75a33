/*
 * Helpers over the CBOR library's data items: encode to and decode from bytes, cast items to maps,
 * arrays and strings with typed exceptions, look up map entries by text key, and read byte
 * strings, integers and booleans as nullable values. Several properties have a getX function twin
 * or a top-level form, with distinct JVM names so both Kotlin and Java callers can reach them
 * without signature clashes.
 */
@file:JvmName("CBORExtensions")

package com.dramevik.mobileid.iso18013.cbor

import co.nstant.`in`.cbor.CborDecoder
import co.nstant.`in`.cbor.CborEncoder
import co.nstant.`in`.cbor.builder.ArrayBuilder
import co.nstant.`in`.cbor.builder.MapBuilder
import co.nstant.`in`.cbor.model.Array
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.MajorType
import co.nstant.`in`.cbor.model.Map
import co.nstant.`in`.cbor.model.NegativeInteger
import co.nstant.`in`.cbor.model.SimpleValue
import co.nstant.`in`.cbor.model.SimpleValueType
import co.nstant.`in`.cbor.model.UnicodeString
import co.nstant.`in`.cbor.model.UnsignedInteger
import com.dramevik.mobileid.iso18013.model.engagment.CBORModel
import java.io.ByteArrayOutputStream

/** CBOR encoding of this item. */
@get:JvmName("cborEncodedOf")
val DataItem.cborEncoded: ByteArray
    get() = ByteArrayOutputStream().also { CborEncoder(it).encode(this) }.toByteArray()

/**
 * The property getter is renamed cborEncodedOf so that this function can keep the JVM name
 * getCborEncoded.
 */
fun DataItem.getCborEncoded(): ByteArray = cborEncoded

/** The data items these bytes decode to. */
@get:JvmName("cborDecodedOf")
val ByteArray.cborDecoded: List<DataItem>
    get() = CborDecoder.decode(this)

/**
 * Same pattern as getCborEncoded, with the getter renamed cborDecodedOf.
 */
fun ByteArray.getCborDecoded(): List<DataItem> = cborDecoded

/**
 * A cast, not a conversion: any item that is no CBOR map throws, naming the expected and the found
 * major type.
 */
@Throws(UnexpectedDataItemType::class)
fun DataItem.toMap(): Map = this as? Map ?: throw UnexpectedDataItemType(MajorType.MAP, majorType)

@Throws(UnexpectedDataItemType::class)
fun DataItem.toArray(): Array = this as? Array ?: throw UnexpectedDataItemType(MajorType.ARRAY, majorType)

/**
 * Keys stay CBOR items, so text keys must be looked up as UnicodeString in the copy.
 */
fun Map.toHashMap(): HashMap<DataItem, DataItem> = HashMap<DataItem, DataItem>().also { map ->
    keys.forEach { key -> map[key] = get(key) }
}

/**
 * Throws ExpectedKeyNotFound where getOrNull would give null.
 */
@Throws(ExpectedKeyNotFound::class)
operator fun Map.get(key: String): DataItem = getOrNull(key) ?: throw ExpectedKeyNotFound(this, key)

/**
 * The key is matched as a UnicodeString item, so an entry under an integer or byte-string key is
 * not found.
 */
fun Map.getOrNull(key: String): DataItem? = get(UnicodeString(key))

fun <T : MapBuilder<*>> T.put(key: String, value: DataItem): T = apply { put(UnicodeString(key), value) }

/**
 * A null collection adds nothing; each model is added through its own toCbor.
 */
fun <T : ArrayBuilder<*>> T.addAll(items: Collection<CBORModel>?): T = apply {
    items?.forEach { add(it.toCbor()) }
}

@Throws(UnexpectedDataItemType::class)
fun DataItem.getString(): String =
    (this as? UnicodeString)?.string ?: throw UnexpectedDataItemType(MajorType.UNICODE_STRING, majorType)

/** Byte string content, or null when the item is no byte string. */
@get:JvmName("byteStringValueOf")
val DataItem?.byteStringValue: ByteArray?
    get() = (this as? ByteString)?.bytes

@JvmName("byteStringValueOfItem")
fun DataItem?.getByteStringValue(): ByteArray? = byteStringValue

fun getByteStringValue(dataItem: DataItem?): ByteArray? = dataItem.byteStringValue

/**
 * Either integer kind is read through its BigInteger value; any other item, or null, gives null.
 */
@JvmName("longValueOfItem")
fun DataItem?.getLongValue(): Long? = when (this) {
    is UnsignedInteger -> value.toLong()
    is NegativeInteger -> value.toLong()
    else -> null
}

fun getLongValue(dataItem: DataItem?): Long? = dataItem.getLongValue()

/**
 * Only the simple values true and false map to a Boolean; null, other simple values or any other
 * item give null.
 */
fun getBooleanValue(dataItem: DataItem?): Boolean? = when ((dataItem as? SimpleValue)?.simpleValueType) {
    SimpleValueType.TRUE -> true
    SimpleValueType.FALSE -> false
    else -> null
}
