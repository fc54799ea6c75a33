/*
 * Serves the ResourcesProvider calls from a Context's resources, so code with no context can read
 * strings, arrays, integers, plurals and drawables.
 */
package com.dramevik.mobileid.common.sdk

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

class AndroidResourcesProvider(private val context: Context) : ResourcesProvider {

    /**
     * With no arguments the plain getString is used, so the text is returned as stored and is not
     * run through the formatter.
     */
    override fun getString(id: Int, vararg formatArgs: Any): String =
        if (formatArgs.isEmpty()) context.getString(id) else context.getString(id, *formatArgs)

    override fun getStringArray(id: Int): Array<String> = context.resources.getStringArray(id)

    override fun getInteger(id: Int): Int = context.resources.getInteger(id)

    override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any): String =
        context.resources.getQuantityString(id, quantity, *formatArgs)

    /**
     * A missing drawable throws IllegalArgumentException naming the id, instead of returning null.
     */
    override fun getDrawable(id: Int): Drawable =
        requireNotNull(ContextCompat.getDrawable(context, id)) { "No drawable $id" }
}
