/*
 * Turns a yes/no document certificate number check into a field validation strategy, giving either
 * success or an error that carries a localized message.
 */
package com.dramevik.mobileid.realid.validation.documentcertificatenumber

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.validation.FieldValidationStrategy
import com.dramevik.mobileid.realid.validation.ValidationError
import com.dramevik.mobileid.realid.validation.ValidationResult
import com.dramevik.mobileid.realid.validation.ValidationSuccess

class DocumentCertificateNumberFieldValidation(
    private val resourcesProvider: ResourcesProvider,
    private val documentCertificateNumberValidator: DocumentCertificateNumberValidator
) : FieldValidationStrategy {
    override fun getError(text: String): ValidationResult {
        // Any text the validator rejects gets the same single message, so the field cannot tell
        // one failure reason from another.
        return if (documentCertificateNumberValidator.validate(text)) {
            ValidationSuccess
        } else {
            // The message is looked up through the resources provider on each failed call rather
            // than stored.
            ValidationError(resourcesProvider.getString(R.string.real_id_document_certification_number_validation_error))
        }
    }
}
