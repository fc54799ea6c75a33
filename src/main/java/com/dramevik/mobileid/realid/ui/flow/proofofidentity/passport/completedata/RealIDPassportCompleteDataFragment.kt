/*
 * Builds the passport data-entry screen. onCreateView reads the navigation arguments, creates a
 * view model seeded with the document information and the legal-presence flag, and inflates a
 * data-bound layout with a gender dropdown built from a string array. onViewCreated then wires the
 * country picker and the two date fields so that each user choice is forwarded to the view model,
 * and the binding shows it back on screen.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata

import android.app.Dialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputEditText
import com.hbb20.CountryCodePicker
import com.dramevik.mobileid.adapters.NoFilterArrayAdapter
import com.dramevik.mobileid.common.ui.dialogs.DatePicker
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentRealIdPassportCompleteDataBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

/**
 * Screen to enter passport document information.
 */
class RealIDPassportCompleteDataFragment : Fragment() {

    /**
     * Assigned in onCreateView; every date and country listener reads it, so it must be set before
     * any of them can run.
     */
    private lateinit var completeDataViewModel: RealIDPassportCompleteDataViewModel

    /**
     * DatePickerDialog reports month zero-based (0 for January), and it is passed on unchanged.
     */
    private val dateOfBirthDateListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
        completeDataViewModel.updateDateOfBirth(year, month, day)
    }

    private val expiryDateListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
        completeDataViewModel.updateExpirationDate(year, month, day)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val args: RealIDPassportCompleteDataFragmentArgs by navArgs()

        // Koin passes these two values, in this order, to the view model's definition.
        completeDataViewModel = getViewModel {
            parametersOf(args.documentInformation, args.isLegalPresenceFlow)
        }
        observeNavigation(completeDataViewModel, this)

        val genders = resources.getStringArray(R.array.genders).toList()
        val adapter = NoFilterArrayAdapter(
            requireContext(),
            R.layout.dropdown_item,
            genders,
        )

        // attachToRoot is false because the fragment manager adds the returned root view itself.
        return DataBindingUtil.inflate<FragmentRealIdPassportCompleteDataBinding>(
            inflater,
            R.layout.fragment_real_id_passport_complete_data,
            container,
            false,
        ).apply {
            // Using the view lifecycle lets LiveData-backed bindings update while the view exists
            // and stop when it is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = completeDataViewModel
            genderSpinnerAdapter = adapter
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The name is read from the picker when the callback runs, so it reflects the new
        // selection.
        requireView().findViewById<CountryCodePicker>(R.id.countryPicker).setOnCountryChangeListener {
            completeDataViewModel.setIssuanceCountry(
                requireView().findViewById<CountryCodePicker>(R.id.countryPicker).selectedCountryName,
            )
        }
        requireView().findViewById<CountryCodePicker>(R.id.countryPicker).setDialogEventsListener(object : CountryCodePicker.DialogEventsListener {
            // Dismissal also sends the current name, so the view model gets the displayed country
            // even if no change event fired; this can repeat the change listener's call.
            override fun onCcpDialogDismiss(dialogInterface: DialogInterface?) {
                completeDataViewModel.setIssuanceCountry(
                    requireView().findViewById<CountryCodePicker>(R.id.countryPicker).selectedCountryName,
                )
            }
            override fun onCcpDialogCancel(dialogInterface: DialogInterface?) {}
            override fun onCcpDialogOpen(dialog: Dialog?) {}
        })

        requireView().findViewById<TextInputEditText>(R.id.dateOfBirth).setOnClickListener {
            // Moves focus to the tapped field before the dialog opens.
            it.requestFocusFromTouch()
            // A new dialog is created on every tap; the chosen date reaches the view model only
            // through the listener.
            DatePicker(requireContext(), dateOfBirthDateListener).showDialog()
        }
        requireView().findViewById<TextInputEditText>(R.id.expirationDate).setOnClickListener {
            requireView().findViewById<TextInputEditText>(R.id.expirationDate).requestFocusFromTouch()
            DatePicker(requireContext(), expiryDateListener).showDialog()
        }
    }
}
