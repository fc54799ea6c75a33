/*
 * Resizes an age icon in a ConstraintLayout, picking its height from two dimension resources and
 * deriving the top margin from it.
 */
package com.dortavan.eid.ui.profile

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dortavan.eid.R

import kotlin.math.roundToInt

/**
 * [ImageView] whose height and top margin switch between the large and the small age icon size.
 */
class AgeImageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

  fun isImageBig(isImageBig: Boolean) {
    val dimen = if (isImageBig) {
      resources.getDimensionPixelSize(R.dimen.profile_age_icon_dim_large)
    } else {
      resources.getDimensionPixelSize(R.dimen.profile_age_icon_dim_small)
    }

    // The view must sit in a ConstraintLayout, or this cast throws.
    val lp = layoutParams as ConstraintLayout.LayoutParams
    lp.height = dimen
    // Margin is a tenth of the height, rounded: 65 px gives 7.
    lp.topMargin = (dimen.toFloat() / 10).roundToInt()
  }
}
