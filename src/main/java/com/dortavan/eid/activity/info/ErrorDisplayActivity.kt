/*
 * Builds the error screen from the code carried in the intent. getErrorCode reads that extra.
 * onCreate looks the code up through ErrorProvider and fills in the title, code, image, header,
 * message and buttons. The companion's show starts the screen from any kind of context.
 */
package com.dortavan.eid.activity.info

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dramevik.mid.error.ErrorProvider
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dortavan.eid.R
import java.net.URI
import org.koin.java.KoinJavaComponent

/**
 * Shows the error of the code passed under [ErrorInfoActivity.ERROR_CODE_TAG]: its title, message and
 * button from the error catalogue; the button closes the screen.
 */
class ErrorDisplayActivity : ErrorInfoActivity() {

    companion object {
        @JvmStatic
        fun show(context: Context, errorCode: Int) {
            val intent = Intent(context, ErrorDisplayActivity::class.java)
                .putExtra(ERROR_CODE_TAG, errorCode)
            // A context that is not an activity has no task to join, and Android requires NEW_TASK
            // when starting an activity from such a context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * A missing intent or extra gives code 0.
     */
    override fun getErrorCode(): Int = intent?.getIntExtra(ERROR_CODE_TAG, 0) ?: 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val error = KoinJavaComponent.get<ErrorProvider>(ErrorProvider::class.java).parseError(errorCode)
        setTitle(getString(R.string.error))
        setErrorCode(errorCode)
        setImage(error.image.value)
        header = error.title
        message = error.message
        val primary = buttonsView.primary
        // With a help URL the primary button becomes the help link and the closing button moves to
        // the secondary slot. Without one, the primary button closes the screen. In both cases an
        // empty catalogue button text falls back to the continue label.
        if (error.withHelpUrl) {
            primary.setHelpLink { navigator.navigate(URI.create(settings.info.webLinkHelp)) }
            buttonsView.secondary.text(error.button.ifEmpty { getString(R.string.button_continue) }).click { finish() }
        } else {
            primary.text(error.button.ifEmpty { getString(R.string.button_continue) }).click { finish() }
        }
    }
}
