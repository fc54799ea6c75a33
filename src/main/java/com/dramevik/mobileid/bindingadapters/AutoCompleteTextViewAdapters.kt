/*
 * Binding adapter that hands the given ArrayAdapter to an AutoCompleteTextView, which then draws
 * its suggestions from it.
 */
package com.dramevik.mobileid.bindingadapters

import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView

import androidx.databinding.BindingAdapter

import app.reflect.GeneratedMarker

@BindingAdapter("")
@GeneratedMarker
fun setupAdapter(view: AutoCompleteTextView, adapter: ArrayAdapter<*>) {
    view.setAdapter(adapter)
}
