/*
 * Checks the plain value kinds of TitleHandler.handle. The key is a kind, a colon and an attribute
 * name, and the second argument is the text on the page. The shared attribute map supplies the
 * values.
 */
package com.dramevik.mobileid.documentrenderer.handlers

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The texts of the rendered licence that the date, units and codes handlers (DocumentRendererTest) don't make. */
@RunWith(AndroidJUnit4::class)
class TitleHandlerTest {

    private val attributes = mapOf(
        "sex" to "2", "eye_colour" to "hazel", "fee" to "12.5", "no_fee" to "", "nationality" to "USA",
        "street" to "1 Main St", "city" to "Jackson", "issue_date" to "01312020", "family_name" to "Doe Smith"
    )

    private fun text(key: String, text: String) = TitleHandler.handle(key, text, attributes)

    @Test
    fun `a value is shown by its label, as dollars or as a country, else as it is`() {
        // An enum text lists code=label pairs separated by a bar, and the attribute's code picks
        // its label; a code that is not listed is shown unchanged, as hazel shows.
        assertEquals("Female", text("enum:sex", "1=Male|2=Female"))
        assertEquals("hazel", text("enum:eye_colour", "BLU=Blue"))
        // A fee is written as dollars with two decimals, so 12.5 becomes $12.50; an empty fee
        // falls back to the page's text.
        assertEquals("$12.50", text("fee:fee", "N/A"))
        assertEquals("N/A", text("fee:no_fee", "N/A"))
        assertEquals("United States", text("country:nationality", ""))
    }

    @Test
    fun `a text takes the attributes it names, an AAMVA date, and a micro print line of its length`() {
        // Names in braces are replaced with the attribute values.
        assertEquals("1 Main St, Jackson", text("replace:address", "{street}, {city}"))
        assertEquals("Issued 01/31/2020", text("embeddeddate:issue_date", "Issued {date}"))
        // Doe Smith is upper-cased and its space removed to give DOESMITH, which is repeated until
        // it matches the ten-character text, giving DOESMITHDO.
        assertEquals("DOESMITHDO", text("microscript:family_name", "0123456789"))
    }
}
