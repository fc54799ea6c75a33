/*
 * Extends Formatter with a Georgia tag enum, AAMVATagsGA, whose constant list is empty.
 */
package com.dramevik.mid.aamva.encoder.state.ga

import annotations.Reflect
import com.dramevik.mid.aamva.encoder.common.Formatter

@Reflect
interface GeorgiaFormatter : Formatter {

    @Reflect
    enum class AAMVATagsGA(
        val code: String,
    ) {
        ;
    }

}
