/*
 * Wraps a survey WebView so callers can turn on JavaScript, expose a SurveyInterfaceCallback
 * object to page scripts and install a client that turns load failures into integer codes for a
 * WebViewCallback. Network errors give 10103 when their description matches a decoded text and
 * 10100 otherwise, HTTP errors give 10100 and SSL errors give 10102. Network and HTTP failures are
 * reported only for the main frame, while SSL failures are always reported. Log texts, the
 * interface name and the compared description are decoded at runtime from encoded strings with
 * seed-derived keys.
 */
package com.dramevik.mobileid.realid.ui.survey

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.dramevik.mobileid.common.log.LoggerFactory

import app.reflect.BaseSeed
import app.reflect.CharCodec
import app.reflect.CharReader
import app.reflect.CycleSeed
import app.reflect.GeneratedMarker
import app.reflect.LabelDecoder
import app.reflect.MaskSeed
import app.reflect.MessageDecoder
import app.reflect.OffsetSeed
import app.reflect.PivotSeed
import app.reflect.ShiftSeed
import app.reflect.SingleKeyDecoder
import app.reflect.StringUnmasker
import app.reflect.TextDecoder

@GeneratedMarker
class WebViewAdapter(private val webView: WebView) {

    @GeneratedMarker
    companion object {
        // Decoded from an encoded string at class initialisation
        @JvmField
        val WEBVIEW_NATIVE_INTERFACE_NAME: String = run {
            val key = (BaseSeed.value() xor 0x61b9).toShort()
            val seed = BaseSeed.value()
            TextDecoder.decode("", key, (9750.inv() and seed or (seed.inv() and 0x2616)).toShort())
        }
    }

    fun javaScriptEnabled() {
        webView.settings.javaScriptEnabled = true
    }

    /**
     * The name is decoded again on each call. Pages see the injected object only after the next
     * load, so call this before the survey page is loaded.
     */
    fun addJavaScriptInterface(surveyInterface: SurveyInterfaceCallback) {
        val seed = ShiftSeed.value()
        val secondSeed = ShiftSeed.value()
        webView.addJavascriptInterface(surveyInterface,
            LabelDecoder.decode(
                "",
                ((-4702).inv() and seed or (seed.inv() and 0x125d.inv())).toShort(),
                ((-29521).inv() and secondSeed or (secondSeed.inv() and 0x7350.inv())).toShort()
            )
        )
    }

    /**
     * Each call installs a new client, which replaces any client set earlier.
     */
    fun setWebViewCallback(webViewCallback: WebViewCallback) {
        webView.webViewClient = LocalWebViewClient(webViewCallback)
    }

    fun removeWebViewCallback() {
    }

    @GeneratedMarker
    class LocalWebViewClient(val webViewCallback: WebViewCallback) : WebViewClient() {

        private val log by LoggerFactory()

        /**
         * Decoded per client instance and compared in onReceivedError to choose the host-not-found
         * code.
         */
        private val HOST_NOT_FOUND_DESCRIPTION: String = run {
            val key = (BaseSeed.value() xor 0xeba).toShort()
            val seed = BaseSeed.value()
            StringUnmasker.unmask("", key, ((seed or 0x53b4) and (seed.inv() or 21428.inv())).toShort())
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            val seed = MaskSeed.value()
            val mask = ((seed or 0xfffff50c.toInt()) and (seed.inv() or (-2804).inv())).toShort().toInt()
            // Decodes the log message character by character
            val codes = IntArray("".length)
            val reader = CharReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.nextCode()
                val codec = CharCodec.of(code)
                // The expression equals mask xor index, so each character is shifted by a
                // different amount. For example, with mask 5, index 0 subtracts 5 and index 1
                // subtracts 4.
                codes[index] = codec.fromCode(codec.toCode(code) - ((mask or index) and (mask.inv() or index.inv())))
                index++
            }
            log.d(String(codes, 0, index) + error?.description)
            // A null error gives a null description, which never equals the decoded string, so it
            // falls back to 10100.
            val errorCode = if (error?.description == HOST_NOT_FOUND_DESCRIPTION) {
                10103
            } else {
                10100
            }
            // Failures of subresources, or a null request, are only logged and never reach the
            // callback.
            if (request?.isForMainFrame == true) webViewCallback.onError(errorCode)
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            val seed = OffsetSeed.value()
            log.d(
                SingleKeyDecoder.decode("", ((-12587).inv() and seed or (seed.inv() and 0x312a.inv())).toShort()) +
                    errorResponse?.statusCode
            )
            // As with network errors, only main-frame HTTP failures are forwarded.
            if (request?.isForMainFrame == true) webViewCallback.onError(10100)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
            log.d(
                MessageDecoder.decode("", (CycleSeed.value() xor 0x23c5).toShort(), (CycleSeed.value() xor 0x6e4).toShort()) +
                    error?.primaryError +
                    PivotSeed.value().let { seed ->
                        SingleKeyDecoder.unmask("", ((seed or 0xffffa6b9.toInt()) and (seed.inv() or (-22855).inv())).toShort())
                    } +
                    error
            )
            // Unlike the other two handlers, this one reports regardless of which frame hit the
            // SSL error.
            webViewCallback.onError(10102)
        }
    }
}
