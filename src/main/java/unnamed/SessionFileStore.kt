/*
 * Creates file containers inside a directory that callers set, and formats the current time as a
 * string. dir must be assigned before openFile runs, because reading an uninitialized lateinit
 * property throws. openFile removes any existing file with that name, then returns a new
 * FileContainer for the same path built from dir.
 */
package unnamed

import android.annotation.SuppressLint
import com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings.DataStoringType
import morpho.rt.rtv.FileContainer
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import app.reflect.CharReader
import app.reflect.GeneratedMarker
import app.reflect.RandomSource
import app.reflect.Transform

@GeneratedMarker
class SessionFileStore (private val storingType: DataStoringType, private val sessionName: String, val label: String) {


    lateinit  var dir : File
    lateinit var file : File


    var index = 1
    private var count = 1


    /**
     * An exception from delete is caught and dropped, so a container for the path is still
     * returned even if the old file remains.
     */
    fun openFile(fileName: String) : FileContainer {
        val file = File(dir, fileName)
        if (file.exists()){
            try {
                file.delete()
            } catch (e : Exception){
                e.message
            }
        }

        return FileContainer("${dir.path}/$fileName", false, false)

     }

    @GeneratedMarker
    companion object {
        @SuppressLint("SimpleDateFormat")
        @JvmStatic
        fun formatTimestamp(): String {
            // decode the obfuscated format pattern
            val key = (RandomSource.seed() xor 0x17bc).toShort()
            val codes = IntArray("".length)
            val reader = CharReader("")
            var i = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val transform = Transform.of(ch)
                // Each code subtracts the key plus the position from the character's value; with
                // key 5 at i 3, a value of 20 becomes 12.
                codes[i] = transform.fromValue(transform.toValue(ch) - (key + i))
                i++
            }
            val sdf = SimpleDateFormat(String(codes, 0, i))
            val m_calendar = Calendar.getInstance()
            m_calendar.timeInMillis = System.currentTimeMillis()
            return sdf.format(m_calendar.time)
        }
    }
}
