/*
 * Dialog that shows one RequestModel through data binding and has a button that cancels it. The
 * model is kept in the arguments bundle as a Serializable, so a fragment recreated through the
 * no-argument constructor can still read it. requestModel reads it back on each access.
 */
package com.dramevik.mid.requests.ui.history.item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.dramevik.mid.requests.R
import com.dramevik.mid.requests.databinding.FragmentRequestDetailsBinding
import com.dramevik.mid.requests.model.RequestModel

class RequestDetailsFragment() : DialogFragment() {
    /**
     * Stores the model in arguments rather than a field, so it outlives recreation of the
     * fragment.
     */
    constructor(requestModel: RequestModel) : this() {
        arguments = Bundle().apply { putSerializable(ARG_REQUEST, requestModel) }
    }

    /**
     * Deserializes on every access. requireArguments throws IllegalStateException if the fragment
     * was built without arguments.
     */
    val requestModel: RequestModel
        get() = requireArguments().getSerializable(ARG_REQUEST) as RequestModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentRequestDetailsBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_request_details,
            container,
            false
        )
        // Ties the binding to the view's lifecycle, since a fragment can outlive its view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = requestModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cancelButton: Button = this.view!!.findViewById(R.id.cancelButton)
        cancelButton.setOnClickListener {
            // cancel, unlike dismiss, first notifies any cancel listener and then dismisses the
            // dialog.
            dialog?.cancel()
        }
    }

    companion object {
        /**
         * Key shared by the constructor that writes the model and the getter that reads it.
         */
        private const val ARG_REQUEST = "request"
    }
}
