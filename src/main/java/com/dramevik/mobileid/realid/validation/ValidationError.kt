package com.dramevik.mobileid.realid.validation

/**
 * Derivative of [ValidationResult] that represent validation error that signals an error
 *
 * @param errorMessage Error message of validation error.
 */
class ValidationError(val errorMessage: String) : ValidationResult()
