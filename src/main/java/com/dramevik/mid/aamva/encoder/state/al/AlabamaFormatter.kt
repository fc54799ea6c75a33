/*
 * Declares an Alabama Formatter with an empty tag-code enum.
 */
package com.dramevik.mid.aamva.encoder.state.al

import com.dramevik.mid.aamva.encoder.common.Formatter

interface AlabamaFormatter : Formatter {
    enum class AAMVATagsAL(val code: String) {
    }
}
