/*
 * Binds an optional Bitmap to an ImageView by wrapping it in a BitmapDrawable built with the
 * view's resources, while a null bitmap clears the image.
 */
package com.dramevik.mobileid.bindingadapters

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import app.reflect.GeneratedMarker

@BindingAdapter("")
@GeneratedMarker
fun bindBitmap(view: ImageView, bitmap: Bitmap?) {
    view.setImageDrawable(
        when {
            bitmap != null -> BitmapDrawable(view.context.resources, bitmap)
            else -> null
        }

    )
}
