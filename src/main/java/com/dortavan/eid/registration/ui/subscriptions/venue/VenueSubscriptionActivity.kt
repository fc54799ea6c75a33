/*
 * Shows the venue subscription screen. It works like the type screen: it binds the layout to a
 * Koin-provided view model, shows or hides an overlay loader from that view model's loader
 * LiveData, and tells the view model each time the screen resumes. It also turns on the up arrow
 * and leaves back handling at its default. Its analytics name is computed on each read from an
 * encoded string.
 */
package com.dortavan.eid.registration.ui.subscriptions.venue

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.reflect.CharReader
import app.reflect.StateMixer
import app.reflect.Transform
import com.dramevik.mid.analytics.AnalyticsInfo
import com.dramevik.mobileid.common.sdk.AndroidNavigator
import com.dramevik.mobileid.ui.LoaderView
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ActivityVenueSubscriptionBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class VenueSubscriptionActivity: AppCompatActivity(), AnalyticsInfo {
    /**
     * Koin builds this lazily and passes a navigator for this activity as its parameter.
     */
    private val venueSubscriptionViewModel: VenueSubscriptionViewModel by viewModel {
        parametersOf(AndroidNavigator(this))
    }

    /**
     * The overlay fills the whole window (-1 for width and height) and is added over the bound
     * layout the first time it is used.
     */
    private val loaderView: LoaderView by lazy {
        LoaderView(this).also { addContentView(it, ViewGroup.LayoutParams(-1, -1)) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.apply {
            title = getString(R.string.subscriptions_title)
            // This shows the up arrow in the action bar; this class does not override back
            // presses.
            setDisplayHomeAsUpEnabled(true)
        }

        val binding = DataBindingUtil.setContentView<ActivityVenueSubscriptionBinding>(this, R.layout.activity_venue_subscription)

        binding.viewModel = venueSubscriptionViewModel
        binding.lifecycleOwner = this
        venueSubscriptionViewModel.loader.observe(this, {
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
        venueSubscriptionViewModel.onResume()
    }

    // The screen name is stored encoded and decoded at runtime
    override val name: String get() {
        // The mixed value is truncated to 16 bits and sign-extended; it uses a different constant
        // from the type screen.
        val key = (StateMixer.value() xor 0x3eb1).toShort().toInt()
        val reader = CharReader("")
        val codePoints = IntArray("".length)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val transform = Transform.forCodePoint(codePoint)
            // The shift here is three times the key plus the code point's position.
            codePoints[index] = transform.encode(transform.decode(codePoint) - (key + key + key + index))
            index++
        }
        return String(codePoints, 0, index)
    }
}
