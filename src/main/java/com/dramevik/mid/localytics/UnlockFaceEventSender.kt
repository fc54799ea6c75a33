package com.dramevik.mid.localytics

@Suppress("MemberVisibilityCanBePrivate")
class UnlockFaceEventSender internal constructor(private val unlockEventBuilderFactory: UnlockEventBuilderFactory) {

    /**
     * Sends an event for successful unlocking with face.
     *
     * @param startTime UNIX timestamp of the moment when unlocking started
     * @param retries number of retries required to successfully perform unlocking, -1 if not passed
     * @param unlockContext context in which the unlocking took place
     */
    fun success(startTime: Long, retries: Int = -1, unlockContext: String) {
        unlockEventBuilderFactory.create(
            UnlockBuilderData(
                UnlockEvent.Tag.UNLOCK_WITH_FACE_SUCCESS.value,
                startTime,
                retries,
                unlockContext = unlockContext
            )
        ).build().send()
    }

    /**
     * Sends an event for failed unlocking with face.
     *
     * @param startTime UNIX timestamp of the moment when unlocking started
     * @param retries number of retries was spent to complete unlocking, -1 if not passed
     * @param unlockContext context in which the unlocking took place
     */
    fun failure(startTime: Long, retries: Int = -1, unlockContext: String) {
        unlockEventBuilderFactory.create(
            UnlockBuilderData(
                UnlockEvent.Tag.UNLOCK_WITH_FACE_FAILURE.value,
                startTime,
                retries,
                unlockContext = unlockContext
            )
        ).build().send()
    }
}
