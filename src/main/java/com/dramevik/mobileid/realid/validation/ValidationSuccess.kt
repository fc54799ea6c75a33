package com.dramevik.mobileid.realid.validation

/**
 * [ValidationResult] derivative that represent state of successful validation. In success case there is no need for any additional information
 */
object ValidationSuccess : ValidationResult()
