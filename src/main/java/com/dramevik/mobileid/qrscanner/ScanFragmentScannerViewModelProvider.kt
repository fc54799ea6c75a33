/*
 * Resolves a ScannerViewModel for a fragment through Koin when invoked as a zero-argument
 * function, passing along an optional qualifier and definition parameters.
 */
package com.dramevik.mobileid.qrscanner

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.dramevik.mobileid.qrscanner.viewmodel.ScannerViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

// Resolves the ScannerViewModel for the fragment through Koin.
class ScanFragmentScannerViewModelProvider(
  val viewModel: Fragment,
  val qualifier: Qualifier?,
  val state: Function0<Bundle>?,
  val owner: Function0<ViewModelOwner>,
  val parameters: Function0<DefinitionParameters>?
) : Lambda<ViewModel>(0), Function0<ViewModel> {
  /**
   * The fragment is the receiver for the Koin lookup, the qualifier selects which ScannerViewModel
   * definition to use, and the parameters function, when given, supplies its arguments.
   */
  operator override fun invoke(): ViewModel = viewModel.getViewModel(qualifier, ScannerViewModel::class, parameters)
}
