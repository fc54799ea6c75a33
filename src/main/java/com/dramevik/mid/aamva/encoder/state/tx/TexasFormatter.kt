package com.dramevik.mid.aamva.encoder.state.tx

import com.dramevik.mid.aamva.encoder.common.Formatter

/**
 * Format Texas Officials codes
 */
internal interface TexasFormatter : Formatter {

    /**
     * AAMVA TX Specific Tags
     */
    enum class AAMVATagsTX(val code: String)
}
