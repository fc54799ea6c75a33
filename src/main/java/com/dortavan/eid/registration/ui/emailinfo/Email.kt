/*
 * Holds an email typed into a data-bound form and tracks whether it is valid. Each assignment to
 * email reruns the format check into isValid. The public validate calls then turn that state,
 * through getEmailError, into a localized message in error.
 */
package com.dortavan.eid.registration.ui.emailinfo

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.common.utils.Validator

class Email(private val resourcesProvider: ResourcesProvider) : BaseObservable() {

    private val emailValidator: Validator<String> = EmailValidator()

    private var _email: String = ""

    @get:Bindable
    var email: String
        get() = _email
        set(email) {
            _email = email
            validate(email)
        }

    /**
     * Starts as null rather than false, so a field that was never assigned gives no invalid-email
     * error.
     */
    var isValid = MutableLiveData<Boolean>().apply { value = null }
    var error = MutableLiveData<String>().apply { value = null }

    /**
     * Clear current error.
     */
    fun clearError() {
        error.value = null
    }

    /**
     * Validate email.
     */
    fun validate() {
        error.value = getEmailError(this)?.let { resourcesProvider.getString(it) }
    }

    /**
     * Validate email and its repetition.
     */
    fun validate(repeatedEmail: Email) {
        // Both formats are checked first, and the mismatch message appears only when both are
        // valid but differ.
        error.value = getEmailError(this, repeatedEmail)?.let { resourcesProvider.getString(it) }
    }

    /**
     * Compare with [otherEmail].
     *
     * @return true if email corresponds to [otherEmail], false otherwise.
     */
    fun compare(otherEmail: String): Boolean {
        return _email == otherEmail
    }

    private fun validate(email: String) {
        isValid.value = emailValidator.validate(email)
    }

}
