/*
 * Declares a Nebraska formatter type whose nested tag enum carries a code string but no constants.
 */
package com.dramevik.mid.aamva.encoder.state.ne

import com.dramevik.mid.aamva.encoder.common.Formatter
import app.reflect.GeneratedMarker

@GeneratedMarker
interface NebraskaFormatter : Formatter {
    @GeneratedMarker
    enum class AAMVATagsNE(
        val code: String,
    )
}
