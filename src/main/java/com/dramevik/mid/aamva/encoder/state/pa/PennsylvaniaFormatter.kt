/*
 * Extends Formatter with a Pennsylvania tag enum that declares no constants.
 */
package com.dramevik.mid.aamva.encoder.state.pa

import com.dramevik.mid.aamva.encoder.common.Formatter

interface PennsylvaniaFormatter : Formatter {

    /**
     * Tags specific to PA
     */
    enum class AAMVATagsPA(val code: String)

}
