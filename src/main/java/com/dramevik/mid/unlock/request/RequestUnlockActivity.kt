/*
 * Runs a request's unlock steps in turn. onCreate reads the UnlockStrategy and unlock context from
 * the intent, and showStep asks the strategy for its next step and shows the PIN or face fragment
 * for it. The fragment reports back through UnlockListener: success marks the step done and moves
 * on, while failure counts tries and either shows the step again or ends the activity. The result
 * stays RESULT_CANCELED unless the Done step is reached, which answers RESULT_OK with the request
 * id.
 */
package com.dramevik.mid.unlock.request

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dramevik.mid.localytics.UnlockEvent
import com.dramevik.mid.unlock.R
import com.dramevik.mid.unlock.UnlockData
import com.dramevik.mid.unlock.UnlockListener
import com.dramevik.mid.unlock.databinding.ActivityUnlockRequestBinding
import com.dramevik.mid.unlock.face.FaceUnlockFragment
import com.dramevik.mid.unlock.pin.PinUnlockFragment
import com.dramevik.mid.unlock.pin.PinUnlockViewModel
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.events.EventBus
import org.koin.android.ext.android.inject

/**
 * Step-up unlock of a request: runs the steps of the request's [UnlockStrategy] one after the other (PIN, face)
 * and answers RESULT_OK with the request id once all are done, RESULT_CANCELED when the user gives up.
 */
class RequestUnlockActivity : AppCompatActivity(), UnlockListener {
    private val unlockEvent: UnlockEvent by inject()
    private val eventBus: EventBus by inject()
    private val settings: Settings by inject()

    private lateinit var strategy: UnlockStrategy
    private lateinit var unlockContext: String
    /**
     * The unlock of the step on screen, told of its success or failures; replaced whenever a PIN
     * or face step is shown.
     */
    private var current: Unlock? = null
    /**
     * Failed tries of the current step; success resets it, so each step gets its own MAX_FAILURES
     * tries.
     */
    private var failures = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityUnlockRequestBinding.inflate(layoutInflater).root)
        // With no strategy extra, an UnlockStrategy.Unlocked() is used instead.
        strategy = intent.getParcelableExtra(EXTRA_STRATEGY) ?: UnlockStrategy.Unlocked()
        unlockContext = intent.getStringExtra(EXTRA_CONTEXT).orEmpty()
        // Set up front so that backing out, or finishing after too many failures, answers
        // RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED)
        showStep()
    }

    override fun success() {
        current?.success(failures)
        // Reset after current has been told the count, so the next step starts at zero.
        failures = 0
        strategy.stepDone()
        showStep()
    }

    override fun failure() {
        failures++
        current?.let { eventBus.send(it.failure(failures)) }
        // With MAX_FAILURES at 3, the first and second failures call showStep again without
        // stepDone, and the third finishes the activity, still RESULT_CANCELED.
        if (failures >= MAX_FAILURES) finish() else showStep()
    }

    private fun showStep() {
        when (val step = strategy.nextStep()) {
            is UnlockStep.Pin -> {
                current = PinUnlock(unlockEvent, unlockContext)
                show(PinUnlockFragment.create(PinUnlockViewModel.Params(getString(R.string.app_unlock_pin_header, settings.appName))))
            }
            is UnlockStep.Face -> {
                current = FaceUnlock(unlockEvent, unlockContext)
                show(FaceUnlockFragment.create(FaceUnlockFragment.Params(0, settings.smartSDK.supportFaceLiveness, step.points)))
            }
            is UnlockStep.Done -> {
                // Answers with the notification id from the starting intent, under RESULT_UID_KEY.
                setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_UID_KEY, intent.getStringExtra(EXTRA_NOTIFICATION_ID)))
                finish()
            }
        }
    }

    private fun show(fragment: Fragment) {
        // replace keeps a single fragment in the container, so each step and each retry gets a
        // fresh fragment.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
    }

    companion object {
        /** Key of the request id in the result; BaseRequestFragment reads it under this key. */
        const val RESULT_UID_KEY = ""
        private const val EXTRA_NOTIFICATION_ID = "notification_id"
        private const val EXTRA_STRATEGY = "unlock_strategy"
        private const val EXTRA_CONTEXT = "unlock_context"
        private const val MAX_FAILURES = 3

        fun startForResult(activity: Activity, requestCode: Int, notificationId: String, data: UnlockData) {
            activity.startActivityForResult(intent(activity, notificationId, data), requestCode)
        }

        /** Starts the unlock with its result going to [fragment]. */
        fun startForResult(fragment: Fragment, requestCode: Int, notificationId: String, data: UnlockData) {
            fragment.startActivityForResult(intent(fragment.requireContext(), notificationId, data), requestCode)
        }

        private fun intent(context: Context, notificationId: String, data: UnlockData) =
            Intent(context, RequestUnlockActivity::class.java)
                .putExtra(EXTRA_NOTIFICATION_ID, notificationId)
                .putExtra(EXTRA_STRATEGY, data.unlockStrategy)
                .putExtra(EXTRA_CONTEXT, data.unlockContext)
    }
}
