/*
 * Extends Formatter for Tennessee; its tag enum declares no constants.
 */
package com.dramevik.mid.aamva.encoder.state.tn

import com.dramevik.mid.aamva.encoder.common.Formatter

internal interface TennesseeFormatter : Formatter {
    enum class AAMVATagsTN(val code: String)
}
