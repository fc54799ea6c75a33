package unnamed

import com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings.DataStoringType
import morpho.rt.rtv.FileContainer
import java.io.File

/**
 * Where a debug session stores its files: the data directory, the session directory in it and the
 * counters of the numbered files.
 */
class SessionStorage(
    val storingType: DataStoringType,
    val dataDirectoryPath: String,
    val label: String
) {
    lateinit var fileDirectory: File
    lateinit var sessionDir: File
    var index = 1
    var dirIndex = 1

    fun openFile(fileName: String): FileContainer =
        SessionFileStore(storingType, dataDirectoryPath, label).also { it.dir = sessionDir }.openFile(fileName)

    companion object {
        @JvmStatic
        fun formatTimestamp(): String = SessionFileStore.formatTimestamp()
    }
}
