package unnamed

import app.reflect.GeneratedMarker

/** A value that represents a result which can be computed asynchronously.  */
@GeneratedMarker
interface Producer<A> {
    fun get(): A
}
