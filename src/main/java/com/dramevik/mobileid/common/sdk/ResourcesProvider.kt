package com.dramevik.mobileid.common.sdk

import android.graphics.drawable.Drawable

/**
 * Gives the app's resources to the code that has no context (view models).
 */
interface ResourcesProvider {

    fun getString(id: Int, vararg formatArgs: Any): String

    fun getStringArray(id: Int): Array<String>

    fun getInteger(id: Int): Int

    fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any): String

    fun getDrawable(id: Int): Drawable
}
