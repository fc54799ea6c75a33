/*
 * Covers the formatting kinds of TitleHandler.handle: dates in the page's pattern, units and code
 * lists, using one shared attribute map.
 */
package com.dramevik.mobileid.features

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dramevik.mobileid.documentrenderer.handlers.TitleHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.text.ParseException

@RunWith(AndroidJUnit4::class)
class DocumentRendererTest {

    private val attributes = mapOf("birth_date" to "1990-02-03", "height" to "70", "restrictions" to "B,C")

    @Test
    fun `a date text shows the attribute in the pattern of the page`() {
        // The ISO date 1990-02-03 is parsed and written in the pattern the page gives as its text.
        assertEquals("02/03/1990", TitleHandler.handle("date:birth_date", "MM/dd/yyyy", attributes))
    }

    @Test
    fun `a height in inches shows as feet and inches`() {
        // 70 inches is 5 feet and 10 inches, written as 5'-10".
        assertEquals("5'-10\"", TitleHandler.handle("units:height", "in", attributes))
    }

    @Test
    fun `each code gets its description`() {
        // Codes are split on commas and put one per line. B has a description in the text and C
        // has none, so C stands alone.
        assertEquals("B - Glasses\nC", TitleHandler.handle("codes:restrictions", "B=Glasses", attributes))
    }

    @Test(expected = ParseException::class)
    fun `a date that is no date is an error`() {
        // tall is no date, so parsing throws ParseException out of handle.
        TitleHandler.handle("date:height", "", mapOf("height" to "tall"))
    }
}
