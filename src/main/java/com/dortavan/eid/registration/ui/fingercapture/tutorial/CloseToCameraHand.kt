/*
 * Defines the tutorial step that asks the user to hold the hand close to the camera. Its title and
 * header come from string resources, the subtitle is blank, and the images are aligned to the end
 * edge. The animation reference is decoded once when the step is built. Settings supplies only the
 * developer-mode flag, which goes to the animated-buttons base.
 */
package com.dortavan.eid.registration.ui.fingercapture.tutorial

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.tutorial.DynamicButtonsAnimationTutorialStep
import com.dortavan.eid.R
import app.reflect.CharReader
import app.reflect.SeedSource
import app.reflect.Transform

internal class CloseToCameraHand(
    private val context: Context,
    settings: Settings
) : DynamicButtonsAnimationTutorialStep(settings.isDeveloperMode) {
    override val title: String = context.getString(R.string.finger_tutorial_title)
    override val header: String = context.getString(R.string.finger_tutorial_step_3_header)
    override val subtitle: String = ""

    // The animation reference is stored encoded and decoded character by character.
    override val animation: String = run {
        val key = (SeedSource.value() xor 0x6e2).toShort()
        // Sized to the source length; index counts the characters actually read, so String(codes,
        // 0, index) uses only the filled entries.
        val codes = IntArray("".length)
        val reader = CharReader("")
        var index = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val transform = Transform.of(ch)
            val code = transform.toCode(ch)
            // Each code is lowered by twice the key plus its position, so with key 5 the character
            // at index 3 drops by 13.
            codes[index] = transform.fromCode(code - (key + key + index))
            index++
        }
        String(codes, 0, index)
    }
    override val scaleType = ImageView.ScaleType.FIT_END

    override fun setupButtons(firstButton: Button, secondButton: Button, thirdButton: Button) {
        super.setupButtons(firstButton, secondButton, thirdButton)
        firstButton.text = context.getString(R.string.im_ready)
        // INVISIBLE hides the labelled button but keeps its layout space, unlike GONE.
        firstButton.visibility = View.INVISIBLE
    }
}
