/*
 * Collects debug-data options through chained setters and turns them into a DebugDataSettings with
 * build(). Each setter writes its public field and returns the same builder, so calls can be
 * chained in any order, and any field left alone keeps its default. The fields are also @JvmField,
 * so Java callers can assign them directly instead of using the setters.
 */
package com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings

import android.os.Environment
import app.reflect.CharReader
import app.reflect.GeneratedMarker
import app.reflect.MersenneRandom
import app.reflect.Transform
import com.jalravik.mph_bio_sdk.android.sdk.common.LogLevel

@GeneratedMarker
public class DebugSettingsBuilder {
    @JvmField
    public var logLevel: LogLevel = LogLevel.DISABLE
    @JvmField
    public var storingType: DataStoringType = DataStoringType.LAST_SESSION_ONLY
    @JvmField
    public var dataDirectoryPath: String = run {
        val builder = StringBuilder().append(Environment.getExternalStorageDirectory())
        // Directory name is stored scrambled and decoded character by character
        val seed = MersenneRandom.nextKey()
        val key = (seed xor 0x25ca).toShort()
        val step = (MersenneRandom.nextKey() xor 0x1dd8).toShort()
        val codePoints = IntArray("".length)
        val reader = CharReader("")
        var index = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val transform = Transform.forChar(ch)
            val code = transform.toCode(ch)
            // The shift grows with position: with step 5, index 2 gives offset 10, and the key is
            // XORed with that before the char's code is added.
            val offset = index * step
            codePoints[index] = transform.fromCode((key.toInt() xor offset) + code)
            index++
        }
        // Only the first index entries were filled, so the string holds exactly the chars that
        // were read.
        builder.append(String(codePoints, 0, index)).toString()
    }
    @JvmField
    public var recordRtv: DebugOption = DebugOption.DISABLED
    @JvmField
    public var recordPostMortemRtv: DebugOption = DebugOption.DISABLED
    @JvmField
    public var saveCapturedImages: DebugOption = DebugOption.DISABLED

    public fun logLevel(logLevel: LogLevel): DebugSettingsBuilder {
        this.logLevel = logLevel
        return this
    }

    public fun storingType(storingType: DataStoringType): DebugSettingsBuilder {
        this.storingType = storingType
        return this
    }

    public fun dataDirectoryPath(dataDirectoryPath: String): DebugSettingsBuilder {
        this.dataDirectoryPath = dataDirectoryPath
        return this
    }


    public fun recordRtv(recordRtv: DebugOption): DebugSettingsBuilder {
        this.recordRtv = recordRtv
        return this
    }

    public fun recordPostMortemRtv(recordPostMortemRtv: DebugOption): DebugSettingsBuilder {
        this.recordPostMortemRtv = recordPostMortemRtv
        return this
    }

    public fun saveCapturedImages(saveCapturedImages: DebugOption): DebugSettingsBuilder {
        this.saveCapturedImages = saveCapturedImages
        return this
    }

    /**
     * Passes the six current field values in declaration order, and the builder stays usable
     * afterwards.
     */
    public fun build(): DebugDataSettings {
        return DebugDataSettings(
            logLevel,
            storingType,
            dataDirectoryPath,
            recordRtv,
            recordPostMortemRtv,
            saveCapturedImages
        )
    }
}
