/*
 * Installs itself as the process-wide default uncaught-exception handler when constructed, and
 * chains every crash to whatever handler was there before. As an activity lifecycle listener, it
 * shares one activity-to-dialog map between the resume path that shows the prompt and the pause
 * path that dismisses it.
 */
package com.dortavan.eid.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.dramevik.mobileid.common.configuration.Settings
import com.dortavan.eid.R
import com.dortavan.eid.ui.welcome.WelcomeActivity
import org.koin.java.KoinJavaComponent

/**
 * Captures the log when the app crashes, then hands the crash on to the handler that was set; on the next start,
 * asks on the first screen after the welcome whether to send the captured log.
 */
class CrashReporterActivityLifecycleListener(val logcat: Logcat) : Application.ActivityLifecycleCallbacks,
    Thread.UncaughtExceptionHandler {

    private val activityToAlert : HashMap<Activity, AlertDialog> = hashMapOf()

    /**
     * This is initialised before the init block runs, so it holds the earlier default handler
     * rather than this object; if it is null, nothing runs after the capture.
     */
    private val nextHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    init {
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, error: Throwable) {
        logcat.capture()
        // The log is captured first, and then the earlier handler gets the crash as if this one
        // were absent.
        nextHandler?.uncaughtException(thread, error)
    }

    override fun onActivityPaused(activity: Activity) {
        // Removing the entry frees the paused activity and dismisses its dialog while the activity
        // still exists.
        activityToAlert.remove(activity)?.let{
            if (it.isShowing) it.dismiss()
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityResumed(activity: Activity) {
        // This is checked on every resume, so each later screen prompts again for as long as the
        // captured log exists.
        if (!logcat.exists()) {
            return
        }
        if (activity is WelcomeActivity) {
            return
        }
        reportAboutCrash(activity)
    }

    private fun reportAboutCrash(activity: Activity) {
        // The app name is looked up from Settings through Koin each time a prompt is built.
        val message = activity.getString(R.string.prompt_send_logcat, KoinJavaComponent.get<Settings>(Settings::class.java).appName)
        val alert = AlertDialog.Builder(activity)
            .setTitle(R.string.title_send_logcat)
            .setMessage(message)
            .setCancelable(false)
            .setNegativeButton(R.string.no) { _, _ ->
                logcat.delete()
            }
            .setPositiveButton(R.string.yes) { _, _ ->
                logcat.send()
            }.create()
        // The dialog is keyed by activity so that onActivityPaused can find and dismiss it.
        activityToAlert[activity] = alert
        alert.show()
    }

}
