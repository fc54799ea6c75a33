package com.dramevik.mid.unlock

import com.dramevik.mid.unlock.request.UnlockStrategy
import obfuscation.Keep

/**
 * Holds information on the unlock request.
 *
 * @property unlockStrategy the strategy that needs to be used in order to unlock
 * @property unlockContext unlock context data
 */
@Keep
class UnlockData internal constructor(unlockStrategy: UnlockStrategy, unlockContext: String) {

    val unlockStrategy = unlockStrategy
    val unlockContext = unlockContext

}
