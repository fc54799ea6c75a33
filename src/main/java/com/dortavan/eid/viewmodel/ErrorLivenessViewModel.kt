package com.dortavan.eid.viewmodel


/**
 * What the liveness error screen shows after a failed capture, and what its buttons do.
 */
class ErrorLivenessViewModel(
    val title: String,
    val header: String,
    val message: String,
    val subMessage: String?,
    val primaryButton: Button,
    val secondaryButton: Button,
    val isButtonsHorizontally: Boolean
) {

    val isSubMessage: Boolean
        get() = !subMessage.isNullOrEmpty()

    class Button(
        val label: String,
        val isVisible: Boolean = true,
        val leftIcon: Int = 0,
        val action: Action
    )

    fun interface Action {
        fun execute()
    }

    /** The capture step the user goes back to from the error screen. */
    enum class NextAction {
        BACK_ID;

        companion object {
            @JvmStatic
            fun nextActionValueOf(value: String): NextAction =
                values().firstOrNull { it.name == value } ?: BACK_ID
        }
    }
}
