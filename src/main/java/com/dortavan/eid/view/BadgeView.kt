package com.dortavan.eid.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.tabs.TabLayout

/**
 * Count shown over one tab of the main screen's [TabLayout] (the pending requests); hidden while the count is 0.
 */
class BadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var anchorX = 0

    init {
        gravity = Gravity.CENTER
        visibility = View.GONE
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        translationX = (anchorX - w / 2).toFloat()
    }

    /** Places the badge in [parent] over the top right corner of tab [position] of [tabCount] equal tabs. */
    fun setup(parent: RelativeLayout, tabLayout: TabLayout, position: Int, tabCount: Int) {
        (this.parent as? RelativeLayout)?.removeView(this)
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.ALIGN_TOP, tabLayout.id)
            addRule(RelativeLayout.ALIGN_PARENT_START)
        }
        parent.addView(this, params)
        tabLayout.post {
            val tabWidth = tabLayout.width / tabCount.coerceAtLeast(1)
            anchorX = tabWidth * position + tabWidth * 3 / 4
            translationX = (anchorX - width / 2).toFloat()
        }
    }

    fun setCount(count: Int) {
        text = count.toString()
        visibility = if (count > 0) View.VISIBLE else View.GONE
    }
}
