/*
 * Base activity that gives subclasses a main-thread scope and an IO scope, both children of one
 * supervisor job, so one failed coroutine does not cancel the others. Its own CoroutineScope
 * context is the IO scope's, so a bare launch runs on IO.
 */
package com.dramevik.android.commons.ui

import androidx.appcompat.app.AppCompatActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren

abstract class CoroutineScopeActivity : AppCompatActivity(), CoroutineScope {

    @JvmField
    val activityJob: CompletableJob = SupervisorJob()
    @JvmField
    val uiScope: CoroutineScope = CoroutineScope(Dispatchers.Main + activityJob)
    @JvmField
    val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO + activityJob)

    val ui: CoroutineContext get() = uiScope.coroutineContext
    override val coroutineContext: CoroutineContext get() = ioScope.coroutineContext

    /**
     * Both scopes share activityJob, so each cancel here reaches the same job; child coroutines
     * are cancelled before the job itself.
     */
    override fun onDestroy() {
        super.onDestroy()
        coroutineContext.cancelChildren()
        ui.cancelChildren()
        coroutineContext.cancel()
        ui.cancel()
        cancel()
    }
}
