/*
 * Holds the state of the remote-renewal address form: a main address, a mailing address and a flag
 * for whether the mailing address differs. loadDefaultValues fills only the main address from the
 * repository, while confirmation saves both addresses and then emits a one-shot event. Each of
 * these runs in viewModelScope inside _loaderVisible.run. Navigation goes through the navigator
 * field, whose command stream the view observes.
 */
package com.dramevik.mobileid.remoterenewal.ui.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections

import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.common.extensions.startWith
import com.dramevik.mobileid.common.lifecycle.LoaderLiveData
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.remoterenewal.model.Address
import com.dramevik.mobileid.remoterenewal.repository.RemoteRenewalRepository

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RemoteRenewalAddressViewModel(
        private val remoteRenewalStorage: RemoteRenewalRepository
) : ViewModel(), Navigator {

    /**
     * The overridden navigate methods and navigationCommands all forward to this single instance.
     */
    private val navigator = DefaultNavigator()

    val mainAddress = MutableLiveData<Address>().startWith(Address())
    val mailingAddress = MutableLiveData<Address>().startWith(Address())

    val isMailingAddressDifferent = MutableLiveData<Boolean>().startWith(false)

    private val _loaderVisible = LoaderLiveData()
    val loaderVisible: LiveData<Boolean> = _loaderVisible

    val confirmationButtonClickedEvent: MutableLiveData<LiveDataEvent<Unit>> = MutableLiveData()

    fun confirmation(): Job = viewModelScope.launch {
        _loaderVisible.run {
            // A null LiveData value is saved as a blank Address(), and the mailing address is
            // passed whatever isMailingAddressDifferent holds.
            remoteRenewalStorage.saveAddress(mainAddress.value ?: Address(),
                    mailingAddress.value ?: Address())
            // This is emitted only after saveAddress returns, so an exception from saveAddress
            // skips it.
            confirmationButtonClickedEvent.emit()
        }
    }

    fun loadDefaultValues(): Job = viewModelScope.launch {
        _loaderVisible.run {
            // mailingAddress keeps its current value here.
            mainAddress.value = remoteRenewalStorage.getAddress()
        }
    }

    override val navigationCommands: MutableLiveData<LiveDataEvent<NavigationCommand>>
        get() = navigator.navigationCommands

    override fun navigate(directions: NavDirections) {
        navigator.navigate(directions)
    }

    override fun navigate(command: NavigationCommand) {
        navigator.navigate(command)
    }

    fun onSuccessfulUnlock() {
        navigate(
                NavigationCommand.To(RemoteRenewalAddressFragmentDirections.toDataTransferFragment())
        )
    }
}
