/*
 * Returns the element-map value stored under a key that is decrypted with a seed drawn fresh on
 * each call.
 */
package com.dramevik.mid.aamva.encoder.state.ky

import com.dramevik.mid.aamva.encoder.common.getStringVal

import app.reflect.RandomSource
import app.reflect.ReflectiveCipherHelper

/**
 * Issue type lambda: returns one value of the element map.
 */
object IssueTypeDecoder : (Map<String, String>) -> String {
    override fun invoke(elements: Map<String, String>): String {
        val seed = RandomSource.next()
        // Since 0x374a equals 14154, the mask expression reduces to seed xor 0x374a, then is
        // truncated to a Short.
        return elements.getStringVal(
            ReflectiveCipherHelper.decrypt("", ((seed or 0x374a) and (seed.inv() or 14154.inv())).toShort())
        )
    }
}
