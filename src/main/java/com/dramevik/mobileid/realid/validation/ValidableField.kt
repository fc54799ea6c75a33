package com.dramevik.mobileid.realid.validation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dramevik.mobileid.common.extensions.addSources

/**
 * Defines validable field
 *
 * @property fieldValidationStrategy [FieldValidationStrategy] used in [ValidableField]
 */
class ValidableField(private val fieldValidationStrategy: FieldValidationStrategy) {
    /**
     * [MutableLiveData] holding the current content of the field
     */
    val fieldContent: MutableLiveData<String> = MutableLiveData()

    /**
     * [error] [LiveData] that reflects error state of [fieldContent] validation
     */
    val error: LiveData<String>

    /**
     * [isValid] [LiveData] that reflects validation state
     */
    val isValid: MediatorLiveData<Boolean>

    init {
        error = fieldContent.map({ text ->
            validate(text)
        })
        // Valid when the content is not empty and there is no error message
        isValid = MediatorLiveData<Boolean>().addSources(fieldContent, error) { text, error -> !text.isNullOrEmpty() && error.isNullOrEmpty() }
    }

    /**
     * Validates specified [value]
     *
     * @param value [String] to validate using [FieldValidationStrategy]
     * @return non-empty [String] representing error message if validation error occur, otherwise empty [String]
     */
    private fun validate(value: String): String {
        val result = fieldValidationStrategy.getError(value)
        return when (result) {
            is ValidationError -> {
                result.errorMessage
            }
            is ValidationSuccess -> {
                ""
            }
        }
    }
}
