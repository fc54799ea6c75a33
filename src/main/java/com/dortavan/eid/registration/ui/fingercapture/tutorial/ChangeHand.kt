/*
 * Describes the change-hand tutorial step, with texts from resources, a developer-mode flag from
 * Settings, and an animation name rebuilt from coded input during construction. setupButtons lets
 * the parent configure the buttons first and then relabels next.
 */
package com.dortavan.eid.registration.ui.fingercapture.tutorial

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import app.reflect.CharReader
import app.reflect.GeneratedMarker
import reflect.KeyTable
import app.reflect.RandomSeeds
import app.reflect.Transform
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.tutorial.DynamicButtonsAnimationTutorialStep
import com.dortavan.eid.R

@GeneratedMarker
class ChangeHand(private val context: Context, settings: Settings) :
    DynamicButtonsAnimationTutorialStep(settings.isDeveloperMode) {

    override val title: String = context.getString(R.string.finger_tutorial_title)
    override val header: String = context.getString(R.string.finger_tutorial_step_change_hand_header)
    override val subtitle: String = ""

    // Decoded at runtime from an encoded literal.
    override val animation: String = run {
        // Each seed is cut to a signed 16-bit value, which keeps base and step in -32768..32767.
        val base = (RandomSeeds.seed() xor 0x6426).toShort().toInt()
        val step = (RandomSeeds.seed() xor 0x611D).toShort().toInt()
        val encoded = ""
        val chars = IntArray(encoded.length)
        val reader = CharReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val transform = Transform.forCode(code)
            // The key table is reused cyclically through index modulo its size.
            val key = KeyTable.keys[index % KeyTable.keys.size].toInt()
            // Unlike CenterHand, this subtracts the offset key xor (index*step + base) from the
            // code's index, and base is added only once.
            chars[index] = transform.fromIndex(transform.toIndex(code) - (key xor (index * step + base)))
            index++
        }
        // Only the filled slots become part of the string.
        String(chars, 0, index)
    }
    /**
     * FIT_START scales the animation to fit and aligns it to the start edge of its view.
     */
    override val scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_START

    override fun setupButtons(nextButton: Button, backButton: Button, skipButton: Button) {
        super.setupButtons(nextButton, backButton, skipButton)
        nextButton.text = context.getString(R.string.im_ready)
    }
}
