package unnamed

import com.jalravik.mph_bio_sdk.android.sdk.content_provider.async.DataBaseAsyncCallbacks

/** Runs store tasks in the background and reports to their callbacks on the main thread. */
object DatabaseTaskRunner {
    fun <A> execute(task: Producer<A>, callbacks: DataBaseAsyncCallbacks<A>) {
        AsyncTasks.runAsync(task, callbacks)
    }
}
