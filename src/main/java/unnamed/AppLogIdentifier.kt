/*
 * Identifies this app to the logging library by its package name, and always reports an empty
 * version.
 */
package unnamed

import android.content.Context
import com.dramevik.logging.model.identifiers.LogIdentifier

class AppLogIdentifier(private val context: Context) : LogIdentifier {
    override val id: String
        get() = "" + context.applicationContext.packageName
    override val version: String
        get() {
            return ""
        }
}
