/*
 * Wraps lambdas as Producer instances for AsyncTasks.runAsync, running the block again on every
 * get call. ofVoid discards the block's result and returns null.
 */
package unnamed

import app.reflect.GeneratedMarker

@GeneratedMarker
object Tasks {
    @JvmStatic
    fun <A> of(block: () -> A): Producer<A> {

        return object : Producer<A> {

            override fun get(): A {

                return block.invoke()
            }
        }
    }

    @JvmStatic
    fun ofVoid(block: () -> Any): Producer<Void?> {

        return object : Producer<Void?> {
            override fun get(): Void? {

                block.invoke()

                return null
            }
        }
    }
}
