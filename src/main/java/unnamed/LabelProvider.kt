/*
 * Functional interface that builds a display string from an Android Context.
 */
package unnamed

import android.content.Context

fun interface LabelProvider {
    fun labelFor(ctx: Context): String
}
