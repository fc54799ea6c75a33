/*
 * Handles a screen with two Email holders: updateEmailIsValid sets emailIsValid only when both
 * holders report valid and their addresses match, then clears their errors. continueClick sends
 * email.email to registrationManager, passes the returned step to registrationNavigator, and shows
 * the loader for the whole attempt.
 */
package com.dortavan.eid.registration.ui.emailinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortavan.eid.registration.RegistrationManager
import com.dortavan.eid.registration.RegistrationNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EnterEmailModel(
    private val registrationNavigator: RegistrationNavigator,
    private val registrationManager: RegistrationManager,
    val email: Email,
    val emailConfirm: Email
) : ViewModel() {

    private val _error = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = _error
    fun showError(t: Throwable) {
        _error.value = t
    }

    private val _loaderVisible = MutableLiveData<Boolean>().apply { value = false }
    val loaderVisible: LiveData<Boolean> = _loaderVisible

    /**
     * Stays false until updateEmailIsValid first runs.
     */
    private val _emailIsValid = MutableLiveData<Boolean>().apply { value = false }
    val emailIsValid: LiveData<Boolean> = _emailIsValid


    fun continueClick() {
        // Submit the e-mail in the VM's scope; errors are shown on the main dispatcher
        viewModelScope.launch {
            try {
                _loaderVisible.postValue(true)
                val nextStep = registrationManager.submitEmailInfo(email.email)
                registrationNavigator.navigate(nextStep)
            } catch (e: Throwable) {
                viewModelScope.launch(Dispatchers.Main) {
                    showError(e)
                }
            } finally {
                // Runs on both success and failure, so the loader is hidden even after navigating
                // or catching an error.
                _loaderVisible.postValue(false)
            }
        }
    }

    fun updateEmailIsValid() {
        // A null isValid counts as false; for example, two valid holders whose compare returns
        // false still give false.
        _emailIsValid.value =
            (email.isValid.value ?: false) && (emailConfirm.isValid
                .value ?: false) && (email.compare(emailConfirm.email))
        email.clearError()
        emailConfirm.clearError()
    }

}
