/*
 * Extends Formatter with a Florida tag enum, AAMVATagsFL, which declares no constants.
 */
package com.dramevik.mid.aamva.encoder.state.fl

import annotations.Reflect
import com.dramevik.mid.aamva.encoder.common.Formatter

@Reflect
interface FloridaFormatter : Formatter {

    @Reflect
    enum class AAMVATagsFL(val code: String) {
        ;
    }

}
