/*
 * Manages on-disk debug output for a recording session: construction ensures the data directory
 * exists, and prepareDirectories creates the session directory and chooses the log and debug
 * files. It does this only if at least one recording option is enabled, and then sets isReady.
 * report and runIfReady do nothing until isReady is set, so prepareDirectories must be called
 * first. Captured images are written as JPEG files on a background IO coroutine. The storage
 * object and the container fields are internal so that task classes in the package can share the
 * same session state.
 */
package unnamed

import codec.AlphaKey
import codec.BetaKey
import codec.CharCodec
import app.reflect.CharReader
import codec.DeltaKey
import codec.EpsilonKey
import codec.GammaKey
import codec.KeyTable
import codec.PathDecoder
import codec.StringDecoder
import codec.TextDecoder
import com.jalravik.mph_bio_sdk.android.sdk.common.LogLevel
import com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings.DataStoringType
import com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings.DebugDataSettings
import com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings.DebugOption
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.IImage
import com.jalravik.mph_bio_sdk.android.sdk.utils.file.FileUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import morpho.rt.rtv.Container

/**
 * Responsible for saving images or/and saving access to the MIR software.
 *
 * @param settings debug settings related to debug data recorded for the MIR software.
 * @param sessionName name of the storing session.
 */
class DebugDataRecorder(
    private val settings: DebugDataSettings,
    internal val sessionName: String
) : MessageSink {

    /**
     * Image writes are launched on this IO-dispatched scope, so saveImagesAsync returns before the
     * files are written.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Built once from the settings' storing type and data directory path plus sessionName; the
     * task classes read sessionDir and the counters from it.
     */
    internal val storage = settings.run {
        SessionStorage(storingType, dataDirectoryPath, sessionName)
    }

    /**
     * These lateinit files are assigned only in prepareDirectories; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var logFile: File
    internal lateinit var debugFile: File
    internal lateinit var container: Container
    internal lateinit var rtvContainer: Container
    /**
     * Becomes true only at the end of prepareDirectories, and this class never resets it.
     */
    private var isReady = false

    /**
     * @param settings debug settings related to debug data recorded for the MIR software.
     */
    constructor(settings: DebugDataSettings) : this(settings, "")

    /**
     * Runs at construction, before any other member is used, so fileDirectory always points to an
     * existing directory whose path ends with the separator.
     */
    init {
        with(storage) {
            val separator = PathDecoder.decodePair(
                "", (BetaKey.value() xor 0x2630).toShort(), (BetaKey.value() xor 0x39d5).toShort()
            )
            val file = File(dataDirectoryPath.let {
                if(!it.endsWith(separator)) "$it$separator" else it
            }).also {
                // mkdirs also creates missing parent directories; its boolean result is ignored.
                if(!it.exists()) it.mkdirs()
            }
            fileDirectory = file
        }
    }

    /**
     * Prepares data storing collateral directories: session and other stored data directory.
     */
    fun prepareDirectories() {
        val isAnyDataRecorded = settings.run {
            logLevel != LogLevel.DISABLE ||
                    saveCapturedImages == DebugOption.ENABLED ||
                    recordRtv == DebugOption.ENABLED ||
                    recordPostmortemRtv == DebugOption.ENABLED
        }
        // When nothing is recorded, no session directory is made and isReady stays false, so
        // report and runIfReady silently do nothing.
        if (isAnyDataRecorded) {
            storage.apply {
                // Both counters restart at 1 on each preparation: dirIndex numbers saved images
                // here, and index numbers files written by FileWriterTask.
                index = 1
                dirIndex = 1
                // LAST_SESSION_ONLY uses one fixed directory name, so every session reuses the
                // same directory; other types get a fresh timestamp-named directory.
                sessionDir = File(fileDirectory,
                    when (storingType) {
                        DataStoringType.LAST_SESSION_ONLY -> {
                            val key = (AlphaKey.value() xor -32715).toShort().toInt()
                            val step = (AlphaKey.value() xor -15819).toShort().toInt()
                            decodeInline("") { value, position -> value - ((position * step) xor key) }
                        }
                        else -> SessionStorage.formatTimestamp()
                    }
                ).also {
                    it.mkdirs()
                }
                val prefixKey = (AlphaKey.value() xor 0xcacd).toShort().toInt()
                val prefixStep = (AlphaKey.value() xor -23415).toShort().toInt()
                val prefix = decodeInline("") { value, position ->
                    value - ((position * prefixStep + prefixKey) xor
                            KeyTable.table[position % KeyTable.table.size].toInt())
                }
                val suffixKey = (AlphaKey.value() xor -9437).toShort().toInt()
                val suffix = decodeInline("") { value, position -> value - (position xor suffixKey) }
                logFile = File(sessionDir, "$prefix$label$suffix").apply {
                    // With LAST_SESSION_ONLY the previous session's file is deleted so the new log
                    // starts empty; other types keep appending to an existing file.
                    if (exists() && storingType == DataStoringType.LAST_SESSION_ONLY) delete()
                }
                debugFile = File(
                    sessionDir,
                    StringDecoder.decode(
                        "", (GammaKey.value() xor -28473).toShort(), (GammaKey.value() xor 0xc4c4).toShort()
                    )
                ).apply {
                    if (exists() && storingType == DataStoringType.LAST_SESSION_ONLY) delete()
                }
            }
            isReady = true
        }
    }

    /**
     * Appends [b] as a line to the log file.
     *
     * @suppress
     */
    override fun report(b: String) {
        // Lines reported before prepareDirectories has succeeded are dropped, not buffered.
        if (isReady) {
            FileUtils.appendLine(b, logFile)
        }
    }

    /**
     * Runs [function] only when the directories are prepared and [condition] holds.
     */
    fun runIfReady(condition: Boolean, function: () -> Unit) {
        if (isReady && condition) function()
    }

    /**
     * Saves given [images] to the session directory.
     *
     * @param images images to be stored to the file system.
     */
    fun saveCapturedImages(vararg images: IImage) =
        runIfReady(condition = settings.saveCapturedImages == DebugOption.ENABLED) {
            // The vararg array is copied into a list for the background job.
            saveImagesAsync(images.toList())
        }

    internal fun saveImagesAsync(images: List<IImage>) {
        scope.launch {
            for (image in images) {
                val jpegImage: ByteArray = image.jpegImage
                storage.apply {
                    val imageDir = sessionDir
                    val prefix = PathDecoder.decodeAlternate(
                        "", (EpsilonKey.value() xor 0xf2d).toShort(), (EpsilonKey.value() xor 0x6fd4).toShort()
                    )
                    // The name embeds the current dirIndex, so the first image gets suffix _1 and
                    // the next _2.
                    val file = File(
                        imageDir,
                        "$prefix${label}_$dirIndex" + TextDecoder.decodePair(
                            "", (DeltaKey.value() xor -21712).toShort(), (DeltaKey.value() xor 0xaaa8).toShort()
                        )
                    )
                    // Incremented after the name is built and before writing, so a failed write
                    // still consumes its number.
                    dirIndex++
                    FileUtils.writeToFile(jpegImage, file)
                }
            }
        }
    }
}

/**
 * Decodes an inline-encoded string, shifting each decoded code point by [shift].
 */
internal fun decodeInline(encoded: String, shift: (value: Int, position: Int) -> Int): String {
    // Sized to the char count; only the first position entries are used, so if the reader yields
    // fewer code points than chars, the extra slots are ignored.
    val codePoints = IntArray(encoded.length)
    val reader = CharReader(encoded)
    var position = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CharCodec.forCodePoint(codePoint)
        // Each code point is decoded by its own codec, shifted by the lambda using its zero-based
        // position, then re-encoded.
        codePoints[position] = codec.encode(shift(codec.decode(codePoint), position))
        position++
    }
    return String(codePoints, 0, position)
}
