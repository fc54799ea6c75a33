/*
 * Launches an unlock activity for a request and handles its result, recording started, success and
 * cancelled events. doRequestUnlock stores the request in currentRequest before launching, and
 * onActivityResult reads it back, so results only count for requests started there. On success the
 * returned id must equal the stored request's notification id before locked is cleared and the
 * showRequestUnlocked hook runs.
 */
package com.dramevik.mid.requests.ui

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment

import com.dramevik.mid.analytics.Analytics
import com.dramevik.mid.events.analytics.RequestUnlockEvent
import com.dramevik.mid.requests.model.LoaLevel
import com.dramevik.mid.requests.model.RequestModel
import com.dramevik.mid.unlock.UnlockData
import com.dramevik.mid.unlock.request.RequestUnlockActivity
import com.dramevik.mobileid.common.configuration.Settings

import org.koin.android.ext.android.get

abstract class BaseRequestFragment : Fragment() {
    var currentRequest: RequestModel? = null
    val events: RequestUnlockEvent = RequestUnlockEvent(get<Settings>(), get<Analytics>())

    companion object {
        const val REQUESTS_UNLOCK_CONTEXT = ""
        // Matched in onActivityResult so results of other activities started from this fragment
        // are ignored.
        const val REQUEST_CODE: Int = 8319
    }

    fun doRequestUnlock(requestModel: RequestModel) {
        currentRequest = requestModel
        events.started(requestModel.notification.id, requestModel.loa)

        RequestUnlockActivity.startForResult(requireActivity(),
                REQUEST_CODE, requestModel.notification.id,
                UnlockData(LoaLevel.toUnlockStrategy(requestModel.loa),
                REQUESTS_UNLOCK_CONTEXT
                )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    currentRequest?.run { events.success(notification.id, loa) }
                    val uid = data!!.getStringExtra("")
                    onRequestUnlocked(uid ?: "")
                }
                // Any other result code is ignored, and no event is recorded for it.
                Activity.RESULT_CANCELED -> currentRequest?.run { events.cancelled(notification.id, loa) }
            }
        }
    }

    fun onRequestUnlocked(uid: String) {
        currentRequest?.run {
            if (notification.id == uid) {
                locked = false
                showRequestUnlocked(this)
            }
        }
    }

    /**
     * Does nothing by default; subclasses override it to react once a request is unlocked.
     */
    open fun showRequestUnlocked(requestModel: RequestModel) = Unit
}
