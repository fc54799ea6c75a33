/*
 * Wraps the boolean I94Validator as a FieldValidationStrategy: a failed check becomes a
 * ValidationError holding a localized message, and a passing check becomes the ValidationSuccess
 * object.
 */
package com.dramevik.mobileid.realid.validation.i94

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.validation.FieldValidationStrategy
import com.dramevik.mobileid.realid.validation.ValidationError
import com.dramevik.mobileid.realid.validation.ValidationResult
import com.dramevik.mobileid.realid.validation.ValidationSuccess

class I94FieldValidation(
    private val resourcesProvider: ResourcesProvider,
    private val i94Validator: I94Validator
) : FieldValidationStrategy {

    override fun getError(input: String): ValidationResult =
        if (!i94Validator.validate(input)) {
            ValidationError(resourcesProvider.getString(R.string.real_id_i94_validation_error))
        } else {
            ValidationSuccess
        }
}
