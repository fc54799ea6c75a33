/*
 * Extends Formatter with a Maine enum whose entries carry a string code.
 */
package com.dramevik.mid.aamva.encoder.state.me

import com.dramevik.mid.aamva.encoder.common.Formatter

interface MaineFormatter : Formatter {
    enum class AAMVATagsME(val code: String)
}
