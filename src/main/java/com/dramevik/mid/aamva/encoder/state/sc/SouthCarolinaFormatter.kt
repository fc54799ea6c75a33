package com.dramevik.mid.aamva.encoder.state.sc

import com.dramevik.mid.aamva.encoder.common.Formatter
import app.reflect.GeneratedMarker

/**
 * Formatter for South Carolina.
 */
@GeneratedMarker
interface SouthCarolinaFormatter : Formatter {
    /**
     * SC driver license tags.
     */
    @GeneratedMarker
    enum class AAMVATagsSC(val code: String) {
        ;
    }
}
