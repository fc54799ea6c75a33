/*
 * Shows a data-binding form for completing a document's details, backed by a view model built from
 * navigation arguments. onCreateView resolves a CompleteDataInformation for the document's key,
 * creates the view model with it, the document and the isAfterScan flag, then binds both the model
 * and a states dropdown adapter to the layout. onViewCreated opens a date picker from the
 * statement date field and sends the picked date to the view model.
 */
package com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata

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
import com.dramevik.mobileid.realid.databinding.FragmentRealIdTwoProofsCompleteDataBinding
import com.dramevik.mobileid.realid.ui.flow.CompleteDataInformation
import app.reflect.GeneratedMarker
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

@GeneratedMarker
class RealIDTwoProofsCompleteDataFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws, which the date listener relies on
     * not happening because the field is only clickable once the view exists.
     */
    lateinit var viewModel: RealIDTwoProofsCompleteDataViewModel

    private val statementDateListener =
        DatePickerDialog.OnDateSetListener { _: android.widget.DatePicker, year: Int, month: Int, dayOfMonth: Int ->
            viewModel.updateStatementDate(year, month, dayOfMonth)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val args: RealIDTwoProofsCompleteDataFragmentArgs by navArgs()
        // The document's key selects which CompleteDataInformation instance Koin supplies.
        val completeDataInformation: CompleteDataInformation by inject {
            parametersOf(args.documentInformation.key)
        }
        viewModel = getViewModel {
            parametersOf(
                args.documentInformation,
                args.isAfterScan,
                completeDataInformation
            )
        }
        viewModel.observeNavigation(this)

        val statesSpinnerAdapter = NoFilterArrayAdapter(
            requireContext(),
            R.layout.dropdown_item,
            viewModel.stateMapper.states
        )

        val binding = DataBindingUtil.inflate<FragmentRealIdTwoProofsCompleteDataBinding>(
            inflater,
            R.layout.fragment_real_id_two_proofs_complete_data,
            container,
            false
        )

        binding.viewModel = viewModel
        // Ties the binding's observed data to the view's lifecycle rather than the fragment's, so
        // updates stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.statesSpinnerAdapter = statesSpinnerAdapter

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextInputEditText>(R.id.statementDate).setOnClickListener {
            // Moves focus to the field before the dialog opens.
            it.requestFocusFromTouch()
            DatePicker(
                requireContext(),
                statementDateListener
            ).showDialog()
        }
    }
}
