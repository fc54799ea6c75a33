/*
 * Declares an empty class with no members or behavior.
 */
package unnamed

import app.reflect.GeneratedMarker

@GeneratedMarker
class Placeholder {

}
