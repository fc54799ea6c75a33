/*
 * Describes one session request: a capture mode, two keyed parameter maps, a timestamp, a session
 * id and flags. Equality and hashing cover all six fields in one order. toString interleaves the
 * values with labels that it works out at call time.
 */
package unnamed

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode
import app.reflect.AppUtils
import app.reflect.CharReader
import app.reflect.GeneratedMarker
import app.reflect.KeyTable
import app.reflect.MersenneRandom
import app.reflect.MixRandom
import app.reflect.NetUtil
import app.reflect.RandomBits
import app.reflect.RandomSeeds
import app.reflect.ReflectiveCipherHelper
import app.reflect.SeedRandom
import app.reflect.StateMixer
import app.reflect.SystemUtils
import app.reflect.Transform

/**
 * The two maps are stored by reference. Any later change to the passed map, for example through
 * the builder that made it, shows in this request and in its hash.
 */
@GeneratedMarker
class SessionRequest(
    @JvmField val captureMode: BioCaptureMode,
    @JvmField val integerParams: Map<String, Int>,
    @JvmField val objectParams: Map<String, Any>,
    @JvmField val timestamp: Long,
    @JvmField val sessionId: String,
    @JvmField val flags: Int
) {

    /** An equality function that returns true if objects represent the same [SessionRequest]. */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> {
                true
            }
            other is SessionRequest -> {
                // The maps compare by their entries under the Map contract, so insertion order
                // does not affect equality. Map.hashCode sums entry hashes in the same way,
                // keeping hashCode consistent.
                captureMode == other.captureMode && integerParams == other.integerParams && objectParams == other.objectParams && timestamp == other.timestamp && sessionId == other.sessionId && flags == other.flags
            }
            else -> {
                false
            }
        }
    }

    /** A hash code for this [SessionRequest]. */
    override fun hashCode(): Int {
        var result: Int = captureMode.hashCode()
        result = (31 * result) + integerParams.hashCode()
        result = (31 * result) + objectParams.hashCode()
        // Same high-xor-low fold of the 64-bit timestamp into an Int as other long fields use.
        result = (31 * result) + (timestamp xor (timestamp ushr 32)).toInt()
        result = (31 * result) + sessionId.hashCode()
        result = (31 * result) + flags
        return result
    }

    /** Returns a string representation of this [SessionRequest]; its labels are stored encoded and decoded at runtime. */
    override fun toString(): String {
        // The opening label's key is a MixRandom value xored with a constant and cut to a Short.
        return StringBuilder(ReflectiveCipherHelper.unscrambleString("", (MixRandom.nextInt() xor 0xd69e).toShort()))
            .append(captureMode)
            .append(AppUtils.decodeText("", (MersenneRandom.computeSeed() xor 0xb5a3).toShort()))
            .append(integerParams)
            .append(SystemUtils.decryptString("", (SeedRandom.nextIntState() xor 0xa4c2).toShort()))
            .append(objectParams)
            .append(NetUtil.decodeWithKey("", (RandomBits.intSeed() xor 0xb41d).toShort(), (RandomBits.intSeed() xor 0xe38c).toShort()))
            .append(timestamp)
            .append(run {
                val key = (RandomSeeds.getCachedHash() xor 0x92b2).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CharReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val transform = Transform.select(code)
                    // The mask cycles through KeyTable.table by position: with a table of size 4,
                    // index 5 uses entry 1. The table must be non-empty, because index %
                    // table.size divides by its size.
                    val table = KeyTable.table
                    val mask = table[index % table.size].toInt()
                    // The table mask is xored with key plus index, so both the table entry and the
                    // running position shift each code.
                    codes[index] = transform.decode(transform.measure(code) - (mask xor (key + index)))
                    index++
                }
                String(codes, 0, index)
            })
            .append(sessionId)
            .append(run {
                // offset and step come from two separate computeSeed calls. The position term
                // index * step + offset is then xored with the table mask.
                val offset = (MersenneRandom.computeSeed() xor 0xed1c).toShort().toInt()
                val step = (MersenneRandom.computeSeed() xor 0xce7b).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CharReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val transform = Transform.select(code)
                    val table = KeyTable.table
                    val mask = table[index % table.size].toInt()
                    // For example, with step 3 and offset 7, index 2 contributes 13 before it is
                    // xored with the table mask.
                    codes[index] = transform.decode(transform.measure(code) - (mask xor (index * step + offset)))
                    index++
                }
                String(codes, 0, index)
            })
            .append(flags)
            .append(run {
                // This closing label skips the table and only xors the key with the position.
                val key = (StateMixer.getCachedHashCode() xor 0x5858).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CharReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val transform = Transform.select(code)
                    codes[index] = transform.decode(transform.measure(code) - (key xor index))
                    index++
                }
                String(codes, 0, index)
            })
            .toString()
    }
}
