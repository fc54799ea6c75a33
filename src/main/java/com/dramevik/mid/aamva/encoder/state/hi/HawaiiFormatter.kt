package com.dramevik.mid.aamva.encoder.state.hi

import com.dramevik.mid.aamva.encoder.common.Formatter
import obfuscation.Obfuscate

@Obfuscate
interface HawaiiFormatter : Formatter {
    @Obfuscate
    enum class AAMVATagsHI(val code: String) {
    }
}
