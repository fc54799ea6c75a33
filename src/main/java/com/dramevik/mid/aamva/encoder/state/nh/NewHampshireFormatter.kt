/*
 * Extends Formatter for New Hampshire, nesting an enum with a string code.
 */
package com.dramevik.mid.aamva.encoder.state.nh

import com.dramevik.mid.aamva.encoder.common.Formatter

interface NewHampshireFormatter : Formatter {
    enum class AAMVATagsNH(val code: String)
}
