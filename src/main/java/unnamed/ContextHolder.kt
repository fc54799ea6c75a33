/*
 * Keeps the Context passed at construction in a read-only property assigned once in init.
 */
package unnamed

import android.content.Context
import app.reflect.GeneratedMarker

@GeneratedMarker
class ContextHolder(context: Context) {
    val context: Context
    init {
        this.context = context
    }
}
