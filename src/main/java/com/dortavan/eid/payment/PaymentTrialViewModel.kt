package com.dortavan.eid.payment

import androidx.lifecycle.ViewModel
import com.dramevik.mid.localytics.ScreenEvent
import com.dramevik.mobileid.common.sdk.Navigator
import java.text.DateFormat
import java.util.Date

/**
 * The payment trial screen: the app is free until [date]; after it the fee is charged. Accepting closes
 * the screen.
 */
class PaymentTrialViewModel(
    private val navigator: Navigator? = null,
    private val date: Date = Date(),
    private val event: ScreenEvent? = null
) : ViewModel() {

    private val formattedDate: String = DateFormat.getDateInstance(DateFormat.LONG).format(date)

    /** Last day of the trial. */
    val untilDate: String
        get() = formattedDate

    /** Day after which the fee is charged. */
    val afterDate: String
        get() = formattedDate

    init {
        event?.shown(SCREEN_NAME)
    }

    fun click() {
        navigator?.finishCurrent()
    }

    private companion object {
        const val SCREEN_NAME = "PaymentTrial"
    }
}
