/*
 * Unenrolls the device: it reports a dis-enrollment event carrying a document id and a
 * jurisdiction id read from issuance attributes, then clears each feature the registry returns and
 * wipes registration preferences. unEnroll is the entry point and calls sendDisEnrollEvent, which
 * uses getJurisdictionId, and then clearEnrollment, which calls clearFeatures; clearFeatures
 * launches one clear job per feature and waits for all of them. Log messages and attribute keys
 * are built at runtime from a seed-derived key, not held as literals. A failure anywhere inside
 * unEnroll is logged and returned as false instead of being thrown.
 */
package com.dortavan.eid.activity.info

import app.reflect.CharReader
import app.reflect.CipherText
import app.reflect.CodecUtils
import app.reflect.IntBlend
import app.reflect.KeyTable
import app.reflect.MixRandom
import app.reflect.RandomBits
import app.reflect.RandomSeeds
import app.reflect.RandomSource
import app.reflect.SeedMixer
import app.reflect.SeedRandom
import app.reflect.SeedVault
import app.reflect.StringCodec
import app.reflect.StringDecoder
import app.reflect.TextDecoder
import app.reflect.Transform
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.features.registry.Feature
import com.dramevik.mobileid.common.features.registry.FeatureRegistry
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.documentrenderer.renderer.getStringVal
import com.dramevik.mobileid.enrollment.DisEnroll
import com.dortavan.eid.app.EIDApp
import com.dortavan.eid.issuance.IssuanceStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * Delegating CoroutineScope to the injected scope makes every launch in this class a child of that
 * scope, so cancelling the scope also cancels pending feature clears.
 */
