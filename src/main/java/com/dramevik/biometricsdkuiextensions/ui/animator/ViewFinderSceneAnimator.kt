package com.dramevik.biometricsdkuiextensions.ui.animator

import android.view.View
import android.widget.FrameLayout

import reflect.CharCodec
import reflect.CodePointReader
import app.reflect.GeneratedMarker
import reflect.KeyMixer
import reflect.KeySeed
import reflect.PairKeyDecoder
import reflect.StringDecoder

@GeneratedMarker
class ViewFinderSceneAnimator(phaseTitleView: View, cameraFrames: FrameLayout) :
    Animator(phaseTitleView, cameraFrames), SceneAnimator {

    override fun animateCaptureFailure(faceContourView: View, onAnimationComplete: () -> Unit) {
        // Both shifts come from the same KeyMixer value mixed with different constants, then cut
        // to 16 bits.
        val offset = (KeyMixer.value() xor 0xfffff936.toInt()).toShort()
        val bias = (KeyMixer.value() xor 0x5e04).inv().toShort()
        // Decodes the obfuscated message one code point at a time.
        val reader = CodePointReader("")
        val codePoints = IntArray("".length)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // The shift grows with position: offset, bias and the slot's index are added to each
            // decoded value before it is re-encoded with that code point's codec.
            codePoints[index] = codec.encode(codec.decode(codePoint) + offset + index + bias)
            index++
        }
        TODO(String(codePoints, 0, index))
    }

    override fun animateCaptureSuccess(faceContourView: View, onAnimationComplete: () -> Unit) {
        TODO(StringDecoder.unmask("", (KeyMixer.value() xor 0xffffc06a.toInt()).toShort()))
    }

    override fun animateStart(onAnimationComplete: () -> Unit) {
        // Unlike the other methods, this text is decoded with two keys, both taken from KeySeed.
        TODO(
            PairKeyDecoder.decode(
                "",
                (KeySeed.value() xor 0x694f).inv().toShort(),
                (KeySeed.value() xor 0x642b).inv().toShort()
            )
        )
    }

    override fun animateTimeout(sceneOverlay: View, onAnimationComplete: () -> Unit) {
        TODO(StringDecoder.unscramble("", (KeyMixer.value() xor 0x45cd).inv().toShort()))
    }

}
