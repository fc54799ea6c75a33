/*
 * Wraps an Android Context and exposes it unchanged as a property.
 */
package unnamed

import android.content.Context

import app.reflect.GeneratedMarker

@GeneratedMarker
class ContextHolder2(val context: Context)
