package com.dramevik.mobileid.common.listener

/**
 * Knows whether the app is in the foreground.
 */
class LifecycleListener {

    @Volatile
    private var appInForeground = false

    fun isAppInForeground(): Boolean = appInForeground

    fun setAppInForeground(inForeground: Boolean) {
        appInForeground = inForeground
    }
}
