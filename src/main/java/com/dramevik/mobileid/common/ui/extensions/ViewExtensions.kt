/*
 * View helpers: a text watcher that reports the text after each change, and a way to hide the soft
 * keyboard.
 */
@file:JvmName("ViewExtensions")

package com.dramevik.mobileid.common.ui.extensions

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Calls [afterTextChanged] with the text after each change.
 * @return the watcher added
 */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit): TextWatcher {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        // A null Editable is passed on as an empty string, so the callback never gets null.
        override fun afterTextChanged(editable: Editable?) = afterTextChanged(editable?.toString().orEmpty())
    }
    addTextChangedListener(watcher)
    // Returning the watcher lets the caller remove it later with removeTextChangedListener.
    return watcher
}

/** Hides the soft keyboard shown for [view]. */
fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The view's window token tells the system which window's keyboard to hide; flags 0 hide it
    // even if it was shown explicitly.
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}
