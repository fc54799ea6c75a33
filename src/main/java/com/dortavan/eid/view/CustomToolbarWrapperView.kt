/*
 * Swaps the header shown in the action bar area. setType clears the children, then either inflates
 * the main header with the app's name as its title or leaves the area empty for NONE. Repeating
 * the current type does nothing.
 */
package com.dortavan.eid.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ViewHeaderMainBinding
import com.dortavan.eid.model.CustomToolbarType

/** Custom view of the main screen's action bar: the main header (the app's name) or nothing. */
class CustomToolbarWrapperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Null until the first setType, so the first call always goes through.
     */
    private var current: CustomToolbarType? = null

    fun setType(type: CustomToolbarType) {
        // Skipping the same type keeps the inflated header from being rebuilt.
        if (type == current) return
        current = type
        removeAllViews()
        when (type) {
            CustomToolbarType.MAIN ->
                ViewHeaderMainBinding.inflate(LayoutInflater.from(context), this, true)
                    .tvTitle.setText(R.string.app_name)
            CustomToolbarType.NONE -> Unit
        }
    }
}
