/*
 * Single-method contract that ActionThrottle both wraps and implements.
 */
package unnamed

interface Callback {
    fun run()
}
