/*
 * Plays a list of encoded images as a looping forward-then-backward animation in one fixed-size
 * portrait view. Assigning frames decodes each byte array into a bitmap drawable, adds the
 * reversed sequence, splits a fixed total duration evenly across all frames, and then swaps in a
 * new ImageView that starts the animation at once.
 */
package com.dortavan.eid.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.dortavan.eid.R

class ProfileAnimatedFace @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var frames: List<ByteArray>? = null
        set(value) {
            // List equality compares ByteArray elements by reference, so a new list holding
            // freshly created arrays counts as a change even when the bytes match.
            if (value != field) {
                // Clearing old children keeps at most one portrait ImageView in this layout.
                if (childCount > 0) {
                    removeAllViews()
                }

                val animationDrawable = AnimationDrawable()

                // 1. We create drawables from the list of images in the collection
                // 2. We mirror list of drawables in order to have "animated reflection" effect
                value.orEmpty().map { it.toBitmapDrawable() }
                    .toMutableList().also { it.addAll(it.reversed()) }.let { drawables ->
                        drawables.forEach { drawable ->
                            animationDrawable.addFrame(
                                drawable,
                                ANIMATION_DURATION / drawables.size
                            )
                        }
                    }
                val photoImageView = ImageView(context).apply {
                    setImageDrawable(animationDrawable)
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    layoutParams = LayoutParams(
                        resources.getDimension(R.dimen.profile_portrait_width).toInt(),
                        resources.getDimension(R.dimen.profile_portrait_height).toInt()
                    )
                }
                addView(photoImageView)
                animationDrawable.start()

                // The field is stored only after the view is rebuilt, so assigning the same list
                // again is a no-op.
                field = value
            }
        }

    private fun ByteArray.toBitmapDrawable(): BitmapDrawable {
        return BitmapDrawable(
            context.resources,
            BitmapFactory.decodeByteArray(this, 0, this.size)
        )
    }

    companion object {
        /**
         * Milliseconds for one full forward-and-back pass, shared among all frames.
         */
        private const val ANIMATION_DURATION = 2000
    }
}
