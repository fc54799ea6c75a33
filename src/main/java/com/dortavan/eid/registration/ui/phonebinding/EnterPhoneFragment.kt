/*
 * Keeps the continue button enabled only while the phone input reports a valid number, and on a
 * tap passes that number to the host PhoneBindingActivity.
 */
package com.dortavan.eid.registration.ui.phonebinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dortavan.eid.databinding.FragmentEnterPhoneBinding

/** The phone number to bind; continue is possible once the number is valid. */
class EnterPhoneFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEnterPhoneBinding.inflate(inflater, container, false)
        val input = binding.inputPhoneNumber
        // Set before any typing, so a number already in the field is reflected right away.
        binding.btnContinue.isEnabled = input.isValid()
        input.afterTextChanged { binding.btnContinue.isEnabled = input.isValid() }
        // Under a host other than PhoneBindingActivity the safe cast gives null and the tap does
        // nothing.
        binding.btnContinue.setOnClickListener {
            (activity as? PhoneBindingActivity)?.submitPhone(input.getPhoneNumber())
        }
        return binding.root
    }
}
