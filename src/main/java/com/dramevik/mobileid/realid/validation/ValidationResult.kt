package com.dramevik.mobileid.realid.validation

/**
 * This sealed class models possible validation results. Possible results are limited to [ValidationSuccess] or [ValidationError]
 */
sealed class ValidationResult
