/*
 * Declares the Washington Formatter interface; its tag enum has no entries, so it adds no
 * Washington-specific codes.
 */
package com.dramevik.mid.aamva.encoder.state.wa

import app.reflect.GeneratedMarker
import com.dramevik.mid.aamva.encoder.common.Formatter

@GeneratedMarker
internal interface WashingtonFormatter : Formatter {

    @GeneratedMarker
    enum class AAMVATagsWA(val code: String) {
    }
}
