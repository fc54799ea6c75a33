/*
 * Holds one privacy option: its optional icon, title, mutable selected flag and click action.
 */
package com.dramevik.mobileid.privacy.selection

import android.graphics.drawable.Drawable

data class PrivacySelection(val icon: Drawable?, val title: String, var selection: Boolean, val onClick: () -> Unit)
