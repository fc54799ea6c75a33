/*
 * Checks MrzLineList's joined text, its handling of a repeated line number and its Parcel round
 * trip.
 */
package unnamed

import android.os.Parcel
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The MRZ lines of a scanned document. */
@RunWith(AndroidJUnit4::class)
class MrzLineListTest {

    private fun line(number: Int, text: String) = MrzLine().apply { lineNumber = number; this.text = text }

    @Test
    fun `the lines read in their number's order, a repeated number is dropped, and they survive a parcel`() {
        val mrz = MrzLineList().apply {
            addLine(line(2, "L898902C36UTO7408122F1204159ZE184226B<<<<<10"))
            addLine(line(1, "P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<"))
            // This repeats line number 1; the size of 2 and the ERIKSSON text show the earlier
            // line is kept.
            addLine(line(1, "P<UTOOTHER<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<"))
        }
        assertEquals(2, mrz.lines.size)
        // the separator between lines is a hidden string (empty here)
        assertEquals("P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<L898902C36UTO7408122F1204159ZE184226B<<<<<10", mrz.toString())

        val parcel = Parcel.obtain()
        mrz.writeToParcel(parcel, 0)
        // Rewinds the parcel to its start so that createFromParcel reads what was just written.
        parcel.setDataPosition(0)
        val read = MrzLineList.CREATOR.createFromParcel(parcel)
        assertEquals(mrz.toString(), read.toString())
        assertEquals(listOf(2, 1), read.lines.map { it.lineNumber })
    }
}
