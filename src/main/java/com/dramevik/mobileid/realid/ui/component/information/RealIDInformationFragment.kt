/*
 * Builds the information screen by reading the navigation arguments, passing them to a
 * Koin-resolved view model and binding that view model to a data-binding layout. The view model is
 * assigned in onCreateView, so onViewCreated can rely on it being set when it calls
 * updateDocumentInformation.
 */
package com.dramevik.mobileid.realid.ui.component.information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentInformationBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import app.reflect.GeneratedMarker

@GeneratedMarker
class RealIDInformationFragment : Fragment() {

  lateinit var viewModel: RealIDInformationViewModel

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val args: RealIDInformationFragmentArgs by navArgs()
    // The parameters are passed by position, so their order must match the view model's injected
    // constructor parameters.
    viewModel = getViewModel {
      parametersOf(args.title, args.subtitle, args.notes, args.documentInformation)
    }
    viewModel.observeNavigation(this)
    val binding = DataBindingUtil.inflate<FragmentInformationBinding>(
      inflater,
      R.layout.fragment_information,
      container,
      false
    )
    binding.viewModel = viewModel
    // The view's lifecycle is used instead of the fragment's, so observable data in the layout is
    // only watched while this view exists.
    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // This runs after the layout is bound, so any update it triggers reaches a layout that already
    // holds the view model.
    viewModel.updateDocumentInformation()
  }
}
