/*
 * Shows the screen that follows a successful finger capture and hands its state to
 * FingerCaptureSuccessModel. Koin builds the model lazily from this activity plus three intent
 * extras: a capture mode that falls back to FINGERPRINT_RIGHT_HAND, and two longs that default to
 * 0 when their key is absent. onCreate binds the layout to the model and observes its error
 * stream, which opens a dialog. The dialog's OK button and the back key both call cancelEnrollment
 * on the model.
 */
package com.dortavan.eid.registration.ui.fingercapture

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.dramevik.mid.analytics.AnalyticsInfo
import com.dramevik.mid.error.ErrorDialogBuilder
import com.dramevik.mid.error.code.ErrorCode
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ActivityFingerCaptureSuccessBinding
import com.dortavan.eid.error.toUiErrorCode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.reflect.EW
import app.reflect.FQ
import app.reflect.JW
import app.reflect.Mz
import app.reflect.Rz
import app.reflect.UA
import app.reflect.kX
import app.reflect.lX
import app.reflect.qW
import app.reflect.uX

class FingerCaptureSuccessActivity : AppCompatActivity(), AnalyticsInfo {
    /**
     * Each key string is computed when the companion is initialized, from a runtime value mixed
     * with a constant, rather than written as a literal.
     */
    companion object {
        // Extra keys are decoded at runtime.
        @JvmField
        val KEY_BIO_CAPTURE_THRESHOLD: String = run {
            val pz = lX.pz()
            val pz1 = lX.pz()
            EW.dz("",
                (((-21982).inv() and pz) or (pz.inv() and 0x55dd.inv())).toShort(),
                ((pz1 or 0xfffff43f.toInt()) and (pz1.inv() or (-3009).inv())).toShort())
        }

        @JvmField
        val KEY_BIO_CAPTURE_SCORE: String = run {
            val pz = lX.pz()
            // The (pz or C) and (pz.inv() or X) form reduces to pz xor C, because X is the bitwise
            // complement of C.
            JW.zz("", ((pz or 0xffffa8d3.toInt()) and (pz.inv() or (-22317).inv())).toShort())
        }

        @JvmField
        val KEY_BIO_CAPTURE_MODE: String = run {
            val pz = UA.pz()
            JW.Fz("",
                ((pz or 0x5e4c) and (pz.inv() or 24140.inv())).toShort(),
                (UA.pz() xor 0xeb5).toShort())
        }
    }

    override val name: String = run {
        val pz = FQ.pz()
        qW.Dz("", ((pz or 0xffffbe56.toInt()) and (pz.inv() or (-16810).inv())).toShort())
    }

    /**
     * Koin passes these values by position, so their order must match the order the model's
     * definition expects.
     */
    private val fingerCaptureSuccessModel: FingerCaptureSuccessModel by viewModel {
        parametersOf(
            this,
            intent.extras?.let { extras ->
                val pz = kX.pz()
                val s = (((-31772).inv() and pz) or (pz.inv() and 0x7c1b.inv())).toShort()
                val codes = IntArray("".length)
                val reader = Mz("")
                var i = 0
                // Builds the extra key one code unit at a time until the reader reports no more
                // input, so i ends as the key's length.
                while (reader.dz()) {
                    val unit = reader.Fz()
                    val transform = uX.zz(unit)
                    val glyph = transform.Gz(unit)
                    // The subtracted offset grows with position: unit 0 loses s, unit 1 loses s +
                    // 1, and so on.
                    codes[i] = transform.lz(glyph - (s + i))
                    i++
                }
                // A missing bundle and a null serializable both fall back to
                // FINGERPRINT_RIGHT_HAND.
                extras.getSerializable(String(codes, 0, i))
            } ?: BioCaptureMode.FINGERPRINT_RIGHT_HAND,
            intent.extras?.let { extras ->
                val s = (lX.pz() xor 0xffffae45.toInt()).toShort()
                val s1 = (lX.pz() xor 0xfffffcc6.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = Mz("")
                var i = 0
                while (reader.dz()) {
                    val unit = reader.Fz()
                    val transform = uX.zz(unit)
                    val glyph = transform.Gz(unit)
                    codes[i] = transform.lz((s + i) + glyph - s1)
                    i++
                }
                // Gives 0 when the key is absent, but null when the intent has no extras at all.
                extras.getLong(String(codes, 0, i), 0L)
            },
            intent.extras?.let { extras ->
                val pz = Rz.pz()
                val s = ((pz or 0x14b3) and (pz.inv() or 5299.inv())).toShort()
                val codes = IntArray("".length)
                val reader = Mz("")
                var i = 0
                while (reader.dz()) {
                    val unit = reader.Fz()
                    val transform = uX.zz(unit)
                    val glyph = transform.Gz(unit)
                    // Here the offset is added rather than subtracted, and it is three times s
                    // plus the position.
                    codes[i] = transform.lz((s + s + s + i) + glyph)
                    i++
                }
                extras.getLong(String(codes, 0, i), 0L)
            }
        )
    }

    val errorObserver = Observer<Throwable> { error -> showError(error.toUiErrorCode()) }

    private fun showError(code: ErrorCode) {
        // The dialog cannot be dismissed by touch or back, so its OK button, which cancels the
        // enrollment, is the only way out.
        ErrorDialogBuilder(this)
            .withErrorCode(code)
            .setCancelable(false)
            .setNegativeButton(R.string.ok) { _, _ -> fingerCaptureSuccessModel.cancelEnrollment() }
            .create()
            .show()
    }

    /**
     * Back does not call super, so whether the screen closes depends on what cancelEnrollment
     * does.
     */
    override fun onBackPressed() {
        fingerCaptureSuccessModel.cancelEnrollment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityFingerCaptureSuccessBinding>(
            this, R.layout.activity_finger_capture_success)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        binding.viewModel = fingerCaptureSuccessModel

        setTitle(R.string.finger_capture_success_title)

        // Because this activity is the owner, errors stop arriving once it is destroyed.
        fingerCaptureSuccessModel.error.observe(this, errorObserver)
    }
}
