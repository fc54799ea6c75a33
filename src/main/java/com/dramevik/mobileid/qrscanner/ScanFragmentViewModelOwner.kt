package com.dramevik.mobileid.qrscanner

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ViewModelOwner

// Uses the fragment as both view model store owner and saved state registry owner.
class ScanFragmentViewModelOwner(val viewModel: Fragment) : Lambda<ViewModelOwner>(0), Function0<ViewModelOwner> {
  /**
   * Passing the fragment twice scopes the view model to this fragment, not to its activity.
   */
  operator override fun invoke(): ViewModelOwner = ViewModelOwner.from(viewModel, viewModel)
}
