/*
 * Shows the Real ID congratulations screen and makes the system back button end the flow instead
 * of leaving the screen normally. The fragment and its view model each implement Navigator by
 * forwarding to their own DefaultNavigator. onCreateView first hands the fragment to
 * observeNavigation on the view model and registers the back handler, then inflates and binds the
 * layout. The bound layout gets its data from the view model.
 */
package com.dramevik.mobileid.realid.ui.congratulations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentRealIdCongratulationsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class RealIDCongratulationsFragment : Fragment(), Navigator {

    private val viewModel: RealIDCongratulationsViewModel by viewModel()

    private val navigatorDelegate = DefaultNavigator()

    /**
     * Each call creates a new callback that is enabled from the start, so a back press goes to
     * finishRealID instead of the default back handling.
     */
    private fun onBackPressedCallback(): OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.finishRealID()
            }
        }

    override val navigationCommands: MutableLiveData<LiveDataEvent<NavigationCommand>>
        get() = navigatorDelegate.navigationCommands

    override fun navigate(directions: NavDirections) {
        navigatorDelegate.navigate(directions)
    }

    override fun navigate(command: NavigationCommand) {
        navigatorDelegate.navigate(command)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel.observeNavigation(this)
        // Registering with the fragment as lifecycle owner ties the callback to the fragment's
        // lifecycle, so it stops handling back presses once the fragment is gone.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback())
        val binding = DataBindingUtil.inflate<FragmentRealIdCongratulationsBinding>(
            inflater, R.layout.fragment_real_id_congratulations, container, false
        )
        binding.apply {
            // The qualified this is needed because inside apply the binding's own viewModel
            // property shadows the fragment's property.
            viewModel = this@RealIDCongratulationsFragment.viewModel
            // Using the view's lifecycle lets LiveData bound in the layout update only while this
            // view exists.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }
}
