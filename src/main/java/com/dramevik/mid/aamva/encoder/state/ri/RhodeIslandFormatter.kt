/*
 * Extends Formatter with a Rhode Island tag enum that declares no constants.
 */
package com.dramevik.mid.aamva.encoder.state.ri

import com.dramevik.mid.aamva.encoder.common.Formatter

interface RhodeIslandFormatter : Formatter {

    /**
     * Tags specific to RI
     */
    enum class AAMVATagsRI(val code: String)

}
