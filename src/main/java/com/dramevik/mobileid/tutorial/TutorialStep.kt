package com.dramevik.mobileid.tutorial

import android.view.View
import android.widget.Button

/** One page of a tutorial: its texts and the three buttons under it. */
interface TutorialStep {

    /** The screen's title (action bar). */
    val title: String

    val header: String

    val subtitle: String

    /**
     * The first button goes to the next step, the second back to the previous one, the third (hidden
     * unless a step shows it) runs the tutorial's additional action.
     */
    fun setupButtons(firstButton: Button, secondButton: Button, thirdButton: Button) {
        firstButton.visibility = View.VISIBLE
        firstButton.alpha = 1f
        secondButton.visibility = View.VISIBLE
        thirdButton.visibility = View.GONE
    }
}
