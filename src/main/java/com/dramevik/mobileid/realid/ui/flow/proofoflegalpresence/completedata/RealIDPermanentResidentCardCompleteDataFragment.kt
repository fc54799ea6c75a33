/*
 * Shows a form for completing permanent resident card data and binds it to a view model built by
 * Koin from the document information in the navigation arguments. onCreateView creates that view
 * model, subscribes to its navigation events, and inflates the data-binding layout with the view
 * model and a gender dropdown adapter. onViewCreated then makes the date-of-birth field open a
 * date picker whose chosen date goes back to the view model.
 */
package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.completedata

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
import com.dramevik.mobileid.realid.databinding.FragmentRealIdPermanentResidentCardCompleteDataBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class RealIDPermanentResidentCardCompleteDataFragment : Fragment() {
    /**
     * Assigned in onCreateView, so the date listener and click handler below may only run after
     * the view exists.
     */
    lateinit var viewModel: RealIDPermanentResidentCardCompleteDataViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val args by navArgs<RealIDPermanentResidentCardCompleteDataFragmentArgs>()

        // Koin passes the document information as the view model's creation parameter.
        viewModel =
            getViewModel(parameters = { parametersOf(args.documentInformation) })
        observeNavigation(viewModel, this)
        val genderSpinnerAdapter = NoFilterArrayAdapter(
            requireContext(),
            R.layout.dropdown_item,
            resources.getStringArray(R.array.genders).toList()
        )
        return DataBindingUtil.inflate<FragmentRealIdPermanentResidentCardCompleteDataBinding>(
            inflater,
            R.layout.fragment_real_id_permanent_resident_card_complete_data,
            container,
            false
        ).apply {
            this.viewModel = this@RealIDPermanentResidentCardCompleteDataFragment.viewModel
            // Using the view's lifecycle stops bound observers when the view is destroyed, even if
            // the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            this.genderSpinnerAdapter = genderSpinnerAdapter
        }.root
    }


    /**
     * Built with the fragment but reads viewModel only when a date is picked, after onCreateView
     * has set it.
     */
    val dateOfBirthDateListener = DatePickerDialog.OnDateSetListener { _, y, m, d ->
        viewModel.updateDateOfBirth(y, m, d)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lookup relies on the inflated layout containing a dateOfBirth field.
        this.view!!.findViewById<TextInputEditText>(R.id.dateOfBirth).setOnClickListener { datePickerView ->
            datePickerView.requestFocusFromTouch()
            DatePicker(requireContext(), dateOfBirthDateListener).showDialog()
        }
    }
}
