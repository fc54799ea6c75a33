/*
 * Shows the subscription cart screen. It binds the layout to a CartReviewViewModel, shows or hides
 * a full-screen loader as the view model's loader LiveData changes, and passes resume and
 * back-press events to the view model. When the activity is started with a data URI, that URI is
 * handed to the view model to check the checkout result, after the view and observers are set up.
 */
package com.dortavan.eid.registration.ui.subscriptions.cart

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.mid.analytics.AnalyticsInfo
import com.dramevik.mid.localytics.SubscriptionEvent
import com.dramevik.mobileid.chrometab.ChromeTabUtils
import com.dramevik.mobileid.common.sdk.AndroidNavigator
import com.dramevik.mobileid.ui.LoaderView
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ActivityCartReviewBinding
import com.dortavan.eid.registration.ui.subscriptions.adapter.decorator.VerticalDividerCartItemDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import java.net.URI

class CartReviewActivity : AppCompatActivity(), AnalyticsInfo {

    override val name: String
        get() = ""

    /**
     * Lazy, so the overlay is made and added with addContentView only on the first loader
     * emission, after setContentView has run, which puts it on top of the bound layout.
     */
    val loaderView: LoaderView by lazy {
        LoaderView(this).apply { addContentView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)) }
    }

    /**
     * Koin builds the view model with a navigator and a Chrome tab helper, both created from this
     * activity.
     */
    private val cartReviewViewModel: CartReviewViewModel by viewModel { parametersOf(AndroidNavigator(this), ChromeTabUtils(this)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, so a recreated activity, for example after rotation, reports the
        // cart as displayed again.
        KoinJavaComponent.get<SubscriptionEvent>(SubscriptionEvent::class.java).subscriptionCartDisplayed()

        supportActionBar?.setTitle(getString(R.string.subscriptions_title))

        // Setting lifecycleOwner lets LiveData bound in the layout refresh the views while the
        // activity is active.
        val binding = DataBindingUtil.setContentView<ActivityCartReviewBinding>(this, R.layout.activity_cart_review).apply {
            viewModel = cartReviewViewModel
            lifecycleOwner = this@CartReviewActivity
        }

        val divider = VerticalDividerCartItemDecoration(resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                ContextCompat.getDrawable(this, R.drawable.recycler_item_divider))
        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(divider)

        cartReviewViewModel.loader.observe(this, Observer {
            if (it) loaderView.show()
            else loaderView.hide()
        })

        // Returning from the checkout page delivers its result as the intent's data URI
        intent.data?.let {
            // URI.create throws IllegalArgumentException if the string is not a valid
            // java.net.URI.
            cartReviewViewModel.checkSubscriptionCheckoutSuccess(URI.create(it.toString()))
        }
    }

    override fun onResume() {
        super.onResume()

        cartReviewViewModel.onResume()
    }

    /**
     * super is not called, so the default finish on back does not happen here and the view model
     * decides what back does.
     */
    override fun onBackPressed() {
        cartReviewViewModel.onBackPressed()
    }
}
