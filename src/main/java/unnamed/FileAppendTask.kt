package unnamed

import com.jalravik.mph_bio_sdk.android.sdk.utils.file.FileUtils

/**
 * Simple task that appends given [bytes] to the debug file.
 *
 * @param bytes input data to be appended to the debug file.
 * @param recorder data recorder for the MIR software.
 */
class FileAppendTask(
    private val recorder: DebugDataRecorder,
    private val bytes: ByteArray
) : () -> Unit {

    /**
     * Appends [bytes] to the debug file.
     */
    override fun invoke() {
        FileUtils.appendToFile(bytes, recorder.debugFile)
    }
}
