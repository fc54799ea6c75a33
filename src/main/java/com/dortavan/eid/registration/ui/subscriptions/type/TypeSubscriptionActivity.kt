/*
 * Shows the subscription type screen. On creation it records that subscription selection has
 * started, binds the layout to a Koin-provided view model and mirrors that view model's loader
 * flag onto a full-screen loader. The view model gets a navigator for this activity and is told
 * each time the screen resumes. The analytics name is computed from an encoded string each time it
 * is read.
 */
package com.dortavan.eid.registration.ui.subscriptions.type

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.reflect.CharReader
import app.reflect.RandomBits
import app.reflect.Transform
import com.dramevik.mid.analytics.AnalyticsInfo
import com.dramevik.mid.localytics.SubscriptionEvent
import com.dramevik.mobileid.common.sdk.AndroidNavigator
import com.dramevik.mobileid.ui.LoaderView
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ActivityTypeSubscriptionBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

class TypeSubscriptionActivity: AppCompatActivity(), AnalyticsInfo {
    /**
     * Koin creates this on first access and passes an AndroidNavigator for this activity to the
     * constructor.
     */
    private val typeSubscriptionViewModel: TypeSubscriptionViewModel by viewModel {
        parametersOf(AndroidNavigator(this))
    }

    /**
     * Created on the first show or hide call. The -1 values fill the width and height, and because
     * it is added after setContentView it sits above the bound layout.
     */
    private val loaderView: LoaderView by lazy {
        LoaderView(this).also { addContentView(it, ViewGroup.LayoutParams(-1, -1)) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        KoinJavaComponent.get<SubscriptionEvent>(SubscriptionEvent::class.java).subscriptionSelectionStarted()

        supportActionBar?.setTitle(getString(R.string.subscriptions_title))

        // The binding needs this activity as lifecycle owner so LiveData bound in the layout
        // updates while the screen is active.
        val binding = DataBindingUtil.setContentView<ActivityTypeSubscriptionBinding>(this, R.layout.activity_type_subscription)

        binding.viewModel = typeSubscriptionViewModel
        binding.lifecycleOwner = this
        // LiveData only delivers while this activity is at least started, and it sends the latest
        // value again when the observer becomes active.
        typeSubscriptionViewModel.loader.observe(this, {
            onLoaderChanged(it)
        })
    }

    private fun onLoaderChanged(loader: Boolean) {
        if (loader) {
            loaderView.show()
        } else {
            loaderView.hide()
        }
    }

    override fun onResume() {
        super.onResume()
        typeSubscriptionViewModel.onResume()
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }

    // The screen name is stored encoded and decoded at runtime
    override val name: String get() {
        // The Short round-trip keeps only the low 16 bits of the mixed value and sign-extends them
        // back to an Int.
        val key = (RandomBits.value() xor 0xffffa480.toInt()).toShort().toInt()
        val reader = CharReader("")
        val codePoints = IntArray("".length)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val transform = Transform.forCodePoint(codePoint)
            // Each code point is shifted back by twice the key plus its position, so equal
            // characters at different positions come out differently.
            codePoints[index] = transform.encode(transform.decode(codePoint) - (key + key + index))
            index++
        }
        return String(codePoints, 0, index)
    }
}
