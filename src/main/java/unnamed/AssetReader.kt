/*
 * Loads an asset into an RTBuffer from a path made of the configured directory, the kind's string
 * form and a decoded suffix; when FileUtils returns null it throws an Exception instead, whose
 * message joins a decoded prefix, the kind and a tail decoded character by character.
 */
package unnamed

import android.content.Context
import com.jalravik.mph_bio_sdk.android.sdk.utils.file.FileUtils
import morpho.urt.msc.models.RTBuffer
import app.reflect.CharReader
import app.reflect.GeneratedMarker
import app.reflect.RandomSeeds
import app.reflect.SeedVault
import app.reflect.StateMixer
import guard.StringDecoder
import guard.TextCipher
import app.reflect.Transform

@GeneratedMarker
class AssetReader(private val context: Context) {

    fun readAsset(kind: AssetKind): RTBuffer {
        val file: ByteArray? = FileUtils.OpenAssetAsByteArray(
            context,
            AssetConfig.getAssetDir() + kind.toString() + StringDecoder.decode("", (SeedVault.seed() xor -32009).toShort())
        )
        if (file != null) {
            return RTBuffer(file, file.size)
        }
        val builder =
            StringBuilder(TextCipher.decode("", (StateMixer.seed() xor 0x8bd).toShort()))
                .append(kind)
        // decode the obfuscated message suffix
        val key = (RandomSeeds.seed() xor -0x3b63).toShort()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var i = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val transform = Transform.of(ch)
            // Each output code is the transform of twice the key, plus the position, plus the
            // character's own value, so the same character maps differently at each index; for key
            // 3 at i 2, a value of 10 becomes 18 before fromValue.
            codes[i] = transform.fromValue(key + key + i + transform.toValue(ch))
            i++
        }
        throw Exception(builder.append(String(codes, 0, i)).toString())
    }
}
