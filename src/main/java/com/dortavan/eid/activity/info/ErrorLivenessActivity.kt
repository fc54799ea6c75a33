/*
 * Shows an error screen with an error icon and an error-coloured header, and lets the user choose
 * how to continue. Callers go through show, which builds an intent that carries the chosen
 * NextAction's name under a computed extra key, along with any extras the caller passes in. The
 * viewModel is created lazily from that name the first time it is used. After that, onCreate fills
 * the title, image, texts and buttons from the viewModel, and each button click runs that
 * viewModel's own action.
 */
package com.dortavan.eid.activity.info

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.dramevik.mobileid.view.InfoButtonsView
import com.dortavan.eid.R
import com.dortavan.eid.activity.BaseInfoActivity
import com.dortavan.eid.activity.base.BaseActivity
import com.dortavan.eid.view.InfoHorizontalButtonsView
import com.dortavan.eid.viewmodel.ErrorLivenessViewModel
import com.dortavan.eid.viewmodel.ErrorLivenessViewModelFactory

import kotlin.jvm.JvmStatic

import app.reflect.CharReader
import app.reflect.GeneratedMarker
import app.reflect.RandomBits
import app.reflect.RandomSeeds
import app.reflect.RandomSource
import app.reflect.ReflectiveCipherHelper
import app.reflect.SeedRandom
import app.reflect.Transform

@GeneratedMarker class ErrorLivenessActivity : BaseInfoActivity() {

    companion object {
        // Decoded from its obfuscated form when the class is loaded.
        @JvmField
        val NEXT_ACTION_TAG: String = RandomSource.value().let { seed ->
            ReflectiveCipherHelper.decrypt("", (seed xor 0x7551).toShort())
        }

        /**
         * Builds the extra key character by character: each character's decoded value is lowered
         * by key plus its index and then re-encoded. For getString in viewModel to find the value,
         * the key computed there has to equal the one computed here.
         */
        private fun createIntent(context: Context, nextAction: ErrorLivenessViewModel.NextAction, extra: Bundle?): Intent {
            // The extra's key is kept obfuscated and decoded here.
            val key = (RandomBits.value() xor -8901).toShort()
            val codes = IntArray("".length)
            val reader = CharReader("")
            var length = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val transform = Transform.forChar(c)
                codes[length] = transform.encode(transform.decode(c) - (key + length))
                length++
            }
            return Intent(context, ErrorLivenessActivity::class.java).apply {
                putExtra(String(codes, 0, length), nextAction.name)
                // Caller extras are merged after the NextAction name, so an entry in extra with
                // the same key replaces that name.
                if (extra != null) putExtras(extra)
            }
        }

        @JvmStatic
        fun show(activity: BaseActivity, nextAction: ErrorLivenessViewModel.NextAction, extra: Bundle? = null) {
            activity.startNewActivity(createIntent(activity, nextAction, extra), true)
        }
    }

    /**
     * Built on first access, which in onCreate is the title assignment, so the intent and its
     * extras are already set by then.
     */
    private val viewModel by lazy {
        val nextAction = intent?.extras?.let { extras ->
            // The extra's key is kept obfuscated and decoded here.
            val key = (RandomSeeds.value() xor 0x43fd).toShort()
            val codes = IntArray("".length)
            val reader = CharReader("")
            var length = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val transform = Transform.forChar(c)
                // Here each character becomes decode(c) plus twice the key plus its index, and the
                // result is then re-encoded.
                codes[length] = transform.encode(key + key + length + transform.decode(c))
                length++
            }
            extras.getString(String(codes, 0, length))
        }
        // When the intent has no extras or no value under the key, the lookup receives an empty
        // name.
        val nextActionValue = ErrorLivenessViewModel.NextAction.nextActionValueOf(nextAction ?: "")
        ErrorLivenessViewModelFactory(this, nextActionValue).create()
    }

    /**
     * Looked up again with findViewById on each access. The flag picks the horizontal or the
     * vertical container, so the layout needs the view with the matching id.
     */
    private val primaryButtonView
        get() = if (viewModel.isButtonsHorizontally) findViewById<InfoHorizontalButtonsView>(R.id.horizontal_buttons).primary else findViewById<InfoButtonsView>(R.id.buttons).primary

    private val secondaryButtonView
        get() = if (viewModel.isButtonsHorizontally) findViewById<InfoHorizontalButtonsView>(R.id.horizontal_buttons).secondary else findViewById<InfoButtonsView>(R.id.buttons).secondary

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        title = viewModel.title
        setImage(R.drawable.ic_error)
        setHeader(viewModel.header, R.color.accent_error)
        setMessage(viewModel.message)
        if (viewModel.isSubMessage) setSubMessage(viewModel.subMessage)
        // A hidden secondary button is left exactly as the layout defines it, with no icon, label
        // or click handler.
        if (viewModel.secondaryButton.isVisible) {
            secondaryButtonView.withIcon(viewModel.secondaryButton.leftIcon).text(viewModel.secondaryButton.label).click {
                viewModel.secondaryButton.action.execute()
            }
        }
        primaryButtonView.text(viewModel.primaryButton.label).click {
            viewModel.primaryButton.action.execute()
        }
    }

    // Back navigation is blocked on this screen; the attempt is only logged.
    override fun onBackPressed() {
        // The log text is built the same way as the keys: each character is shifted by minus
        // (offset plus index) plus shift.
        val offset = (SeedRandom.value() xor -3103).toShort()
        val shift = (SeedRandom.value() xor -32626).toShort()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var length = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val transform = Transform.forChar(c)
            codes[length] = transform.encode(transform.decode(c) - (offset + length) + shift)
            length++
        }
        log.d(String(codes, 0, length))
    }
}
