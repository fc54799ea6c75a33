package com.dramevik.mid.error.model

/**
 * What the error screen does when the user is done with it.
 *
 * @property value the name the error catalogue uses
 */
enum class FinishAction(val value: String) {
    /** Goes back to the screen the error came from. */
    BACK("back"),

    /** Leaves the application. */
    EXIT("exit")
}
