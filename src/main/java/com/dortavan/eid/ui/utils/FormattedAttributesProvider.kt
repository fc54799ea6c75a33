/*
 * Builds a weight string by filling a template from an attribute map with a rounded weight in the
 * unit the template asks for. getFormattedWeight reads the template, swaps one substring in it,
 * and checks it for a unit marker, ignoring case, to choose pounds or kilograms. It then gets
 * rounded values for both units from calculateWeightRepresentations, picks one pair by its label,
 * and puts that number in place of a placeholder. Every key, label and marker is rebuilt at run
 * time from per-character transforms.
 */
package com.dortavan.eid.ui.utils

import com.dramevik.mobileid.documentrenderer.renderer.getIntVal
import kotlin.math.roundToInt
import app.reflect.CharReader
import runtime.KeyTable
import runtime.KeyedDecoder
import runtime.LookupSeed
import app.reflect.MixRandom
import app.reflect.NetUtil
import app.reflect.RandomBits
import app.reflect.RandomSeeds
import app.reflect.ReflectiveCipherHelper
import app.reflect.SeedRandom
import app.reflect.StateMixer
import app.reflect.SystemProbe
import app.reflect.SystemUtils
import runtime.TextDecoder
import app.reflect.Transform

class FormattedAttributesProvider {
    // Returns (unit label, rounded weight) pairs; the first entry is converted from pounds when isPounds is set.
    private fun calculateWeightRepresentations(
        weight: Double,
        isPounds: Boolean
    ): List<Pair<String, Int>> {
        val kg: Double
        val lb: Double
        // The weight passed in is taken as pounds when isPounds is true and as kilograms
        // otherwise, and the other unit is derived from it.
        if (isPounds) {
            lb = weight
            // The constant is kilograms per pound, so multiplying converts: 150 lb gives 68.04 kg,
            // which rounds to 68.
            kg = weight * CONVERSION_POUNDS_PER_KILOGRAM
        } else {
            kg = weight
            // Dividing goes the other way: 70 kg gives 154.32 lb, which rounds to 154.
            lb = weight / CONVERSION_POUNDS_PER_KILOGRAM
        }

        // Both units are always returned, kilograms first; roundToInt rounds halves up, so 68.5
        // becomes 69.
        return listOf(
            TextDecoder.decode("", (SystemUtils.getPackageVersion() xor 0x53b2).toShort()) to kg.roundToInt(),
            KeyedDecoder.decode(
                "",
                (SystemUtils.getPackageVersion() xor 18905).toShort(),
                (SystemUtils.getPackageVersion() xor 0x2d7).toShort()
            ) to lb.roundToInt()
        )
    }

