package com.dramevik.mobileid.realid.event

/**
 * Values of the [Parameter.ACTION] attribute of the Real ID analytics events.
 */
enum class ActionType(val value: String) {
    BEGIN("begin"),
    END("end"),
    ACCEPT("accept"),
    CLEAR("clear"),
    DECLINE("decline"),
    DECLINE_DIALOG_SHOW("declineDialogShow"),
    DECLINE_DIALOG_CANCEL("declineDialogCancel")
}
