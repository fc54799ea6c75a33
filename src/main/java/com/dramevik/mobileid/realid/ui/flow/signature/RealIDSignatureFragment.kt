/*
 * Runs the signature step of the flow. It builds a view model from signature document information
 * and the `isAfterScan` navigation argument, hooks up navigation, and inflates a data-bound layout
 * tied to the view lifecycle. It reloads any saved signature on every start and clears the
 * on-screen `SignatureView` when the view model sends a clear event. `onCreateView` must assign
 * `viewModel` before `onViewCreated` and `onStart` touch it.
 */
package com.dramevik.mobileid.realid.ui.flow.signature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.common.events.EventObserver
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentRealIdSignatureBinding
import com.dramevik.mobileid.realid.service.DocumentInformation
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class RealIDSignatureFragment : Fragment() {
    /**
     * Assigned only in `onCreateView`. Reading it before that throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var viewModel: RealIDSignatureViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val documentInformation = DocumentInformation.createSignature()

        // The delegate reads the fragment's arguments when `isAfterScan` is first accessed. A
        // missing key yields the default `false`.
        val args: RealIDSignatureFragmentArgs by navArgs()
        viewModel = getViewModel {
            parametersOf(documentInformation, args.isAfterScan)
        }

        observeNavigation(viewModel, this)

        val binding = DataBindingUtil.inflate<FragmentRealIdSignatureBinding>(
            inflater,
            R.layout.fragment_real_id_signature,
            container,
            false
        )

        binding.apply {
            // Lets LiveData-backed bindings update only while the view lifecycle is active.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@RealIDSignatureFragment.viewModel
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // `onStart` runs each time the fragment becomes visible again, so the saved signature is
        // reloaded after returning from another screen.
        viewModel.loadSavedSignature()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to `viewLifecycleOwner`, so clear events reach the view only while it exists.
        viewModel.clearSignatureEvent.observe(viewLifecycleOwner, EventObserver {
            this@RealIDSignatureFragment.view!!.findViewById<SignatureView>(R.id.signatureView).clear()
        })
    }
}
