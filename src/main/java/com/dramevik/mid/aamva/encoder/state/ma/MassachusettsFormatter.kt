/*
 * Extends Formatter with a nested enum whose entries carry a string code.
 */
package com.dramevik.mid.aamva.encoder.state.ma

import com.dramevik.mid.aamva.encoder.common.Formatter

interface MassachusettsFormatter : Formatter {
    enum class AAMVATagsMA(val code: String)
}
