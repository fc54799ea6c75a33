package com.dramevik.mobileid.common.utils

/**
 * Checks values of [T].
 */
interface Validator<in T> {

    /**
     * @return true if [value] is valid
     */
    fun validate(value: T): Boolean
}
