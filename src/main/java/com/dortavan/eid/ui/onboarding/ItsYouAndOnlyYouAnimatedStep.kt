/*
 * Supplies one animated tutorial step. Its texts come from string resources. Its animation name is
 * produced by StringDecoder from two keys derived from RandomSource. Every value is computed once,
 * in the init block, from the given Context.
 */
package com.dortavan.eid.ui.onboarding

import android.content.Context
import android.widget.ImageView
import com.dramevik.mobileid.tutorial.AnimationTutorialStep
import com.dortavan.eid.R
import app.reflect.GeneratedMarker
import app.reflect.RandomSource
import decoding.StringDecoder

@GeneratedMarker
class ItsYouAndOnlyYouAnimatedStep(context: Context) : AnimationTutorialStep {
    override val title: String

    override val header: String

    override val subtitle: String

    override val animation: String

    override val scaleType: ImageView.ScaleType
    init {
        title = context.getString(R.string.on_boarding_tutorial_title)
        header = context.getString(R.string.on_boarding_its_you_and_only_you_header)
        subtitle = context.getString(R.string.on_boarding_its_you_and_only_you_subtitle)
        // Animation asset name is stored encoded
        animation = StringDecoder.decode(
            "",
            (RandomSource.key() xor 0x2452).toShort(),
            (RandomSource.key() xor 0x2b64).toShort()
        )
        // CENTER_INSIDE scales the animation down to fit inside its view without cropping, and
        // never enlarges it.
        scaleType = ImageView.ScaleType.CENTER_INSIDE
    }
}
