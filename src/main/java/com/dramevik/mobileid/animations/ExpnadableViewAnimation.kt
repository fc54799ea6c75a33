/*
 * Extension functions that open or close a view by changing its layout height on each frame of a
 * TransformAnimation. expand acts as a toggle: on a view that is already visible it calls collapse
 * instead. Both set the duration to the height in pixels divided by display density.
 */
package com.dramevik.mobileid.animations

import android.view.View
import android.view.ViewGroup

fun View.expand() {
	if (visibility == View.VISIBLE) {
		this.collapse()
		return
	}
	// Fetch height of this view
	val widthSpec = View.MeasureSpec.makeMeasureSpec((parent as View).width, View.MeasureSpec.EXACTLY)
	val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
	this.measure(widthSpec, heightSpec)
	// Set height before animation
	val targetHeight = this.measuredHeight
	this.layoutParams.height = 1
	this.visibility = View.VISIBLE
	val animation = TransformAnimation { interpolatedTime, t ->
		this.layoutParams.height = if (interpolatedTime == 1f) {
			// use wrap content instead of measured height
			ViewGroup.LayoutParams.WRAP_CONTENT
		} else {
			(targetHeight * interpolatedTime).toInt()
		}
		this.requestLayout()
	}

	// Expansion speed of 1dp/ms
	animation.duration = (targetHeight / this.getDisplayDensity()).toLong()
	this.startAnimation(animation)
}

fun View.collapse() {
	// Starts from the last measured height, which expand or an earlier layout pass has set.
	val initialHeight = this.measuredHeight
	val animation = TransformAnimation { interpolatedTime, t ->
		if (interpolatedTime == 1f) {
			// On the last frame the view is hidden rather than set to height 0.
			this.visibility = View.GONE
		} else {
			this.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
			this.requestLayout()
		}
	}

	// Collapse speed of 1dp/ms
	animation.duration = (initialHeight / this.getDisplayDensity()).toLong()
	this.startAnimation(animation)
}

fun View.getDisplayDensity() = this.context.resources.displayMetrics.density
