/*
 * Shows the add-ons screen through data binding with its ViewModel. Koin builds that ViewModel
 * from the plan read from the intent extras and a navigator for this activity. The loader overlay
 * follows the ViewModel's loader LiveData, and each resume asks the ViewModel to load again.
 */
package com.dortavan.eid.registration.ui.subscriptions.addons

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dramevik.mid.analytics.AnalyticsInfo
import com.dramevik.mobileid.common.sdk.AndroidNavigator
import com.dramevik.mobileid.ui.LoaderView
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ActivityAddOnsSubscriptionBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The add-ons of the plan (or the events of the venue) chosen on the venue screen. */
class AddonsActivity : AppCompatActivity(), AnalyticsInfo {

    private val addOnsViewModel: AddOnsViewModel by viewModel {
        parametersOf(intent.extras?.getString(KEY_PLAN).orEmpty(), AndroidNavigator(this))
    }

    private val loaderView: LoaderView by lazy {
        // Added on top of the content the first time it is shown or hidden. -1 is MATCH_PARENT in
        // both directions, so it covers the whole window.
        LoaderView(this).also { addContentView(it, ViewGroup.LayoutParams(-1, -1)) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.apply {
            title = getString(R.string.subscriptions_title)
            setDisplayHomeAsUpEnabled(true)
        }
        val binding = DataBindingUtil.setContentView<ActivityAddOnsSubscriptionBinding>(
            this, R.layout.activity_add_ons_subscription
        )
        binding.viewModel = addOnsViewModel
        // Needed so the layout's bindings observe the ViewModel's LiveData and update with this
        // activity's lifecycle.
        binding.lifecycleOwner = this
        addOnsViewModel.loader.observe(this) { if (it) loaderView.show() else loaderView.hide() }
    }

    override fun onResume() {
        super.onResume()
        // The ViewModel loads on every resume, so returning from a later screen refreshes the
        // data.
        addOnsViewModel.onResume()
    }

    override val name: String = AddonsActivity::class.java.simpleName

    companion object {
        /** The extra of the chosen plan's service code (the key the venue screen puts it under). */
        const val KEY_PLAN = ""
    }
}
