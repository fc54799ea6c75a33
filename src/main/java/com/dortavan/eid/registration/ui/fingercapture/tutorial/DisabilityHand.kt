/*
 * Describes the tutorial step for a user with a hand disability. The subtitle is the description
 * resource with the app-name token replaced by the app's name. The second button is removed, the
 * third is shown as a support action, and the first reads continue.
 */
package com.dortavan.eid.registration.ui.fingercapture.tutorial

import android.content.Context
import android.view.View
import android.widget.Button
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.tutorial.TutorialStep
import com.dortavan.eid.R

internal class DisabilityHand(
    private val context: Context
) : TutorialStep {
    override val title: String = context.getString(R.string.finger_tutorial_title)
    override val header: String = context.getString(R.string.finger_tutorial_step_disability_header)
    /**
     * This is safe during initialization because context is a constructor property, so it is
     * assigned before this initializer runs.
     */
    override val subtitle: String = getSubtitle(context.getString(R.string.finger_tutorial_step_disability_desc))

    /**
     * Replaces every occurrence of the token; a description that lacks it is returned unchanged.
     */
    private fun getSubtitle(description: String): String = description.replace(
        ErrorInfoActivity.APPNAME_TOKEN,
        context.getString(R.string.app_name)
    )

    override fun setupButtons(firstButton: Button, secondButton: Button, thirdButton: Button) {
        super.setupButtons(firstButton, secondButton, thirdButton)
        // GONE also frees the button's layout space, whereas INVISIBLE would keep it.
        secondButton.visibility = View.GONE
        thirdButton.visibility = View.VISIBLE
        firstButton.text = context.getString(R.string.button_continue)
        thirdButton.text = context.getString(R.string.get_support)
    }
}
