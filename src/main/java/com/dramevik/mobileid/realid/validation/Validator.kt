package com.dramevik.mobileid.realid.validation

/**
 * General interface defining required methods to fulfill the [T] validation
 */
interface Validator<in T> {

    /**
     * Validates given [value]
     *
     * @param value A value to validate
     * @return true if validation has passed, false in otherwise
     */
    fun validate(value: T): Boolean
}
