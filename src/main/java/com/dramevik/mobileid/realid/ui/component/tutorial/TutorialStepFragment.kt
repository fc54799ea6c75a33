/*
 * Shows one tutorial step. It reads the navigation arguments, turns the title, subtitle and button
 * text resource IDs into strings, and builds a TutorialStepViewModel for the inflated data-binding
 * layout to display. observeNavigation links the view model to this fragment, so the navigation
 * commands it issues are carried out here.
 */
package com.dramevik.mobileid.realid.ui.component.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentTutorialBinding

class TutorialStepFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new view model is built directly on each onCreateView call, not fetched from a
        // provider, so it does not outlive the view.
        val argument = navArgs<TutorialStepFragmentArgs>().value
        val title = resources.getString(argument.title)
        val subtitle = resources.getString(argument.subtitle)
        val buttonText = resources.getString(argument.buttonText)
        val animation = argument.animation
        val progress = argument.documentInformation
        val viewModel = TutorialStepViewModel(title, subtitle, buttonText, animation, progress)
            .apply { observeNavigation(viewModel = this, owner = this@TutorialStepFragment) }

        val binding = DataBindingUtil.inflate<FragmentTutorialBinding>(inflater, R.layout.fragment_tutorial, container, false)
            .apply {
                this.viewModel = viewModel
                // Using the view's lifecycle instead of the fragment's ties binding observation to
                // this view.
                lifecycleOwner = viewLifecycleOwner
            }

        return binding.root
    }

}
