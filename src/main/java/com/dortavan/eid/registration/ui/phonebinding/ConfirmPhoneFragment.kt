/*
 * Inflates the waiting view. Its try-again button asks the host PhoneBindingActivity to show
 * number entry again, and does nothing under any other host.
 */
package com.dortavan.eid.registration.ui.phonebinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dortavan.eid.databinding.FragmentConfirmPhoneBinding

/** Waits for the SMS link; the number can be entered again. */
class ConfirmPhoneFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentConfirmPhoneBinding.inflate(inflater, container, false)
        binding.btnTryAgain.setOnClickListener { (activity as? PhoneBindingActivity)?.showEnterPhone() }
        return binding.root
    }
}
