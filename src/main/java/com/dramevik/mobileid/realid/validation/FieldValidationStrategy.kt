package com.dramevik.mobileid.realid.validation

/**
 * This interface specifies the required methods to fulfill the strategy pattern
 */
interface FieldValidationStrategy {
    /**
     * Get error for specified object
     *
     * @param objectToValidate object to check for an error
     * @return current state of validation
     */
    fun getError(objectToValidate: String): ValidationResult
}
