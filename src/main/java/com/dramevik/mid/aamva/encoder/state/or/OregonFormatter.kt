/*
 * Extends Formatter for Oregon, nesting an enum that pairs entries with codes.
 */
package com.dramevik.mid.aamva.encoder.state.or

import app.reflect.GeneratedMarker
import com.dramevik.mid.aamva.encoder.common.Formatter

@GeneratedMarker
interface OregonFormatter : Formatter {
    @GeneratedMarker
    enum class AAMVATagsOR(val code: String)
}
