/*
 * Shows a certificate-of-naturalization form screen whose fields are bound to a view model built
 * from navigation arguments. onCreateView must run first: it creates the view model, starts
 * navigation observation and inflates the data-bound layout with a gender dropdown adapter.
 * onViewCreated then makes the date-of-birth field open a date picker, and the picked date goes to
 * the view model through a shared listener.
 */
package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputEditText
import com.dramevik.mobileid.adapters.NoFilterArrayAdapter
import com.dramevik.mobileid.common.ui.dialogs.DatePicker
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentRealIdCertificateOfNaturalizationBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class RealIDCertificateOfNaturalizationFragment : Fragment() {

    lateinit var viewModel: RealIDCertificateOfNaturalizationViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val args: RealIDCertificateOfNaturalizationFragmentArgs by navArgs()
        // The document information and after-scan flag from the navigation arguments are passed to
        // the view model's constructor as Koin parameters.
        viewModel = getViewModel {
            parametersOf(args.documentInformation, args.isAfterScan)
        }
        viewModel.observeNavigation(this)

        // The gender options come from a string-array resource, so their order matches that
        // resource.
        val genders = resources.getStringArray(R.array.genders).toList()
        val spinnerAdapter = NoFilterArrayAdapter(requireContext(), R.layout.dropdown_item, genders)

        val binding = DataBindingUtil.inflate<FragmentRealIdCertificateOfNaturalizationBinding>(inflater, R.layout.fragment_real_id_certificate_of_naturalization, container, false)
        binding.viewModel = viewModel
        // The view's lifecycle owner lets bound observable data update the layout only while the
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.genderSpinnerAdapter = spinnerAdapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextInputEditText>(R.id.dateOfBirth).setOnClickListener {
            // Focus is taken first so the tapped field is highlighted while the dialog is open.
            it.requestFocusFromTouch()
            val initialDate = DatePicker(requireContext(), dateOfBirthDateListener)
            initialDate.showDialog()
        }
    }


    /**
     * The listener is created with the fragment but only reads viewModel when a date is picked,
     * after onCreateView has set it. The month passes through unchanged and zero-based, as
     * DatePickerDialog reports it, so March arrives as 2.
     */
    val dateOfBirthDateListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
        viewModel.updateDateOfBirth(year, month, dayOfMonth)
    }

}
