/*
 * Shows the profile tab by binding its layout to two view models and turning the profile view
 * model's one-shot actions into screen work. The expiration view model is built first, with a
 * navigator on the host activity, and is passed into the profile view model, so both use the same
 * instance. The binding also gets it directly for the expiry banner. Each action is carried out
 * and then cleared, and the banner check runs again on every resume.
 */
package com.dortavan.eid.ui.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dramevik.mid.iso18013.ui.IsoActivity
import com.dramevik.mobileid.common.sdk.AndroidNavigator
import com.dramevik.mobileid.main.ui.remoterenewal.ExpirationViewModel
import com.dramevik.mobileid.privacy.selection.PrivacySelectionFragment
import com.dramevik.mobileid.realid.RealIDActivity
import com.dortavan.eid.R
import com.dortavan.eid.databinding.FragmentProfileBinding
import com.dortavan.eid.document.BarcodeActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The main screen's profile tab: the holder's card, its seal and the expiry banner. */
class ProfileFragment : Fragment() {

    private val expirationViewModel: ExpirationViewModel by viewModel { parametersOf(AndroidNavigator(requireActivity())) }
    /**
     * Koin resolves this lazily on first access, which is in onCreateView. Building it resolves
     * expirationViewModel too, so that one exists before it is handed in.
     */
    private val profileViewModel: ProfileViewModel by viewModel { parametersOf(expirationViewModel) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentProfileBinding>(inflater, R.layout.fragment_profile, container, false)
        // Without a lifecycle owner, the layout's LiveData bindings would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(profileViewModel)
        binding.setExpirationViewModel(expirationViewModel)
        profileViewModel.action.observe(viewLifecycleOwner) { action ->
            when (action) {
                ProfileViewModel.Action.SEAL -> binding.vSeal.play()
                // The privacy code carries the context the holder picks first.
                ProfileViewModel.Action.PRIVACY_CODE ->
                    PrivacySelectionFragment { BarcodeActivity.show(requireContext()) }.show(childFragmentManager, null)
                ProfileViewModel.Action.SHARE -> startActivity(Intent(requireContext(), IsoActivity::class.java))
                ProfileViewModel.Action.APPLY_FOR_REAL_ID -> startActivity(Intent(requireContext(), RealIDActivity::class.java))
                // Null is the cleared state that actionHandled sets. Returning here stops null
                // from being set again, which would notify this observer once more and again with
                // no end.
                null -> return@observe
            }
            // Clearing the action means a re-created view, which re-observes and gets the current
            // value, does not repeat it.
            profileViewModel.actionHandled()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the tab comes back, so an expiry reached while it was away shows its
        // banner.
        expirationViewModel.checkIfBannerShouldBeDisplayed()
    }
}
