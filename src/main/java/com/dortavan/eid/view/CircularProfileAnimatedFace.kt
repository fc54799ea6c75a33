/*
 * Draws a round portrait that shows either the holder's initials or an animation decoded from face
 * image bytes. Both child views fill the frame, and setFrames switches which one is visible. The
 * oval outline with clipping rounds both of them. Frames that are null or fail to decode are
 * skipped, and if none are left the initials are shown instead.
 */
package com.dortavan.eid.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Outline
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/**
 * Round portrait of the holder: the face frames played back and forth as an animation, or the holder's
 * initials while there is no frame to show.
 */
class CircularProfileAnimatedFace @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val initialsView = TextView(context).apply {
        gravity = Gravity.CENTER
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    private val photoView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        visibility = View.GONE
    }

    private var frames: List<ByteArray?>? = null

    init {
        addView(initialsView)
        addView(photoView)
        // The oval is taken from the view's current size each time the outline is computed, so it
        // follows resizes.
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setOval(0, 0, view.width, view.height)
            }
        }
        clipToOutline = true
    }

    fun setInitials(initials: String?) {
        initialsView.text = initials
    }

    fun setFrames(frames: List<ByteArray?>?) {
        // An equal list skips decoding again. List equality compares the ByteArray elements by
        // reference, so new arrays holding the same bytes are decoded again.
        if (frames == this.frames) return
        this.frames = frames
        val drawables = frames.orEmpty()
            .filterNotNull()
            .mapNotNull { BitmapFactory.decodeByteArray(it, 0, it.size) }
            .map { BitmapDrawable(resources, it) }
        if (drawables.isEmpty()) {
            photoView.setImageDrawable(null)
            photoView.visibility = View.GONE
            initialsView.visibility = View.VISIBLE
            return
        }
        // The frames are played forwards then backwards, so the face moves back and forth.
        val sequence = drawables + drawables.reversed()
        val animation = AnimationDrawable()
        // Each frame gets an equal share of 2000 ms. For example, 4 decoded frames give 8 in the
        // sequence, at 250 ms each, and integer division drops any remainder.
        sequence.forEach { animation.addFrame(it, ANIMATION_DURATION / sequence.size) }
        photoView.setImageDrawable(animation)
        photoView.visibility = View.VISIBLE
        initialsView.visibility = View.GONE
        animation.start()
    }

    private companion object {
        const val ANIMATION_DURATION = 2000
    }
}
