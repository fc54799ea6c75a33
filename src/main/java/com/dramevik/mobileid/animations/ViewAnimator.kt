/*
 * Sets the enter animation from the right and the exit to the left, and on pop the enter from the
 * left and the exit to the right. Returns the same transaction for chaining.
 */
package com.dramevik.mobileid.animations

import androidx.fragment.app.FragmentTransaction
import com.dramevik.mobileid.common.ui.R

fun FragmentTransaction.applySlideAnimations(): FragmentTransaction {
    return setCustomAnimations(
        R.anim.slide_in_right,
        R.anim.slide_out_left,
        R.anim.slide_in_left,
        R.anim.slide_out_right
    )
}
