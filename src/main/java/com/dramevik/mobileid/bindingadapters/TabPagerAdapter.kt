/*
 * Gives setIconAndTextForTab each tab's icon, text and view visibility by position.
 */
package com.dramevik.mobileid.bindingadapters

import android.graphics.drawable.Drawable

import app.reflect.GeneratedMarker

@GeneratedMarker
interface TabPagerAdapter {
    fun icon(position: Int): Drawable?
    fun text(position: Int): String?
    fun visibility(position: Int): Int
}
