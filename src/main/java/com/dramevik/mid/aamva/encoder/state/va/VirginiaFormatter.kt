/*
 * Virginia formatter type extending Formatter, holding an enum whose constants each carry a code
 * string.
 */
package com.dramevik.mid.aamva.encoder.state.va

import com.dramevik.mid.aamva.encoder.common.Formatter
import app.reflect.GeneratedMarker

@GeneratedMarker
interface VirginiaFormatter : Formatter {
    //describe list of values
    @GeneratedMarker
    enum class AAMVATagsVA(
        val code: String
    )
}
