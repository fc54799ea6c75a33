/*
 * Defines a tutorial step that explains how to flip a hand. Its title and header come from string
 * resources and its subtitle is blank. The animation name is computed once at construction, and
 * the image is scaled to fit the end of its view. Developer mode from settings is passed to the
 * base step, and after the base sets up the buttons, the left one is relabelled as continue.
 */
package com.dortavan.eid.registration.ui.fingercapture.tutorial

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.tutorial.DynamicButtonsAnimationTutorialStep
import com.dortavan.eid.R
import app.reflect.CharReader
import app.reflect.GeneratedMarker
import app.reflect.MixRandom
import app.reflect.Transform

/**
 * Tutorial step describing how to flip a hand
 *
 */
@GeneratedMarker
class FlipHand(
    private val context: Context,
    settings: Settings,
    private val goNext: () -> Unit
) : DynamicButtonsAnimationTutorialStep(settings.isDeveloperMode) {

    override val title: String = context.getString(R.string.finger_tutorial_title)
    override val header: String = context.getString(R.string.finger_tutorial_step_1_header)
    override val subtitle: String = ""

    // Decoded at runtime from an obfuscated literal
    override val animation: String = run {
        // Two seed-derived values set the shift. Each character's value is lowered by the key plus
        // its position and raised by the offset; with key 10, offset 3 and index 2, the net change
        // is -9.
        val key = (MixRandom.seed() xor 0xc38d).toShort()
        val offset = (MixRandom.seed() xor 0xb457).toShort()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val reader = CharReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val transform = Transform.of(ch)
            codes[index] = transform.encode(transform.decode(ch) - (key + index) + offset)
            index++
        }
        String(codes, 0, index)
    }
    override val scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_END


    override fun setupButtons(leftButton: Button, rightButton: Button, extraButton: Button) {
        // The base setup runs first so the continue label set afterwards is not overwritten by it.
        super.setupButtons(leftButton, rightButton, extraButton)
        leftButton.text = context.getString(R.string.button_continue)
    }
}
