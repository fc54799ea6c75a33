/*
 * Extends Formatter for Nevada, nesting an enum with a string code.
 */
package com.dramevik.mid.aamva.encoder.state.nv

import com.dramevik.mid.aamva.encoder.common.Formatter

interface NevadaFormatter : Formatter {
    enum class AAMVATagsNV(val code: String)
}
