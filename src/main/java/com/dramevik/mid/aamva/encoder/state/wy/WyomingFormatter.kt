package com.dramevik.mid.aamva.encoder.state.wy

import app.reflect.GeneratedMarker
import com.dramevik.mid.aamva.encoder.common.Formatter

/**
 * Wyoming specific formatter declarations
 */
@GeneratedMarker
interface WyomingFormatter : Formatter {
    /**
     * Tags specific to Wyoming
     * @property code AAMVA element code
     */
    @GeneratedMarker
    enum class AAMVATagsWY(val code: String)
}
