/*
 * Turns each UiRegistrationStep into the screen that handles it and starts that screen from the
 * held context. navigate saves the started state, then opens the screen: Processing through its
 * own show helper, every other step through intentFor. When that payment is configured, it stacks
 * the payment trial over the final screen, and it closes the calling activity for steps that redo
 * or review a capture. Koin supplies PaymentObjects and ConfigurationProvider on each call.
 */
package com.dortavan.eid.registration

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dramevik.mobileid.common.configuration.ConfigurationProvider
import com.dramevik.mobileid.enrollment.registration.RegistrationState
import com.dortavan.eid.activity.info.RegistrationProcessingActivity
import com.dortavan.eid.activity.info.RegistrationSuccessActivity
import com.dortavan.eid.configuration.MainMenuPlugins
import com.dortavan.eid.payment.PaymentTrialActivity
import com.dortavan.eid.payment.model.PaymentObject
import com.dortavan.eid.payment.model.PaymentObjects
import com.dortavan.eid.registration.ui.documentcapture.back.CaptureIDBackActivity
import com.dortavan.eid.registration.ui.documentcapture.back.CaptureIdBackImageActivity
import com.dortavan.eid.registration.ui.documentcapture.front.CaptureIdFrontActivity
import com.dortavan.eid.registration.ui.documentcapture.review.DocumentReviewActivity
import com.dortavan.eid.registration.ui.emailinfo.EnterEmailActivity
import com.dortavan.eid.registration.ui.facecapture.FaceCaptureActivity
import com.dortavan.eid.registration.ui.facecapture.tutorial.FaceCaptureTutorialActivity
import com.dortavan.eid.registration.ui.fingercapture.tutorial.FingerCaptureTutorialActivity
import com.dortavan.eid.registration.ui.phonebinding.PhoneBindingActivity
import com.dortavan.eid.registration.ui.subscriptions.type.TypeSubscriptionActivity
import org.koin.java.KoinJavaComponent.get

/**
 * Opens the screen of each registration step from [context]; a step that is not the last marks the
 * registration as started. The last goes through the subscription order and shows the payment trial where the
 * configuration turns them on.
 */
class RegistrationNavigator(private val context: Context) {

    fun navigate(step: UiRegistrationStep) {
        // Finished leaves the saved registration state untouched; every other step, Processing
        // included, saves REGISTRATION_STARTED before any screen opens.
        if (step !is Finished) {
            RegistrationState.save(RegistrationState.REGISTRATION_STARTED, context)
        }
        // Processing must be caught here, because intentFor has no branch for it and would throw
        // IllegalArgumentException.
        when (step) {
            is Processing -> RegistrationProcessingActivity.show(context)
            else -> start(intentFor(step))
        }
        // This starts after the final screen, so the trial opens above the subscription or success
        // screen.
        if (step is Finished && get<PaymentObjects>(PaymentObjects::class.java).hasPayment(PaymentObject.PaymentTrial)) {
            start(Intent(context, PaymentTrialActivity::class.java))
        }
        // These steps replace the current screen instead of stacking on it. For example,
        // GetDocument.Front with retake true closes the caller, but with retake false it stays;
        // nothing is closed when context is not an Activity.
        val replaces = step is GetFace.Retake || step is GetDocument.Review ||
            (step as? GetDocument.Front)?.retake == true || (step as? GetDocument.BackImage)?.retake == true
        if (replaces) {
            (context as? Activity)?.finish()
        }
    }

    /**
     * Branches are tried in order, so the GetFace.Retake test sits before the general GetFace one.
     * Finished adds FLAG_ACTIVITY_CLEAR_TOP, which removes the activities above an instance of the
     * target already on the stack. Any step without a branch throws with its class name.
     */
    private fun intentFor(step: UiRegistrationStep): Intent = when (step) {
        is GetDocument.Front -> Intent(context, CaptureIdFrontActivity::class.java)
        is GetDocument.Back -> Intent(context, CaptureIDBackActivity::class.java)
        is GetDocument.BackImage -> Intent(context, CaptureIdBackImageActivity::class.java)
        is GetDocument.Review -> Intent(context, DocumentReviewActivity::class.java)
            .putExtra(DocumentReviewActivity.KEY_SIDE, step.side)
        is GetFace.Retake -> Intent(context, FaceCaptureActivity::class.java)
        is GetFace -> Intent(context, FaceCaptureTutorialActivity::class.java)
        is GetFingerprints -> Intent(context, FingerCaptureTutorialActivity::class.java)
        is GetEmail -> Intent(context, EnterEmailActivity::class.java)
        is GetPhone -> Intent(context, PhoneBindingActivity::class.java)
            .putExtra(PhoneBindingActivity.KEY_AWAITING_CODE, step is GetPhone.Code)
        is Finished -> Intent(context, if (subscribes()) TypeSubscriptionActivity::class.java else RegistrationSuccessActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        else -> throw IllegalArgumentException(step.javaClass.name)
    }

    /** The configuration's subscription plugin: the subscription order lands on the success screen. */
    private fun subscribes() = get<ConfigurationProvider>(ConfigurationProvider::class.java).configuration.plugins
        .mainMenuPlugins.contains(MainMenuPlugins.SUBSCRIPTION_MANAGEMENT.name)

    private fun start(intent: Intent) {
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an activity, such as the application context.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
