package com.dramevik.mobileid.common.configuration

import android.content.Context
import android.content.Intent

/**
 * Opens the developer settings screen (the activity answering [ACTION_DEVELOPER_SETTINGS] in this
 * package), when the build has one.
 */
class DeveloperProvider(private val context: Context) {

    enum class Mode { WELCOME }

    fun startSettings(mode: Mode) {
        val intent = Intent(ACTION_DEVELOPER_SETTINGS)
            .setPackage(context.packageName)
            .putExtra(EXTRA_MODE, mode.name)
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    companion object {
        const val ACTION_DEVELOPER_SETTINGS = "com.dramevik.mobileid.action.DEVELOPER_SETTINGS"
        const val EXTRA_MODE = "mode"
    }
}
