/*
 * Builds an AlertDialog from an error code. The code is first resolved to an Error through an
 * ErrorProvider fetched from Koin. The dialog then gets that error's title and a message that ends
 * with the numeric code. When the error asks for it, the dialog also gets a neutral button that
 * opens the provider's help link.
 */
package com.dramevik.mid.error

import android.app.AlertDialog
import android.content.Context
import app.reflect.MixRandom
import app.reflect.RandomBits
import app.reflect.StringCursor
import app.reflect.Transform
import com.dramevik.mid.error.code.ErrorCode
import com.dramevik.mid.error.model.Error
import com.dramevik.mobileid.common.log.Log
import com.dramevik.mobileid.common.sdk.AndroidNavigator
import com.dramevik.mobileid.common.sdk.Navigator
import java.net.URI
import org.koin.java.KoinJavaComponent

class ErrorDialogBuilder(context: Context) : AlertDialog.Builder(context) {
    /**
     * Created on first use, so a navigator is only built when the help button is actually tapped.
     */
    private val navigator: Navigator by lazy { AndroidNavigator(context) }

    fun withErrorCode(errorCode: Int): ErrorDialogBuilder {
        // The provider is looked up from Koin on every call rather than injected, so Koin must
        // already be started.
        val errorProvider: ErrorProvider = KoinJavaComponent.get(ErrorProvider::class.java)
        return withError(errorProvider.parseError(errorCode), errorProvider.webLinkHelp)
    }

    fun withErrorCode(errorCode: ErrorCode): ErrorDialogBuilder = withErrorCode(errorCode.value)

    private fun withError(er: Error, helpUrl: String): ErrorDialogBuilder {
        // Log prefix, stored encoded
        val prefixKey = (RandomBits.seed() xor 0xffff87ca.toInt()).toShort()
        val prefixCodes = IntArray("".length)
        val prefixCursor = StringCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val encoded = prefixCursor.next()
            val transform = Transform.forChar(encoded)
            // Each decoded character is shifted down by the key plus its position, so equal
            // characters at different positions come out differently.
            prefixCodes[prefixLength] = transform.encode(transform.decode(encoded) - (prefixKey + prefixLength))
            prefixLength++
        }
        Log.d(String(prefixCodes, 0, prefixLength) + er)
        setTitle(er.title)

        // Separator between message and code, stored encoded
        val separatorBase = (MixRandom.seed() xor 0xffffe212.toInt()).toShort()
        val separatorOffset = (MixRandom.seed() xor 0xffffe34f.toInt()).toShort()
        val separatorCodes = IntArray("".length)
        val separatorCursor = StringCursor("")
        var separatorLength = 0
        while (separatorCursor.hasNext()) {
            val encoded = separatorCursor.next()
            val transform = Transform.forChar(encoded)
            separatorCodes[separatorLength] =
                transform.encode(separatorBase + separatorLength + transform.decode(encoded) - separatorOffset)
            separatorLength++
        }
        val separator = String(separatorCodes, 0, separatorLength)
        setMessage("${er.message}$separator${er.code.value}")
        if (er.withHelpUrl) {
            // The button label is the help URL itself, and tapping the button passes that same
            // string to the navigator as a URI.
            setNeutralButton(helpUrl) { _, _ -> navigator.navigate(URI.create(helpUrl)) }
        }
        return this
    }
}
