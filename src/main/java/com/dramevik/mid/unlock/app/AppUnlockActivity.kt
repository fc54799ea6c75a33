/*
 * Hosts the app unlock screen: a data-bound layout driven by an UnlockViewModel, which is told the
 * requested unlock type on resume and paused with the activity. When the view model's result
 * emits, the activity opens a target class named by a string in a fresh task and finishes itself.
 * The unlock flow's success and failure callbacks pass strings built at run time to the view
 * model. The companion's start puts the type's ordinal under a key built by one loop, and onResume
 * reads it under a key built by a different formula. The type arrives only if both loops produce
 * the same string; otherwise onResume gets the default.
 */
package com.dramevik.mid.unlock.app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.dramevik.mid.analytics.AnalyticsInfo
import com.dramevik.mid.unlock.R
import com.dramevik.mid.unlock.UnlockListener
import com.dramevik.mid.unlock.databinding.ActivityUnlockAppBinding
import com.dramevik.mobileid.common.configuration.DeveloperProvider
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.ui.extensions.hideKeyboard
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import guard.CharCodec
import app.reflect.CharReader
import guard.KeyFeed
import guard.KeyProvider
import guard.KeySeed
import guard.KeySource
import guard.KeyState
import guard.KeyStream
import guard.KeyTable
import guard.LaunchGuard
import guard.StringDecoder
import guard.TextDecoder

