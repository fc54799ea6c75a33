/*
 * Extends Formatter with a nested enum whose entries carry a string code.
 */
package com.dramevik.mid.aamva.encoder.state.md

import com.dramevik.mid.aamva.encoder.common.Formatter

interface MarylandFormatter : Formatter {
    enum class AAMVATagsMD(val code: String)
}
