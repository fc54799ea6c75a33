package com.dramevik.mid.unlock.pin

import com.dramevik.mobileid.common.utils.Validator

/**
 * Implementation of {@link Validator}. A {@link Pin} is valid when it equals the one held by {@link PinCache}.
 */
class PinValidator(private val cache: PinCache) : Validator<Pin> {
    override fun validate(toCheck: Pin) = cache.pin == toCheck
}
