package unnamed

import codec.EpsilonKey
import codec.ZetaKey
import com.jalravik.mph_bio_sdk.android.sdk.utils.file.FileUtils
import java.io.File

/**
 * Simple task that writes given [bytes] to a numbered file in the session directory.
 *
 * @param bytes input data to be stored in the file.
 * @param recorder data recorder for the MIR software.
 */
class FileWriterTask(
    private val recorder: DebugDataRecorder,
    private val bytes: ByteArray
) : () -> Unit {

    /**
     * Writes [bytes] to the next numbered file.
     */
    override fun invoke() {
        recorder.storage.apply {
            val prefixKey = (ZetaKey.value() xor 0xed6b).toShort().toInt()
            val prefixOffset = (ZetaKey.value() xor -23804).toShort().toInt()
            val prefix = decodeInline("") { value, position -> value - (prefixKey + position) - prefixOffset }
            val suffixKey = (EpsilonKey.value() xor 0x6cb9).toShort().toInt()
            val suffixOffset = (EpsilonKey.value() xor 0x6833).toShort().toInt()
            val suffix = decodeInline("") { value, position -> suffixKey + position + value + suffixOffset }
            val imgLabel = "$prefix$index$suffix"
            FileUtils.writeToFile(bytes, File(sessionDir, imgLabel).apply { index++ })
        }
    }
}
