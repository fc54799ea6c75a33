package com.dramevik.mid.aamva.encoder.state.ut

import com.dramevik.mid.aamva.encoder.common.Formatter

/**
 * Format Utah Officials codes
 */
internal interface UtahFormatter : Formatter {

    /**
     * AAMVA UT Specific Tags
     */
    enum class AAMVATagsUT(val code: String)
}