class AppUnlockActivity : AppCompatActivity(), UnlockListener, AnalyticsInfo {
    // Decoded at run time from an obfuscated literal on every access.
    override val name: String
        get() {
            // Each character's shift mixes a table key, picked by index modulo the table size,
            // with twice the step plus the index times factor.
            val step = (KeyState.value() xor 0xffff9059.toInt()).toShort()
            val seed = KeyState.value()
            // The and/or mix of seed with a mask and its complement gives the factor, and toShort
            // keeps only the low 16 bits, so 0x12345 would become 0x2345.
            val factor = ((-2832).inv() and seed or (seed.inv() and 0xb0f.inv())).toShort()
            val codes = IntArray("".length)
            val reader = CharReader("")
            var i = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                val keys = KeyTable.KEYS
                val mask = keys[i % keys.size].toInt() xor (step + step + i * factor)
                codes[i] = codec.fromValue(mask + codec.toValue(codePoint))
                i++
            }
            // Only the first i entries are used, so the length equals the number of code points
            // read.
            return String(codes, 0, i)
        }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must not race another thread;
     * the activity itself is passed to the view model as a Koin parameter.
     */
    private val unlockViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<UnlockViewModel> { parametersOf(this) }
    }
    private val settings by inject<Settings>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unlock_app)
        DataBindingUtil
            .setContentView<ActivityUnlockAppBinding>(this, R.layout.activity_unlock_app).apply {
                // Setting lifecycleOwner lets LiveData bound in the layout update the views; the
                // fragment manager is handed to the binding for the layout's use.
                lifecycleOwner = this@AppUnlockActivity
                viewModel = unlockViewModel
                fragmentManager = supportFragmentManager
            }
        // The title is formatted with the app name from Settings.
        title = getString(R.string.app_unlock_title, settings.appName)
        // Any emitted result, whatever its value, triggers the move to the unlocked screen.
        unlockViewModel.result.observe(this, {
            startUnlocked()
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The developer menu appears only in developer mode; returning true shows it, otherwise
        // the default handling decides.
        if (settings.isDeveloperMode) {
            menuInflater.inflate(R.menu.dev_menu, menu)
            return true
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == R.id.menu_developers_options) {
        // Opens developer settings in WELCOME mode and consumes the click; every other item goes
        // to the default handler.
        DeveloperProvider(this).startSettings(DeveloperProvider.Mode.WELCOME)
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Extra key decoded at run time from an obfuscated literal.
        val seed = KeySeed.value()
        // (seed or m) and (seed.inv() or m.inv()) equals seed xor m, with m written once in hex
        // and once in decimal; the result is cut to 16 bits.
        val key = ((seed or 0x4f7b) and (seed.inv() or 20347.inv())).toShort()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var i = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is shifted by the key xor its index, so index 3 adds key xor 3.
            codes[i] = codec.fromValue((key.toInt() xor i) + codec.toValue(codePoint))
            i++
        }
        // The type is read under this key, and a missing extra yields UNKNOWN's ordinal, which
        // then goes to fromOrdinal.
        val tag = String(codes, 0, i)
        unlockViewModel.onResume(
            UnlockType.fromOrdinal(
                intent.getIntExtra(
                    tag,
                    DEFAULT_UNLOCK_TYPE.ordinal
                )
            )
        )
    }

    override fun onPause() {
        super.onPause()
        // The view model is paused to mirror the onResume call, and the zero transition turns off
        // the animation for this change.
        unlockViewModel.onPause()
        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)
    }

    private fun startUnlocked() {
        // The target is named by a class string, not a type, and the three flags start it in a new
        // task and clear the old one.
        val unlockedIntent = Intent().setClassName(this, DEFAULT_UNLOCKED_CLASS_NAME)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // A failing launch check does not stop the start.
        try {
            LaunchGuard.check()
        } catch (e: Exception) {
        }
        startActivity(unlockedIntent)
        finish()
    }

    override fun success() {
        // The key for StringDecoder is KeySource's value xor a constant, keeping the low 16 bits.
        unlockViewModel.success(StringDecoder.decode("", (KeySource.value() xor 0xffffa466.toInt()).toShort()))
    }

    override fun failure() {
        // The keyboard is hidden using the root layout before the failure is reported.
        hideKeyboard(findViewById<ConstraintLayout>(R.id.root))
        // KeyState is read twice; each read becomes one of the two keys for decodeWithPair, each
        // equal to that read xor its own constant, cut to 16 bits.
        val first = KeyState.value()
        val second = KeyState.value()
        unlockViewModel.failure(
            StringDecoder.decodeWithPair(
                "",
                ((first or 0xffffc5e5.toInt()) and (first.inv() or (-14875).inv())).toShort(),
                ((second or 0xffff89cb.toInt()) and (second.inv() or (-30261).inv())).toShort()
            )
        )
    }

    companion object {
        // The string constants are decoded at run time from obfuscated literals.
        @JvmField
        val UNLOCK_TYPE_TAG: String = run {
            val seed = KeySource.value()
            // The mask equals the complement of the first constant, so the key keeps the bits
            // where seed matches the mask, the complement of seed xor mask.
            val key = ((-11659).inv() and seed or (seed.inv() and 0x2d8a.inv())).toShort()
            val codes = IntArray("".length)
            val reader = CharReader("")
            var i = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Each code point is shifted by three times the key plus the index; at index 2
                // that is 3*key+2.
                codes[i] = codec.fromValue(key + key + key + i + codec.toValue(codePoint))
                i++
            }
            String(codes, 0, i)
        }

        @JvmField
        val OPEN_APP_UNLOCK_CONTEXT: String = run {
            val seed = KeyProvider.value()
            val first = ((seed or 0xffff98bc.toInt()) and (seed.inv() or (-26436).inv())).toShort()
            val second = (KeyProvider.value() xor 0xffffecdc.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CharReader("")
            var i = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // First plus the index is subtracted and second is added, so at index 0 the net
                // shift is second minus first.
                val shifted = codec.toValue(codePoint) - (first + i)
                codes[i] = codec.fromValue(shifted + second)
                i++
            }
            String(codes, 0, i)
        }

        @JvmField
        val DEFAULT_UNLOCK_TYPE = UnlockType.UNKNOWN

        /**
         * Built once when the companion loads; startUnlocked uses it as the class name to open.
         */
        @JvmField
        val DEFAULT_UNLOCKED_CLASS_NAME: String = KeyStream.value().let { seed ->
            TextDecoder.decode("", ((-19397).inv() and seed or (seed.inv() and 0x4bc4.inv())).toShort())
        }

        fun start(
            context: Context,
            type: UnlockType = DEFAULT_UNLOCK_TYPE
        ) {
            // Extra key decoded at run time from an obfuscated literal.
            val seed = KeyFeed.value()
            val key = ((seed or 0x773c) and (seed.inv() or 30524.inv())).toShort()
            val codes = IntArray("".length)
            val reader = CharReader("")
            var i = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // The shift per code point is twice the key plus the index; this string must equal
                // the one rebuilt in onResume for the extra to be found.
                codes[i] = codec.fromValue(key + key + i + codec.toValue(codePoint))
                i++
            }
            val tag = String(codes, 0, i)
            val unlockIntent = Intent(context, AppUnlockActivity::class.java).apply {
                // The type travels as its ordinal, so reordering UnlockType changes what an
                // already built intent means.
                putExtra(tag, type.ordinal)
                // NEW_TASK lets a non-activity context start it, and CLEAR_TASK clears any
                // existing task for the activity first.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            // A failing launch check does not stop the start.
            try {
                LaunchGuard.check()
            } catch (e: Exception) {
            }
            context.startActivity(unlockIntent)
        }
    }
}
