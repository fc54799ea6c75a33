/*
 * Shows the Real ID getting-ready screen by binding its layout to a view model that Koin builds
 * with an AndroidNavigator parameter. Creating the view subscribes the fragment to navigation and
 * marks the application as resumed. Every resume asks the host activity to check for expiration.
 */
package com.dramevik.mobileid.realid.ui.gettingready

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.common.sdk.AndroidNavigator
import com.dramevik.mobileid.common.sdk.Navigator
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentRealIdGettingReadyBinding
import com.dramevik.mobileid.realid.ui.component.expiration.RealIDExpiration
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RealIDGettingReadyFragment : Fragment() {

    /**
     * Lazy, so the context is read only when the view model is first resolved; if the fragment is
     * not attached then, context!! throws.
     */
    private val navigator: Navigator by lazy { AndroidNavigator(context!!) }
    private val viewModel: RealIDGettingReadyViewModel by viewModel { parametersOf(navigator) }

    /**
     * Runs again each time the view is recreated, so the resume status is set every time.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        viewModel.observeNavigation(this)

        // Mark Real ID as resumed
        viewModel.updateRealIDStatus()

        val binding: FragmentRealIdGettingReadyBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_real_id_getting_ready,
            container, false
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    /**
     * The host activity must implement RealIDExpiration, or this cast throws.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as RealIDExpiration).displayExpirationDialogIfExpired()
    }
}
