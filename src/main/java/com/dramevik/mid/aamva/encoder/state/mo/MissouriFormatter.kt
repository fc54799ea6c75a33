package com.dramevik.mid.aamva.encoder.state.mo

import com.dramevik.mid.aamva.encoder.common.Formatter

// Missouri reads its licence class from its own attribute.
interface MissouriFormatter : Formatter {

    class ClassCode : Formatter.BaseTag("DCA", MissouriFormatterClassCodeLambda) {
        override fun type() = Formatter.Type.Driving
    }
}
