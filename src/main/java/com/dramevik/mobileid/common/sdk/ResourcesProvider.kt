package com.dramevik.mobileid.common.sdk

import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * Gives the app's resources to the code that has no context (view models).
 */
interface ResourcesProvider {

    fun getString(@StringRes id: Int, vararg formatArgs: Any): String

    fun getStringArray(@ArrayRes id: Int): Array<String>

    fun getQuantityString(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any): String

    fun getDrawable(@DrawableRes id: Int): Drawable
}
