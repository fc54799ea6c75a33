/*
 * Runs the remote renewal submission as a fixed chain: send the identity, upload the document,
 * then finish the process. Each service call runs on Dispatchers.IO and starts only after the
 * previous one returns Result.Success. A Result.Failure at any step stops the chain and goes to
 * failure(). Only full success navigates to the payment entry screen. sendApplication starts the
 * chain in viewModelScope.
 */
package com.dramevik.mobileid.remoterenewal.ui.transfer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.common.lifecycle.LoaderLiveData
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.models.Result
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.remoterenewal.service.RemoteRenewalService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class RemoteRenewalDataTransferViewModel(
    private val remoteRenewalService: RemoteRenewalService
) : ViewModel(), Navigator by DefaultNavigator() {

    private val log: Logger by LoggerFactory()

    private val _loaderVisible = LoaderLiveData()
    val loaderVisible: LiveData<Boolean> = _loaderVisible

    val failure = MutableLiveData<LiveDataEvent<Unit>>()

    private suspend fun finishProcess() {
        withContext(Dispatchers.IO) {
            // Last step, reached only after the identity send and the upload both succeeded.
            when (remoteRenewalService.finishProcess()) {
                is Result.Success -> navigate(
                    NavigationCommand.To(RemoteRenewalDataTransferFragmentDirections.toPaymentEntryFragment()),
                )
                is Result.Failure -> failure()
            }
        }
    }

    /**
     * Public, so another coroutine can call it directly instead of going through sendApplication.
     */
    suspend fun sendIdentity() {
        withContext(Dispatchers.IO) {
            when (remoteRenewalService.sendIdentity()) {
                is Result.Success -> uploadDocument()
                is Result.Failure -> failure()
            }
        }
    }

    private suspend fun uploadDocument() {
        withContext(Dispatchers.IO) {
            when (remoteRenewalService.uploadDocument()) {
                is Result.Success -> finishProcess()
                is Result.Failure -> failure()
            }
        }
    }

    /**
     * Shared by all three steps: emits the failure event first, then ends the flow with
     * FinishFlow.
     */
    fun failure() {
        failure.emit()
        navigate(NavigationCommand.FinishFlow)
    }

    /**
     * Returns the launched Job so callers can cancel or join the whole chain.
     */
    fun sendApplication(): Job = viewModelScope.launch {
        _loaderVisible.run { sendIdentity() }
    }
}
