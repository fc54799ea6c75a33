/*
 * Declares the Wisconsin Formatter interface; its tag enum has no entries, so it adds no
 * Wisconsin-specific codes.
 */
package com.dramevik.mid.aamva.encoder.state.wi

import app.reflect.GeneratedMarker
import com.dramevik.mid.aamva.encoder.common.Formatter

@GeneratedMarker
internal interface WisconsinFormatter : Formatter {

    @GeneratedMarker
    enum class AAMVATagsWI(val code: String) {
    }
}
