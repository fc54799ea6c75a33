/*
 * Throws IllegalArgumentException carrying the given message when the checked object is null.
 */
package unnamed

import kotlin.jvm.JvmStatic

object NullChecks {
    @JvmStatic
    fun checkNotNull(obj: Any?, message: String) {
        require(obj != null) { "$message" }
    }
}
