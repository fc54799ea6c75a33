/*
 * Runs a Producer's work on a shared background thread pool while keeping its
 * DataBaseAsyncCallbacks on the main thread. runAsync launches on the main scope, calls
 * onPreExecute, awaits the task on the background scope, then reports onSuccess or onError.
 */
package unnamed

import android.os.AsyncTask

import com.jalravik.mph_bio_sdk.android.sdk.content_provider.async.DataBaseAsyncCallbacks

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope

import app.reflect.GeneratedMarker

@GeneratedMarker
object AsyncTasks {

    @JvmField
    val dispatcher: CoroutineDispatcher = AsyncTask.THREAD_POOL_EXECUTOR.asCoroutineDispatcher()

    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)

    @JvmStatic
    fun getScope(): CoroutineScope {
        return scope
    }

    @JvmStatic
    fun <A> runAsync(
        task: Producer<A>,
        callbacks: DataBaseAsyncCallbacks<A>,
    ) {
        MainScope().launch {
            // Any Exception thrown by onPreExecute, by the task (rethrown by await) or by
            // onSuccess lands here and goes to onError.
            try {
                callbacks.onPreExecute()
                // The task runs on the background scope; callbacks stay on the main scope.
                val deferred: Deferred<A> = getScope().async { task.get() }
                val result = deferred.await()

                callbacks.onSuccess(result)

            } catch (e: Exception) {

                callbacks.onError(e)
            }
        }

    }

}
