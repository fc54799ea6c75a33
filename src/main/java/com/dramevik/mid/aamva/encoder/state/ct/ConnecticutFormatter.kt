/*
 * Declares a Connecticut formatter scope whose AAMVATagsCT enum has no constants, so it defines no
 * Connecticut tags.
 */
package com.dramevik.mid.aamva.encoder.state.ct

import com.dramevik.mid.aamva.encoder.common.Formatter

internal interface ConnecticutFormatter : Formatter {

    enum class AAMVATagsCT(val code: String) {
        ;
    }
}
