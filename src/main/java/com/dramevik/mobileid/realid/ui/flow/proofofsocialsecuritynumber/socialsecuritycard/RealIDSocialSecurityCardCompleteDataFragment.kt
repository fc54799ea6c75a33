/*
 * Builds the screen for completing social security card data. Navigation arguments supply the
 * document information and an after-scan flag. A Koin-injected CompleteDataInformation, selected
 * by the document's key, is passed with both of them into the view model. The view model is then
 * bound to the inflated layout.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.socialsecuritycard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentRealIdSocialSecurityCardCompleteDataBinding
import com.dramevik.mobileid.realid.ui.flow.CompleteDataInformation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class RealIDSocialSecurityCardCompleteDataFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // navArgs is a lazy delegate, so the arguments are read only when the Koin parameter
        // lambdas below first use them.
        val args by navArgs<RealIDSocialSecurityCardCompleteDataFragmentArgs>()
        // The document key is passed as a parameter to the CompleteDataInformation that Koin
        // provides.
        val completeDataInformation: CompleteDataInformation by inject { parametersOf(args.documentInformation.key) }
        val viewModel: RealIDSocialSecurityCardCompleteDataViewModel = getViewModel {
            parametersOf(
                args.documentInformation,
                completeDataInformation,
                args.isAfterScan
            )
        }
        observeNavigation(viewModel, this)
        return DataBindingUtil.inflate<FragmentRealIdSocialSecurityCardCompleteDataBinding>(
            inflater,
            R.layout.fragment_real_id_social_security_card_complete_data,
            container,
            false
        )
            .apply {
                this.viewModel = viewModel
                // Using viewLifecycleOwner ties binding observation to the view, so updates stop
                // when the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
            }
            .root
    }
}
