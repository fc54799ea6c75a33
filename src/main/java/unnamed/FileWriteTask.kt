package unnamed

import codec.ZetaKey
import com.jalravik.mph_bio_sdk.android.sdk.utils.file.FileUtils
import java.io.File

/**
 * Simple task that writes given [bytes] to a file in the session directory.
 *
 * @param bytes input data to be stored in the file.
 * @param recorder data recorder for the MIR software.
 */
class FileWriteTask(
    private val recorder: DebugDataRecorder,
    private val bytes: ByteArray
) : () -> Unit {

    /**
     * Writes [bytes] to the file.
     */
    override fun invoke() {
        val key = (ZetaKey.value() xor 0xc50a).toShort().toInt()
        val offset = (ZetaKey.value() xor -18801).toShort().toInt()
        FileUtils.writeToFile(
            bytes,
            File(
                recorder.storage.sessionDir,
                decodeInline("") { value, position -> value - (key + position) - offset }
            )
        )
    }
}
