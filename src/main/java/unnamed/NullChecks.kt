package unnamed

import kotlin.jvm.JvmStatic

object NullChecks {
    @JvmStatic
    fun requireNonNull(obj: Any?, message: String) {
        require(obj != null) { "$message" }
    }
}
