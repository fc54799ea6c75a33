/*
 * Draws a divider drawable over the list, under each subscription row that is followed by another
 * subscription row; title and add rows get none. onDrawOver walks the attached children and asks
 * nextIsSubscriptionType about the following index before drawing.
 */
package com.dortavan.eid.registration.ui.subscriptions.adapter.decorator

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.dortavan.eid.registration.ui.subscriptions.adapter.CartAdapter

class VerticalDividerCartItemDecoration(
    private val margin: Int,
    private val mDivider: Drawable?
) : RecyclerView.ItemDecoration() {

    /**
     * Checks the item type at the index it is given, which the caller passes as the next child's
     * index; indexes from childCount - 1 upward yield false.
     */
    private fun nextIsSubscriptionType(position: Int, childCount: Int, parent: RecyclerView): Boolean {
        return if (position < childCount - 1) {
            val nextView = parent.adapter?.getItemViewType(position)
            return nextView == CartAdapter.TYPE_SUBSCRIPTION
        } else {
            false
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The divider starts at margin plus the list's left padding, is shifted further by the
        // child's own left padding, and runs to the full list width.
        val left = parent.paddingLeft + margin

        val right = parent.width

        val childCount = parent.childCount
        // Example with the title, 3 subscriptions and the add row attached: children 1 and 2 get a
        // divider, while child 3 does not because index 4 is not below childCount - 1.
        for (i in 0 until childCount) {
            val index = i + 1
            val child = parent.getChildAt(i)
            val viewType = parent.adapter?.getItemViewType(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            val top = child.bottom + params.bottomMargin
            // With a null drawable the height is zero and nothing is drawn.
            val bottom = top + (mDivider?.intrinsicHeight ?: 0)
            val indent = child.paddingLeft

            if(viewType == CartAdapter.TYPE_SUBSCRIPTION && nextIsSubscriptionType(index, childCount, parent)) {
                mDivider?.setBounds(left+indent, top, right, bottom)
                mDivider?.draw(c)
            }
        }
    }
}