    /**
     * Returns the weight template with its placeholder replaced by the weight in the unit the
     * template names; an absent template key gives an empty template, which the replacements leave
     * empty.
     */
    fun getFormattedWeight(
        attributes: Map<String, String>
    ): String {

        // Decodes the attribute key of the weight template
        val templateKey = run {
            // Each character is rebuilt from its decoded value minus (index * step + offset) XORed
            // with a mask taken from KeyTable.table, cycling back to the first mask entry after
            // the table's size.
            val offset = (SystemUtils.getPackageVersion() xor 10189).toShort()
            val step = (SystemUtils.getPackageVersion() xor 28143).toShort()
            val chars = IntArray("".length)
            val reader = CharReader("")
            var index = 0
            while (reader.hasNext()) {
                val c = reader.nextChar()
                val transform = Transform.forChar(c)
                val mask = KeyTable.table[index % KeyTable.table.size]
                chars[index] = transform.encode(transform.decode(c) - ((index * step + offset) xor mask.toInt()))
                index++
            }
            String(chars, 0, index)
        }

        // The template defaults to empty text when its key is absent, and one substring is swapped
        // for another before the unit check.
        val template = getStringVal(attributes, templateKey).replace(
            SystemProbe.decodeName("", (StateMixer.getCachedHashCode() xor 1069).toShort()),
            ReflectiveCipherHelper.decodeShifted("", (RandomSeeds.getCachedHash() xor (-17224)).toShort())
        )

        // Rebuilds the marker whose presence selects pounds; each character is shifted by shift
        // plus its index, minus offset.
        val unitMarker = run {
            val shift = (SeedRandom.nextIntState() xor (-7547)).toShort()
            val offset = (SeedRandom.nextIntState() xor (-18551)).toShort()
            val chars = IntArray("".length)
            val reader = CharReader("")
            var index = 0
            while (reader.hasNext()) {
                val c = reader.nextChar()
                val transform = Transform.forChar(c)
                chars[index] = transform.encode(shift + index + transform.decode(c) - offset)
                index++
            }
            String(chars, 0, index)
        }

        val isPounds = template.contains(unitMarker, true)
        // The weight is read through getIntVal and widened to Double before conversion in the
        // chosen unit.
        val formattedWeightView = calculateWeightRepresentations(
            attributes.getIntVal(
                ReflectiveCipherHelper.unscrambleChars("", (MixRandom.nextInt() xor (-28056)).toShort())
            ).toDouble(),
            isPounds
        )
        // Both branches follow the same steps and differ only in the label they match and the
        // placeholder they replace.
        return if (isPounds) {
            // Only the rounded number of the pair whose label matches is used; findLast returns
            // the later pair if both labels match.
            val weightText = formattedWeightView.findLast {
                it.first == SystemProbe.decodeText(
                    "",
                    (StateMixer.getCachedHashCode() xor 18173).toShort(),
                    (StateMixer.getCachedHashCode() xor 0x7e99).toShort()
                )
            }?.second.toString()
            val placeholder = run {
                val shift = (MixRandom.nextInt() xor (-15369)).toShort()
                val chars = IntArray("".length)
                val reader = CharReader("")
                var index = 0
                while (reader.hasNext()) {
                    val c = reader.nextChar()
                    val transform = Transform.forChar(c)
                    chars[index] = transform.encode(shift + index + transform.decode(c))
                    index++
                }
                String(chars, 0, index)
            }
            // String.replace swaps every occurrence of the placeholder, not just the first.
            template.replace(placeholder, weightText)
        } else {
            // This label is rebuilt inside the predicate, so it is recomputed for each pair
            // checked.
            val weightText = formattedWeightView.findLast { pair ->
                val key = (LookupSeed.value() xor 8184).toShort()
                val chars = IntArray("".length)
                val reader = CharReader("")
                var index = 0
                while (reader.hasNext()) {
                    val c = reader.nextChar()
                    val transform = Transform.forChar(c)
                    val mask = KeyTable.table[index % KeyTable.table.size]
                    chars[index] = transform.encode(((key + key + index) xor mask.toInt()) + transform.decode(c))
                    index++
                }
                pair.first == String(chars, 0, index)
            }?.second.toString()
            val placeholder = run {
                val shift = (RandomBits.intSeed() xor (-21167)).toShort()
                val offset = (RandomBits.intSeed() xor (-32488)).toShort()
                val chars = IntArray("".length)
                val reader = CharReader("")
                var index = 0
                while (reader.hasNext()) {
                    val c = reader.nextChar()
                    val transform = Transform.forChar(c)
                    // Same per-character scheme as the pound placeholder, but with shift plus
                    // index and an offset subtracted.
                    chars[index] = transform.encode(transform.decode(c) - (shift + index) - offset)
                    index++
                }
                String(chars, 0, index)
            }
            template.replace(placeholder, weightText)
        }
    }


    /**
     * A null map and an absent key both give an empty string.
     */
    fun getStringVal(attributes: Map<String, String>?, key: String): String {
        return attributes?.get(key).orEmpty()
    }

    companion object {
        /**
         * Despite its name, this value is kilograms in one pound; pounds are multiplied by it and
         * kilograms divided by it.
         */
        private const val CONVERSION_POUNDS_PER_KILOGRAM = 0.45359237
        private val SI: String = run {
            val key = (RandomSeeds.getCachedHash() xor (-11666)).toShort()
            val chars = IntArray("".length)
            val reader = CharReader("")
            var index = 0
            while (reader.hasNext()) {
                val c = reader.nextChar()
                val transform = Transform.forChar(c)
                chars[index] = transform.encode(transform.decode(c) - (key + key + index))
                index++
            }
            String(chars, 0, index)
        }
        private val LB: String = NetUtil.decodeWithKey(
            "",
            (SystemUtils.getPackageVersion() xor 24365).toShort(),
            (SystemUtils.getPackageVersion() xor 0x43d0).toShort()
        )
        private val KG: String = ReflectiveCipherHelper.decodeString("", (SystemUtils.getPackageVersion() xor 17520).toShort())
        private val IU: String = run {
            val key = (SystemUtils.getPackageVersion() xor 6332).toShort()
            val chars = IntArray("".length)
            val reader = CharReader("")
            var index = 0
            while (reader.hasNext()) {
                val c = reader.nextChar()
                val transform = Transform.forChar(c)
                chars[index] = transform.encode(transform.decode(c) - (key + key + key + index))
                index++
            }
            String(chars, 0, index)
        }
    }
}
