/*
 * Maps a boolean tag to yValue when it is true, and otherwise to a string unmasked with a
 * seed-derived key.
 */
package com.dramevik.mid.aamva.encoder.state.mo

import com.dramevik.mid.aamva.encoder.common.getBooleanVal
import app.reflect.GeneratedMarker
import app.reflect.StateMixer
import protection.StringDecoder

@GeneratedMarker
class MissouriFormatterTagBoolToYNLambda(
    private val tag: String,
    private val yValue: String,
) : (Map<String, String>) -> String {
    override fun invoke(values: Map<String, String>): String = if (values.getBooleanVal(tag)) {
        yValue
    } else {
        val seed = StateMixer.seed()
        // The key expression reduces to seed xor -25687, which is the same as seed xor 0xffff9ba9.
        StringDecoder.unmask("", ((seed or 0xffff9ba9.toInt()) and (seed.inv() or (-25687).inv())).toShort())
    }
}
