/*
 * Shows the PIN field bound to a PinUnlockViewModel and forwards each change of the field to it.
 * The header comes from the fragment arguments written by create. The hosting activity is handed
 * to the view model as its UnlockListener.
 */
package com.dramevik.mid.unlock.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dramevik.mid.unlock.UnlockListener
import com.dramevik.mid.unlock.databinding.FragmentPinUnlockBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Unlocking with the PIN; the activity it runs in hears the result (it is an [UnlockListener]).
 */
class PinUnlockFragment : Fragment() {
    private val viewModel by viewModel<PinUnlockViewModel> {
        // Built lazily on first access in onCreateView; the cast throws ClassCastException when
        // the hosting activity is not an UnlockListener.
        parametersOf(
            PinUnlockViewModel.Params(requireArguments().getString(ARG_HEADER).orEmpty()),
            requireActivity() as UnlockListener
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPinUnlockBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // Once four digits are in, the PIN goes to the view model and the field is cleared. The
        // clear fires the listener again, so the view model also gets an incomplete, empty PIN
        // right after.
        binding.pinInput.onPinChanged = { complete, pin ->
            viewModel.onPinChanged(complete, Pin(pin))
            if (complete) binding.pinInput.clear()
        }
        return binding.root
    }

    companion object {
        private const val ARG_HEADER = "header"

        internal fun create(params: PinUnlockViewModel.Params): PinUnlockFragment = PinUnlockFragment().apply {
            arguments = Bundle().apply { putString(ARG_HEADER, params.header) }
        }
    }
}
