/*
 * Vermont formatter type extending Formatter, holding an enum whose constants each carry a code
 * string.
 */
package com.dramevik.mid.aamva.encoder.state.vt

import com.dramevik.mid.aamva.encoder.common.Formatter
import app.reflect.GeneratedMarker

@GeneratedMarker
interface VermontFormatter : Formatter {
    //describe list of values
    @GeneratedMarker
    enum class AAMVATagsVT(
        val code: String
    )
}
