/*
 * Recognises an Android intent whose URI ends in a path segment computed at runtime, and reads a
 * code from one query parameter of that URI. createNewJob returns a job only for matching URIs,
 * otherwise null; doJob then passes the code to a callback.
 */
package com.dramevik.mid.claims.utils

import android.content.Intent
import android.net.Uri
import app.reflect.EW
import app.reflect.FQ
import app.reflect.bQ
import app.reflect.dW
import app.reflect.gW
import app.reflect.kX
import app.reflect.pW

internal class HandleClaimsDeeplinkJob(uri: Uri) {
    // An empty query value counts as no pending code
    private val pendingCode = uri.getQueryParameter(
        bQ.pz().let { key -> EW.qz("", ((16587.inv() and key) or (key.inv() and 0x40cb)).toShort()) }
    )?.ifEmpty { null }

    /**
     * Calls action at most once, and not at all when the parameter was missing or empty.
     */
    fun doJob(action: (String) -> Unit) {
        pendingCode?.let { action(it) }
    }

    companion object {
        @JvmField
        val URI_POSTFIX: String

        @JvmField
        val URI_DATA_KEY: String

        /**
         * Both constants are computed once, when the companion is initialised.
         */
        init {
            val key = kX.pz()
            val key2 = kX.pz()
            URI_POSTFIX = pW.sz(
                "",
                (((-6863).inv() and key) or (key.inv() and 0x1ace.inv())).toShort(),
                (((-25997).inv() and key2) or (key2.inv() and 0x658c.inv())).toShort()
            )
            URI_DATA_KEY = dW.rz("", (FQ.pz() xor 0xffffc136.toInt()).toShort())
        }

        fun createNewJob(intent: Intent): HandleClaimsDeeplinkJob? {
            val uri = intent.data

            // A missing data URI or a different final segment yields no job.
            return if (uri != null && uri.lastPathSegment == bQ.pz().let { key ->
                    gW.uz("", ((9237.inv() and key) or (key.inv() and 0x2415)).toShort())
                }) {
                HandleClaimsDeeplinkJob(uri)
            } else {
                null
            }
        }
    }

}
