/*
 * Hides or shows the action bar: the support bar for AppCompat activities, otherwise the platform
 * one. When neither exists, nothing happens.
 */
@file:JvmName("ActionBars")

package com.dramevik.mobileid.common.utils

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity

fun hideActionBar(activity: Activity) {
    (activity as? AppCompatActivity)?.supportActionBar?.hide() ?: activity.actionBar?.hide()
}

fun showActionBar(activity: Activity) {
    (activity as? AppCompatActivity)?.supportActionBar?.show() ?: activity.actionBar?.show()
}
