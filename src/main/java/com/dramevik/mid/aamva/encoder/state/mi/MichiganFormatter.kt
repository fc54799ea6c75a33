/*
 * Extends Formatter with a Michigan enum whose entries carry a string code.
 */
package com.dramevik.mid.aamva.encoder.state.mi

import com.dramevik.mid.aamva.encoder.common.Formatter

interface MichiganFormatter : Formatter {
    enum class AAMVATagsMI(val code: String)
}
