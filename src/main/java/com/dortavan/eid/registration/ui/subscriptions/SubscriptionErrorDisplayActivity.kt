/*
 * Shows the error screen for a failed subscription step, using an error code and an attempt count
 * taken from the launching intent. Once the count reaches ERROR_ATTEMPTS, the screen changes its
 * image, the primary button gets a help link, and the secondary button restarts the order and
 * opens plan type selection. Below that limit, a single button labelled "try again" goes back.
 */
package com.dortavan.eid.registration.ui.subscriptions

import android.os.Bundle
import com.dramevik.mid.error.ErrorProvider
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.view.InfoButtonView
import com.dramevik.mobileid.view.InfoButtonsView
import com.dortavan.eid.R
import com.dortavan.eid.registration.ui.subscriptions.type.TypeSubscriptionActivity
import org.koin.android.ext.android.inject
import org.koin.java.KoinJavaComponent
import app.reflect.CodecUtils
import reflect.MixKey
import reflect.Reflective
import reflect.SeedKey
import java.net.URI

@Reflective
class SubscriptionErrorDisplayActivity : ErrorInfoActivity() {
    companion object {
        @JvmField
        val ERROR_COUNT_TAG: String = CodecUtils.decode(
            "",
            (SeedKey.value() xor -16178).toShort(),
            (SeedKey.value() xor -16268).toShort()
        )
        /**
         * achieveError treats any count of 3 or more as the limit being reached, so a count of 2
         * still gives the try-again path.
         */
        const val ERROR_ATTEMPTS = 3

    }

    private val errorCodeLazy = lazy {
        // A missing extra gives 50175, and a missing intent gives 0.
        intent?.getIntExtra(ERROR_CODE_TAG, 50175)
                ?: 0
    }

    /**
     * The key is computed and the extra read only on first access, then cached; a missing extra or
     * intent gives 0.
     */
    private val errorCountLazy = lazy {
        intent?.getIntExtra(
            CodecUtils.unmask(
                "",
                (MixKey.value() xor 3736).toShort(),
                (MixKey.value() xor 3486).toShort()
            ),
            0
        ) ?: 0
    }

    val errorCount: Int
        get() = errorCountLazy.value

    private fun achieveError(): Boolean {
        return errorCount >= ERROR_ATTEMPTS
    }

    private val subscriptionService: SubscriptionService by inject()

    override fun getErrorCode(): Int {
        return errorCodeLazy.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The code goes to the ErrorProvider taken from Koin before any screen content is set.
        KoinJavaComponent.get<ErrorProvider>(ErrorProvider::class.java).parseError(errorCode)
        setTitle(getString(R.string.error))
        setErrorCode(errorCode)
        setImage(if (achieveError()) ErrorInfoActivity.ImageType.MAN.value else ErrorInfoActivity.ImageType.ICON.value)
        setHeader(getString(R.string.liveness_error_subscription_title_1))
        setMessage(getString(R.string.liveness_error_subscription_title_1))
        val buttonsView: InfoButtonsView = getButtonsView()
        var textButton: InfoButtonView = buttonsView.primary
        // At the limit, the action text moves to the secondary button so the primary button can
        // carry the help link.
        if (achieveError()) {
            buttonsView.primary.setHelpLink {
                navigator.navigate(URI.create(settings.info.webLinkHelp))
            }
            //Use the secondary button
            textButton = buttonsView.secondary
        }

        val buttonAction: String = getString(if (achieveError()) R.string.subscription_cart_review_btn_restart_order else R.string.try_again)

        textButton.text(buttonAction).click {
            // The order is restarted in the service before navigating to the type screen.
            if (achieveError()) {
                subscriptionService.restartOrder()
                navigator.navigate(TypeSubscriptionActivity::class.java)
            } else {
                onBackPressed()
            }
        }
    }
}