class UnenrollService(
    private val featureRegistry: FeatureRegistry,
    private val disEnroll: DisEnroll,
    private val issuanceStorage: IssuanceStorage,
    scope: CoroutineScope
): CoroutineScope by scope {
    private val log: Logger by LoggerFactory()

    /**
     * Runs one feature's clear on Dispatchers.IO and returns its Job so the caller can join it;
     * exceptions are caught and logged here, so one failing feature does not fail the job or its
     * siblings.
     */
    private fun clear(name: String, feature: Feature): Job = launch(Dispatchers.IO) {
        // decode the obfuscated message prefix
        val key = (RandomSeeds.seed() xor 0xffff85af.toInt()).toShort().toInt()
        // Each decode loop sizes its output to the source string's length, reads it one character
        // at a time, and maps each value through the Transform chosen for that character; only the
        // first index codes become the String.
        val codes = IntArray("".length)
        val reader = CharReader("")
        var index = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val transform = Transform.of(c)
            // The masked expression equals key xor index, so each position gets its own offset
            // before it is added to the character value.
            codes[index] = transform.charOf(((key or index) and (key.inv() or index.inv())) + transform.valueOf(c))
            index++
        }
        val startMessage = String(codes, 0, index) + name + '"'
        log.d(startMessage)

        this.runCatching {
            feature.clear()
        }.getOrElse {
            val prefix = CipherText.decode("", (MixRandom.seed() xor 0xa23).toShort())
            val seed = SeedMixer.seed()
            // The bit mix is seed xor 0xc62, because 3170 equals 0xc62, and it is truncated to a
            // Short for the decoder.
            log.e(prefix + name + StringDecoder.decode("", ((3170.inv() and seed) or (seed.inv() and 0xc62)).toShort()), it)
        }
    }

    /**
     * Suspends until every feature job has finished, because clearEnrollment must not clear
     * preferences while features are still clearing.
     */
    private suspend fun clearFeatures() {
        // decode the obfuscated log message
        val seed = SeedRandom.seed()
        // This pattern equals seed xor 0xffff8ceb, since -29461 has the same low bits; toShort
        // then sign-extends, so for example a low half of 0x8001 becomes -32767.
        val base = ((seed or 0xffff8ceb.toInt()) and (seed.inv() or (-29461).inv())).toShort().toInt()
        val seed1 = SeedRandom.seed()
        val addend = ((seed1 or 0xffffe6fc.toInt()) and (seed1.inv() or (-6404).inv())).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var index = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val transform = Transform.of(c)
            var sum = base + index + transform.valueOf(c)
            var carry = addend
            // The carry loop adds addend to sum using only xor and shift, leaving sum as base +
            // index + value + addend.
            while (carry != 0) {
                val next = sum xor carry
                carry = (sum and carry) shl 1
                sum = next
            }
            codes[index] = transform.charOf(sum)
            index++
        }
        log.d(String(codes, 0, index))
        val job = featureRegistry.getFeatures().map { (name, feature) ->
            clear(name, feature) }
        job.joinAll()
    }

    /**
     * Returns the jurisdiction attribute as text, falling back to a second attribute key when the
     * first lookup yields an empty string.
     */
    private fun getJurisdictionId(): String {
        // Null attribute values become empty strings, so a missing value and an empty value both
        // trigger the fallback.
        val valueMap = issuanceStorage.getAttributes().map.mapValues { it.value?.toString().orEmpty() }
        // decode the obfuscated attribute key
        val seed = IntBlend.seed()
        val base = (((-28334).inv() and seed) or (seed.inv() and 0x6ead.inv())).toShort().toInt()
        val seed1 = IntBlend.seed()
        val step = ((seed1 or 0xfffff134.toInt()) and (seed1.inv() or (-3788).inv())).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var index = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val transform = Transform.of(c)
            val value = transform.valueOf(c)
            val scaled = index * step
            val mixed = (scaled or base) and (scaled.inv() or base.inv())
            codes[index] = transform.charOf((mixed and value) + (mixed or value))
            // (index and 1) + (index or 1) always equals index + 1, so the counter rises by one
            // per character.
            index = (index and 1) + (index or 1)
        }
        return valueMap.getStringVal(String(codes, 0, index)).ifEmpty {
            val stateOrProvinceJurisdictionId = issuanceStorage.getAttributes().map.mapValues { it.value?.toString().orEmpty() }
            val seed2 = MixRandom.seed()
            stateOrProvinceJurisdictionId.getStringVal(TextDecoder.decodeText("", ((18397.inv() and seed2) or (seed2.inv() and 0x47dd)).toShort()))
        }
    }

    /**
     * Reads both ids before the event is sent; neither lookup is checked for emptiness here, so
     * the event may carry empty ids.
     */
    private suspend fun sendDisEnrollEvent() {
        val seed = SeedMixer.seed()
        log.d(CipherText.decode("", ((30997.inv() and seed) or (seed.inv() and 0x7915)).toShort()))
        val jurisdictionId = getJurisdictionId()
        val valueMap = issuanceStorage.getAttributes().map.mapValues { it.value?.toString().orEmpty() }
        // decode the obfuscated attribute key
        val seed1 = SeedVault.seed()
        val key = ((seed1 or 0xffff999e.toInt()) and (seed1.inv() or (-26210).inv())).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var index = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val transform = Transform.of(c)
            // Each code is value + 2·key + index, and the carry loop below increments index by
            // one.
            codes[index] = transform.charOf(key + key + index + transform.valueOf(c))
            var carry = 1
            while (carry != 0) {
                val next = index xor carry
                carry = (index and carry) shl 1
                index = next
            }
        }
        val documentId = valueMap.getStringVal(String(codes, 0, index))
        disEnroll.sendEvent(documentId, jurisdictionId)
    }

    /**
     * Clears features first and only then the registration preferences, logging before and after;
     * an exception from either step propagates to unEnroll.
     */
    suspend fun clearEnrollment() {
        // decode the obfuscated log message
        val seed = IntBlend.seed()
        val base = ((seed or 0xffffc0da.toInt()) and (seed.inv() or (-16166).inv())).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var index = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val transform = Transform.of(c)
            val value = transform.valueOf(c)
            val table = KeyTable.keys
            // The index wraps with modulo so any string length can reuse the fixed key table.
            val key = table[index % table.size].toInt()
            // (base and index) + (base or index) equals base + index, which is then xored with the
            // key table entry and subtracted from the value.
            val mixed = (base and index) + (base or index)
            codes[index] = transform.charOf(value - ((mixed.inv() and key) or (key.inv() and mixed)))
            index++
        }
        log.d(String(codes, 0, index))
        clearFeatures()
        EIDApp.clearRegistrationPrefs(true)
        val seed1 = RandomBits.seed()
        val seed2 = RandomBits.seed()
        log.d(StringDecoder.decodeKeyed("", ((3205.inv() and seed1) or (seed1.inv() and 0xc85)).toShort(),
            ((22178.inv() and seed2) or (seed2.inv() and 0x56a2)).toShort()))
    }

    /**
     * Returns true only if the event was sent and the enrollment cleared without throwing.
     */
    suspend fun unEnroll(): Boolean {
        // decode the obfuscated log message
        val key = (SeedVault.seed() xor 0xffffcee2.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var index = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val transform = Transform.of(c)
            codes[index] = transform.charOf(transform.valueOf(c) - (key + index))
            index++
        }
        log.d(String(codes, 0, index))
        // The steps run in order, so if sendDisEnrollEvent throws, clearEnrollment is skipped and
        // local data stays in place.
        return runCatching {
            sendDisEnrollEvent()
            clearEnrollment()
            val seed = MixRandom.seed()
            val completionMessage = CodecUtils.decodeKeyed("", ((seed or 0x5cdd) and (seed.inv() or 23773.inv())).toShort(),
                (MixRandom.seed() xor 0x901).toShort())
            log.d(completionMessage)
        }.onFailure {
            // The failure is logged with its throwable, and isSuccess turns it into false for the
            // caller.
            log.e(TextDecoder.decode("", (RandomBits.seed() xor 0x6dfa).toShort()), it)
        }.isSuccess
    }

    companion object {
        /**
         * Built once when the companion object is initialized; each code is value minus
         * ((index·step + base) xor the key table entry).
         */
        private val TAG_DOCUMENT_ID: String = run {
            // decode the obfuscated constant
            val seed = RandomSeeds.seed()
            val base = (((-21958).inv() and seed) or (seed.inv() and 0x55c5.inv())).toShort().toInt()
            val seed1 = RandomSeeds.seed()
            val step = (((-23935).inv() and seed1) or (seed1.inv() and 0x5d7e.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CharReader("")
            var index = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val transform = Transform.of(c)
                val value = transform.valueOf(c)
                val table = KeyTable.keys
                val key = table[index % table.size].toInt()
                val mixed = index * step + base
                codes[index] = transform.charOf(value - ((mixed.inv() and key) or (key.inv() and mixed)))
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        private val ISSUANCE_STATE_OR_PROVINCE: String = run {
            val seed = SeedVault.seed()
            // Like the other masks, this evaluates to seed xor 0xffffe5a8, truncated to a Short
            // for StringCodec.
            StringCodec.decode("", ((seed or 0xffffe5a8.toInt()) and (seed.inv() or (-6744).inv())).toShort())
        }
        private val ISSUANCE_JURISDICTION_ID: String = run {
            // decode the obfuscated constant
            val seed = RandomSource.seed()
            val key = ((seed or 0xfffffa96.toInt()) and (seed.inv() or (-1386).inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CharReader("")
            var index = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val transform = Transform.of(c)
                // The subtraction amount equals key + index, written as (key and index) + (key or
                // index).
                codes[index] = transform.charOf(transform.valueOf(c) - ((key and index) + (key or index)))
                var carry = 1
                while (carry != 0) {
                    val next = index xor carry
                    carry = (index and carry) shl 1
                    index = next
                }
            }
            String(codes, 0, index)
        }
    }
}
