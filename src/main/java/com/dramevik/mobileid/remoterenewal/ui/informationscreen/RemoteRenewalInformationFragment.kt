/*
 * Builds the remote renewal information screen: it inflates a data-bound layout, gives it a view
 * model from Koin, and connects that view model's navigation to the fragment. The view model's
 * navigate calls then move the user on to help or to the address screen.
 */
package com.dramevik.mobileid.remoterenewal.ui.informationscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.dramevik.mid.analytics.AnalyticsInfo
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.remoterenewal.R
import com.dramevik.mobileid.remoterenewal.databinding.FragmentRemoteRenewalInformationBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.reflect.Rz
import app.reflect.pW

/**
 * The fragment also implements AnalyticsInfo, so it supplies the screen name through name.
 */
class RemoteRenewalInformationFragment : Fragment(), AnalyticsInfo {

    // Screen name reported to analytics
    override val name: String = run {
        // The name is computed once, when the fragment instance is created, from the values built
        // here.
        val s = (Rz.pz() xor 0x49dd).toShort()
        val pz = Rz.pz()
        pW.sz("", s, ((pz or 0x15cc) and (pz.inv() or 5580.inv())).toShort())
    }

    private val viewModel: RemoteRenewalInformationViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs on every onCreateView, so a view that is created again is connected again.
        viewModel.observeNavigation(this)
        // Passing false leaves attaching the view to the fragment manager, which adds the returned
        // root itself.
        val binding: FragmentRemoteRenewalInformationBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_remote_renewal_information,
            container,
            false
        )
        binding.viewModel = viewModel
        // With viewLifecycleOwner, bound observers stop when the view is destroyed, even if the
        // fragment stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
