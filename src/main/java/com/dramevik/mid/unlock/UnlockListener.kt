/*
 * A callback pair that reports whether an unlock attempt succeeded or failed.
 */
package com.dramevik.mid.unlock

import obfuscation.Keep

@Keep
internal interface UnlockListener {
    fun success()
    fun failure()
}
