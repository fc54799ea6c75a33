/*
 * Shows an error-info screen for a locked account, with buttons that open the help and FAQ web
 * links from settings. Each time the screen starts, it launches a lifecycle-scoped coroutine that
 * asks the cancellation service for status updates.
 */
package com.dortavan.eid.activity.info

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mid.requests.cancellation.CancellationService
import com.dramevik.mobileid.ui.UrlHandler
import com.dortavan.eid.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import app.reflect.GeneratedMarker

@GeneratedMarker
class AccountLockedActivity : ErrorInfoActivity() {
    /**
     * Created on first use from this activity and the inherited navigator; both buttons open their
     * links through it.
     */
    private val urlHandler by lazy { UrlHandler(this, navigator) }
    private val cancellationService by inject<CancellationService>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.locked_title)
        setImage(ErrorInfoActivity.ImageType.MAN.value)
        header = getString(R.string.locked_header)
        message = getString(R.string.locked_message)
        buttonsView.run {
            primary.setHelpLink { urlHandler.goToUrl(settings.info.webLinkHelp) }
            secondary.text(getString(R.string.action_faq)).click { urlHandler.goToUrl(settings.info.webLinkFaq) }
        }
    }

    override fun onStart() {
        super.onStart()
        // The coroutine is tied to the activity lifecycle and starts again on every onStart; a
        // CancellationException from the check is logged rather than rethrown.
        lifecycleScope.launch {
            try {
                cancellationService.checkForStatusUpdates()
            } catch (e: CancellationException) {
                log.e("", e)
            }
        }
    }
}
