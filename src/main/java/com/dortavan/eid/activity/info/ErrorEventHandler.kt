package com.dortavan.eid.activity.info

import android.content.Context
import android.content.Intent
import com.dramevik.mid.error.ErrorEventProvider
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mid.error.model.ErrorEvent
import com.dramevik.mobileid.common.events.DisplayErrorEvent
import com.dramevik.mobileid.common.events.Event

/**
 * Shows the errors sent on the event bus as the full-screen error: a [DisplayErrorEvent] with its texts, an
 * [ErrorEvent] as its code's entry of the error catalogue. Other events are not errors and are let pass.
 */
class ErrorEventHandler(private val context: Context) : ErrorEventProvider {

    override fun showError(event: Event) {
        val intent = when (event) {
            is DisplayErrorEvent -> Intent(context, ErrorInfoActivity::class.java)
                .putExtra(ErrorInfoActivity.ERROR_CODE_TAG, event.code)
                .putExtra(ErrorInfoActivity.TITLE_TAG, context.getString(event.header))
                .putExtra(ErrorInfoActivity.MESSAGE_TAG, context.getString(event.message))
            is ErrorEvent -> Intent(context, ErrorInfoActivity::class.java)
                .putExtra(ErrorInfoActivity.ERROR_CODE_TAG, event.error.code.value)
            else -> return
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
