package com.dramevik.mobileid.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.dramevik.mobileid.common.configuration.Settings
import com.dortavan.eid.R
import org.koin.java.KoinJavaComponent

/** A button of an info screen, set up by chained calls: its text, icon and what a click does. */
class InfoButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    fun text(text: String): InfoButtonView = apply {
        this.text = text
        visibility = View.VISIBLE
    }

    fun click(action: () -> Unit): InfoButtonView = apply {
        visibility = View.VISIBLE
        setOnClickListener { action() }
    }

    fun withIcon(iconRes: Int): InfoButtonView = apply {
        setCompoundDrawablesWithIntrinsicBounds(
            if (iconRes != 0) ContextCompat.getDrawable(context, iconRes) else null, null, null, null
        )
    }

    /** A click goes back, as the back key would. */
    fun setBackEvent(): InfoButtonView = click { (context as? Activity)?.onBackPressed() }

    /** The button reads "Help" and runs [action]. */
    fun setHelpLink(action: () -> Unit): InfoButtonView = text(context.getString(R.string.info_button_help)).click(action)

    /** The button calls the help phone number of the settings. */
    fun setCallToPhoneNumberEvent(): InfoButtonView {
        val phone = KoinJavaComponent.get<Settings>(Settings::class.java).info.helpPhone
        return text(context.getString(R.string.info_button_call_us)).click {
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        }
    }
}
