/*
 * Describes an animated tutorial step that takes its developer-mode flag from Settings and
 * rebuilds its animation name one character at a time when the object is built. Titles come from
 * resources at construction, and setupButtons relabels the next button after the parent's setup
 * has run.
 */
package com.dortavan.eid.registration.ui.fingercapture.tutorial

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import app.reflect.CharReader
import app.reflect.GeneratedMarker
import reflect.KeyTable
import app.reflect.RandomSource
import app.reflect.Transform
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.tutorial.DynamicButtonsAnimationTutorialStep
import com.dortavan.eid.R

@GeneratedMarker
class CenterHand(private val context: Context, settings: Settings, val goNext: () -> Unit) :
    DynamicButtonsAnimationTutorialStep(settings.isDeveloperMode) {

    override val title: String = context.getString(R.string.finger_tutorial_title)
    override val header: String = context.getString(R.string.finger_tutorial_step_2_header)
    override val subtitle: String = ""

    // Decoded at runtime from an encoded literal.
    override val animation: String = run {
        // Calling toShort().toInt() keeps the low 16 bits with sign extension, so base and step
        // fall in -32768..32767.
        val base = (RandomSource.seed() xor 0x569F).toShort().toInt()
        val step = (RandomSource.seed() xor 0x5E0B).toShort().toInt()
        val encoded = ""
        val chars = IntArray(encoded.length)
        val reader = CharReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val transform = Transform.forCode(code)
            // Index modulo the table size picks the key, so the keys repeat in a cycle for input
            // of any length.
            val key = KeyTable.keys[index % KeyTable.keys.size].toInt()
            // Each output adds the code's own index to the offset (2*base + index*step) xor key,
            // then maps that sum back through the same transform.
            chars[index] = transform.fromIndex(((base + base + index * step) xor key) + transform.toIndex(code))
            index++
        }
        // Only the first index slots are passed to String, so the result's length equals the
        // number of codes read.
        String(chars, 0, index)
    }
    override val scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_END

    override fun setupButtons(nextButton: Button, backButton: Button, skipButton: Button) {
        super.setupButtons(nextButton, backButton, skipButton)
        nextButton.text = context.getString(R.string.button_continue)
    }
}
