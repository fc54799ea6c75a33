/*
 * Shows the payment trial screen: the layout is bound to a PaymentTrialViewModel that Koin builds
 * with a navigator for this activity and the trial end date read from the intent.
 */
package com.dortavan.eid.payment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dramevik.mobileid.common.sdk.AndroidNavigator
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ActivityPaymentTrialBinding
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** Tells the holder the app is free until the trial's end date ([TRIAL_END_TAG], epoch milliseconds). */
class PaymentTrialActivity : AppCompatActivity() {

    companion object {
        const val TRIAL_END_TAG = "com.dortavan.eid.payment.TRIAL_END"
    }

    private val paymentTrialViewModel: PaymentTrialViewModel by viewModel {
        // Without the extra, the end date falls back to the current time, so the screen shows
        // today's date; the lambda runs when the view model is first read in onCreate.
        parametersOf(AndroidNavigator(this), Date(intent.getLongExtra(TRIAL_END_TAG, System.currentTimeMillis())))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityPaymentTrialBinding>(this, R.layout.activity_payment_trial)
        // Lets the layout observe lifecycle-aware data only while this activity is active.
        binding.lifecycleOwner = this
        binding.setViewModel(paymentTrialViewModel)
    }
}
