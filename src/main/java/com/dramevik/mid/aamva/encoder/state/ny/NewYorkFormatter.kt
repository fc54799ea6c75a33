/*
 * Extends Formatter for New York, nesting an enum that pairs entries with codes.
 */
package com.dramevik.mid.aamva.encoder.state.ny

import app.reflect.GeneratedMarker
import com.dramevik.mid.aamva.encoder.common.Formatter

@GeneratedMarker
interface NewYorkFormatter : Formatter {
    @GeneratedMarker
    enum class AAMVATagsNY(val code: String)
}
