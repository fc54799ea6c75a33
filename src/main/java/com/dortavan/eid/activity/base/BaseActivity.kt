package com.dortavan.eid.activity.base

import android.content.Intent
import com.dramevik.android.commons.log.Logger
import com.dramevik.android.commons.ui.CoroutineScopeActivity
import com.dramevik.mobileid.common.log.LoggerFactory

/** Base of the app's screens: a coroutine scope bound to the activity and a logger. */
abstract class BaseActivity : CoroutineScopeActivity() {

    val log: Logger by LoggerFactory()

    /** Starts [intent]; with [clearStack] the new screen replaces every screen of the task. */
    fun startNewActivity(intent: Intent, clearStack: Boolean) {
        if (clearStack) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        startActivity(intent)
        if (clearStack) {
            finish()
        }
    }
}
