package com.dramevik.mobileid.realid.ui.component.expiration

/**
 * Interface declares an ability to handle Real ID expiration.
 */
interface RealIDExpiration {
    /**
     * Check if the application is defined as expired and if yes display the [RealIDExpirationDialog] to inform the user about that.
     */
    fun displayExpirationDialogIfExpired()
}
