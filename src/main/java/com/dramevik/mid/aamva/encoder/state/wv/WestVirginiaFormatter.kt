package com.dramevik.mid.aamva.encoder.state.wv

import app.reflect.GeneratedMarker
import com.dramevik.mid.aamva.encoder.common.Formatter

/**
 * West Virginia specific formatter declarations
 */
@GeneratedMarker
interface WestVirginiaFormatter : Formatter {

    /**
     * Tags specific to West Virginia
     * @property code AAMVA element code
     */
    @GeneratedMarker
    enum class AAMVATagsWV(val code: String)
}
