/*
 * Extends Formatter for South Dakota; its tag enum declares no constants.
 */
package com.dramevik.mid.aamva.encoder.state.sd

import com.dramevik.mid.aamva.encoder.common.Formatter

internal interface SouthDakotaFormatter : Formatter {
    enum class AAMVATagsSD(val code: String)
}
