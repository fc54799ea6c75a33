/*
 * Holds the eleven settings of one face-capture run in read-only fields, and gives them value
 * semantics. equals and hashCode cover the same eleven fields in the same order, so two instances
 * that compare equal always hash alike. toString builds its text by alternating field values with
 * labels that it works out at call time from helper calls and per-label constants.
 */
package unnamed

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FaceLiveness
import app.reflect.AppUtils
import app.reflect.CharReader
import app.reflect.GeneratedMarker
import app.reflect.MersenneRandom
import app.reflect.MixRandom
import app.reflect.NetUtil
import app.reflect.RandomBits
import app.reflect.RandomSeeds
import app.reflect.RandomSource
import app.reflect.ReflectiveCipherHelper
import app.reflect.SecurityUtils
import app.reflect.SeedRandom
import app.reflect.StateMixer
import app.reflect.SystemUtils
import app.reflect.Transform

/**
 * liveness is the only nullable field, and token is required here. CaptureSettingsBuilder supplies
 * a default token when none was set.
 */
@GeneratedMarker
class CaptureSettings2(
    @JvmField val liveness: FaceLiveness?,
    @JvmField val enabled: Boolean,
    @JvmField val token: DisplayOptions,
    @JvmField val captureMode: BioCaptureMode,
    @JvmField val timeout: Long,
    @JvmField val retryCount: Int,
    @JvmField val maxAttempts: Int,
    @JvmField val threshold: Float,
    @JvmField val timeoutSeconds: Int,
    @JvmField val label: String,
    @JvmField val version: Int
) {

    /** An equality function that returns true if objects represent the same [CaptureSettings2]. */
    override fun equals(other: Any?): Boolean {
        return when {
            // Identity short-cut: the same instance is equal without comparing any fields.
            this === other -> {
                true
            }
            other is CaptureSettings2 -> {
                // threshold goes through Float.compare rather than ==, so NaN equals NaN and 0.0f
                // differs from -0.0f. This matches the floatToIntBits value used in hashCode,
                // which keeps equal objects hashing alike.
                liveness == other.liveness && enabled == other.enabled && token == other.token && captureMode == other.captureMode && timeout == other.timeout && retryCount == other.retryCount && maxAttempts == other.maxAttempts && (java.lang.Float.compare(threshold, other.threshold) == 0) && timeoutSeconds == other.timeoutSeconds && label == other.label && version == other.version
            }
            else -> {
                // null and every type other than CaptureSettings2 are unequal.
                false
            }
        }
    }

    /** A hash code for this [CaptureSettings2]. */
    override fun hashCode(): Int {
        // A null liveness adds 0 instead of throwing, so the hash starts at 0 in that case.
        var result: Int = liveness?.hashCode() ?: 0
        // Booleans add 1 for true and 0 for false before the next multiply by 31.
        result = (result * 31) + (if (enabled) 1 else 0)
        result = (result * 31) + token.hashCode()
        result = (result * 31) + captureMode.hashCode()
        // Folds the 64-bit timeout into 32 bits: for timeout 0x100000002, ushr 32 gives 0x1, the
        // xor gives 0x100000003, and toInt keeps 3.
        result = (result * 31) + (timeout xor (timeout ushr 32)).toInt()
        result = (result * 31) + retryCount
        result = (result * 31) + maxAttempts
        // Uses the raw float bits, for the same reason equals uses Float.compare for threshold.
        result = (result * 31) + java.lang.Float.floatToIntBits(threshold)
        result = (result * 31) + timeoutSeconds
        result = (result * 31) + label.hashCode()
        result = (result * 31) + version
        // Int overflow from repeated multiplication wraps silently, which is fine for a hash.
        return result
    }

    /** Returns a string representation of this [CaptureSettings2]; its labels are stored encoded and decoded at runtime. */
    override fun toString(): String {
        // Each label is produced from a fresh helper value xored with its own constant and cut to
        // a Short, so the labels depend on what those helpers return when toString runs.
        return StringBuilder(SystemUtils.decryptString("", (StateMixer.getCachedHashCode() xor 0x1c69).toShort()))
            .append(liveness)
            .append(run {
                // key and step come from two separate computeSeed calls, each xored with its own
                // constant and truncated to a signed 16-bit range before widening back to Int.
                val key = (MersenneRandom.computeSeed() xor 0xc3fc).toShort().toInt()
                val step = (MersenneRandom.computeSeed() xor 0xb2a3).toShort().toInt()
                // The buffer is sized by the source's char count, while index counts only the
                // entries written. String(codes, 0, index) therefore uses just the filled part.
                val codes = IntArray("".length)
                val reader = CharReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val transform = Transform.select(code)
                    // The amount subtracted changes with position. For example, key 0x10 with step
                    // 5 at index 2 gives 0x10 xor 10, which is 0x1A.
                    codes[index] = transform.decode(transform.measure(code) - (key xor index * step))
                    index++
                }
                String(codes, 0, index)
            })
            .append(enabled)
            .append(SecurityUtils.decodeName("", (RandomSeeds.getCachedHash() xor 0xac4d).toShort()))
            .append(token)
            .append(SystemUtils.decryptText("", (MixRandom.nextInt() xor 0x92a0).toShort(), (MixRandom.nextInt() xor 0x8d0a).toShort()))
            .append(captureMode)
            .append(run {
                // This label uses a single key, and position enters only through key xor index,
                // with no step factor.
                val key = (MersenneRandom.computeSeed() xor 0xd4dc).toShort().toInt()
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
            .append(timeout)
            .append(ReflectiveCipherHelper.decodeShifted("", (SeedRandom.nextIntState() xor 0xc036).toShort()))
            .append(retryCount)
            .append(SecurityUtils.decodeString("", (RandomBits.intSeed() xor 0xa55c).toShort(), (RandomBits.intSeed() xor 0xfa86).toShort()))
            .append(maxAttempts)
            .append(ReflectiveCipherHelper.unscrambleChars("", (StateMixer.getCachedHashCode() xor 0x7cbc).toShort()))
            .append(threshold)
            .append(run {
                val key = (SeedRandom.nextIntState() xor 0xf7e0).toShort().toInt()
                val offset = (SeedRandom.nextIntState() xor 0xf620).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CharReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val transform = Transform.select(code)
                    // Here position is added to the key rather than xored, and offset is added
                    // back after the subtraction.
                    val shifted = transform.measure(code) - (key + index)
                    codes[index] = transform.decode(shifted + offset)
                    index++
                }
                String(codes, 0, index)
            })
            .append(timeoutSeconds)
            .append(NetUtil.decodeString("", (MixRandom.nextInt() xor 0x816c).toShort()))
            .append(label)
            .append(AppUtils.decodeWithTable("", (RandomSource.nextInt() xor 0x1268).toShort()))
            .append(version)
            .append(run {
                val key = (StateMixer.getCachedHashCode() xor 0x277e).toShort().toInt()
                val offset = (StateMixer.getCachedHashCode() xor 0x7b95).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CharReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val transform = Transform.select(code)
                    // Unlike the earlier variant, offset is subtracted along with key plus index.
                    codes[index] = transform.decode(transform.measure(code) - (key + index) - offset)
                    index++
                }
                String(codes, 0, index)
            })
            .toString()
    }
}
