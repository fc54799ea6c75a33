/*
 * Loads the reader's requested element keys from the arguments into the
 * AttributesResponseViewModel it shares with IsoActivity, which later reads that review to deny
 * out-of-scope items. The share button, the decline button and a 30-second countdown all go
 * through answer. answer stops the timer and passes the chosen status to the fragment listener;
 * the countdown running out counts as a decline.
 */
package com.dramevik.mid.iso18013.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dramevik.mid.analytics.AnalyticsInfo
import com.dramevik.mobileid.privacy.response.AttributesResponseViewModel
import com.dortavan.eid.R
import com.dortavan.eid.databinding.FragmentIsoResponseBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The reader's request: the requested attributes (those outside the selected privacy context are
 * marked), to share or decline before the timer runs out (then it is declined).
 */
class IsoResponseFragment : IsoFragment(), AnalyticsInfo {

    override val name = "IsoResponse"

    // The activity's: its answer denies what this review marks outside the privacy context.
    private val viewModel by sharedViewModel<AttributesResponseViewModel>()

    private var timer: CountDownTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With no arguments, the review loads an empty list.
        viewModel.load(arguments?.getStringArrayList(REQUESTED_KEYS_TAG).orEmpty())
        val binding = DataBindingUtil.inflate<FragmentIsoResponseBinding>(inflater, R.layout.fragment_iso_response, container, false)
        binding.viewModel = viewModel
        // The view's lifecycle, so bound values stop updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.headerText.text = getString(R.string.iso_response_header)
        binding.subtitleText.text = getString(R.string.iso_response_subtitle, viewModel.privacyContext.title)
        binding.buttons.primary.text(getString(R.string.iso_response_share)).click { answer(IsoActivity.Status.ACCEPTED) }
        binding.buttons.secondary.text(getString(R.string.iso_response_decline)).click { answer(IsoActivity.Status.DECLINED) }
        timer = object : CountDownTimer(TIMEOUT_MILLIS, SECOND_MILLIS) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds, rounded down: 29999 ms left shows 29.
                binding.timerText.text = getString(R.string.iso_response_timer, millisUntilFinished / SECOND_MILLIS)
            }

            override fun onFinish() = answer(IsoActivity.Status.DECLINED)
        }.start()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown so onFinish cannot decline after the view is gone.
        timer?.cancel()
    }

    private fun answer(status: IsoActivity.Status) {
        // Cancelled first, so a tap near the end cannot be followed by onFinish answering a second
        // time.
        timer?.cancel()
        fragmentListener?.onChangeStatus(status)
    }

    companion object {
        const val REQUESTED_KEYS_TAG = "requested_keys"
        private const val TIMEOUT_MILLIS = 30_000L
        private const val SECOND_MILLIS = 1_000L

        @JvmStatic
        fun show(requestedKeys: List<String>) = IsoResponseFragment().apply {
            // Copied into an ArrayList because putStringArrayList takes only that type.
            arguments = Bundle().apply { putStringArrayList(REQUESTED_KEYS_TAG, ArrayList(requestedKeys)) }
        }
    }
}
