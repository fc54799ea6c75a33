/*
 * Supplies the texts and picture for an image tutorial step, then changes its three buttons so
 * that next and skip get their own labels and are shown, while back is hidden.
 */
package com.dortavan.eid.registration.ui.fingercapture.tutorial

import android.content.Context
import android.view.View
import android.widget.Button
import app.reflect.GeneratedMarker
import com.dramevik.mobileid.tutorial.ImageTutorialStep
import com.dortavan.eid.R

@GeneratedMarker
class BothHands(private val context: Context) : ImageTutorialStep {
    override val title: String = context.getString(R.string.finger_tutorial_title)
    override val header: String = context.getString(R.string.finger_tutorial_step_0_header)
    override val subtitle: String = context.getString(R.string.finger_tutorial_step_0_desc)
    override val image: Int = R.drawable.hands

    override fun setupButtons(nextButton: Button, backButton: Button, skipButton: Button) {
        // The parent's setup runs first so that the labels and visibility set below replace
        // whatever it applied.
        super.setupButtons(nextButton, backButton, skipButton)
        nextButton.text = context.getString(R.string.im_ready)
        skipButton.text = context.getString(R.string.finger_capture_btn_disability)
        // GONE also frees the button's layout space, which INVISIBLE would keep.
        backButton.visibility = View.GONE
        skipButton.visibility = View.VISIBLE
        nextButton.visibility = View.VISIBLE
    }
}
