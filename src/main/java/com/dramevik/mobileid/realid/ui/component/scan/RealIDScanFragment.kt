/*
 * Starts a scanner activity once the view exists and routes what it returns either to a view model
 * or to a navigation step. onViewCreated builds the view model with the document information from
 * the navigation arguments, then hooks up its navigation and launches the scanner. The scanner's
 * answer comes back through onActivityResult. ScannerActivity.handleResult turns it into a Result
 * for onScanResult, which picks the route from the ScannerResult subtype.
 */
package com.dramevik.mobileid.realid.ui.component.scan

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.common.models.Result
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.navigate
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.ui.component.scan.microblink.ScannerActivity
import com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners.FailureMrzResult
import com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners.FailureResult
import com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners.ScannerResult
import com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners.SuccessMrzResult
import com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners.SuccessResult
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

internal class RealIDScanFragment : Fragment(R.layout.fragment_real_id_scan) {

    private val log by scannerLogger()

    private val args: RealIDScanFragmentArgs by navArgs()

    /**
     * Assigned in onViewCreated; because it is lateinit, reading it before then throws.
     */
    lateinit var viewModel: RealIDScanViewModel

    private fun navigateNext() {
        navigate(
            NavigationCommand.To(
                RealIDScanFragmentDirections.toAfterScanFragment(
                    args.documentInformation,
                    true
                )
            )
        )
    }

    /**
     * Reached when an MRZ scan fails or no scanner result can be read from the intent.
     */
    private fun navigateNextTutorial() {
        navigate(
            NavigationCommand.To(
                RealIDScanFragmentDirections.toAfterAlternativeScanFragment(args.documentInformation)
            )
        )
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ScannerActivity.handleResult(requestCode, resultCode, data) { onScanResult(it) }
    }

    private fun onScanResult(result: Result<Intent>) {
        when (result) {
            is Result.Success -> {
                // Missing extras or a null entry fall back to FailureMrzResult, which leads to the
                // alternative-scan route.
                val parcelable =
                    result.data.extras?.get("") as ScannerResult?
                        ?: FailureMrzResult
                // Only a successful MRZ scan does not navigate here; its data goes to
                // viewModel.save instead.
                when (parcelable) {
                    is SuccessMrzResult -> viewModel.save(parcelable.scannerData)
                    is SuccessResult -> navigateNext()
                    is FailureMrzResult -> navigateNextTutorial()
                    is FailureResult -> navigate(NavigationCommand.Back)
                }
                log.d("" + result.data)
            }
            is Result.Failure -> {
                // A null error is replaced by a new Throwable, so log.e always gets a throwable.
                log.e("" + result.errorCode, result.error ?: Throwable())
                navigate(NavigationCommand.Back)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = getViewModel<RealIDScanViewModel> { parametersOf(args.documentInformation) }
        // Navigation observation is set up before the scanner launches, ahead of any result from
        // save.
        viewModel.observeNavigation(this)
        ScannerActivity.startForResult(this, args.documentInformation)
    }
}
