/*
 * Declares one read-only text label for implementing types to provide.
 */
package unnamed

import app.reflect.GeneratedMarker

@GeneratedMarker
interface Labeled {
	val label: String
}
