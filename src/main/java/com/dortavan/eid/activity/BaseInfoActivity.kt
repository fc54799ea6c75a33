/*
 * Shows a full-screen message. onCreate sets the content to layout, and the setters and properties
 * look up the header, message, sub message and image views by id on each call, doing nothing when
 * a layout lacks one. A lazily added LoaderView can cover the content. show starts any screen with
 * the task flags its caller needs.
 */
package com.dortavan.eid.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dramevik.mobileid.ui.LoaderView
import com.dramevik.mobileid.view.InfoButtonsView
import com.dortavan.eid.R
import com.dortavan.eid.activity.base.BaseActivity

/**
 * An information screen: an image, a header, a message (and an optional sub message) and its buttons.
 * Subclasses may give another [layout] holding the same view ids.
 */
open class BaseInfoActivity : BaseActivity() {

    /**
     * value is a drawable resource id, to be handed to setImage.
     */
    enum class ImageType(val value: Int) {
        MAN(R.drawable.ic_info_man),
        ICON(R.drawable.ic_error)
    }

    /**
     * Read only in onCreate, when setting the content.
     */
    open val layout: Int = R.layout.activity_info_centered

    /**
     * Looked up again on every access, so it only works once onCreate has set the content.
     */
    val buttonsView: InfoButtonsView
        get() = findViewById(R.id.buttons)

    /** Full screen loader, added over the content the first time it is asked for. */
    val loaderView: LoaderView by lazy {
        // Starts hidden, and callers make it visible. Being added last to the content frame, it is
        // drawn over the layout.
        LoaderView(this).also {
            it.visibility = View.GONE
            findViewById<ViewGroup>(android.R.id.content).addView(
                it,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
    }

    var header: String?
        get() = findViewById<TextView>(R.id.header_text)?.text?.toString()
        set(value) = setHeader(value)

    var message: String?
        get() = findViewById<TextView>(R.id.message_text)?.text?.toString()
        set(value) = setMessage(value)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layout)
    }

    fun setHeader(text: CharSequence?, color: Int = 0) {
        findViewById<TextView>(R.id.header_text)?.let { view ->
            view.text = text
            // color is a color resource id; 0 keeps the view's current text color.
            if (color != 0) {
                view.setTextColor(ContextCompat.getColor(this, color))
            }
        }
    }

    fun setMessage(text: CharSequence?) {
        findViewById<TextView>(R.id.message_text)?.text = text
    }

    fun setSubMessage(text: CharSequence?) {
        findViewById<TextView>(R.id.submessage_text)?.let { view ->
            view.text = text
            // Null or empty text hides the view so it takes no space.
            view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    fun setImage(image: Int) {
        findViewById<ImageView>(R.id.image_view)?.setImageResource(image)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow acts like the back button.
        onBackPressed()
        return true
    }

    companion object {
        /** Opens [screen]; with [clearStack] it replaces every screen of the task. */
        @JvmStatic
        @JvmOverloads
        fun show(context: Context, screen: Class<out Activity>, clearStack: Boolean = false) {
            val intent = Intent(context, screen)
            // A context that isn't an Activity needs FLAG_ACTIVITY_NEW_TASK, and
            // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with it. For example, an
            // application context with clearStack false gets NEW_TASK alone.
            if (clearStack || context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            if (clearStack) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            context.startActivity(intent)
        }
    }
}
