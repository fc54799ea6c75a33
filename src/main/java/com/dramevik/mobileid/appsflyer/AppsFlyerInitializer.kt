/*
 * Sets up the AppsFlyer SDK for the application. initialize reads the key from a string resource,
 * registers a listener that writes attribution and conversion results to the log, and then starts
 * the SDK.
 */
package com.dramevik.mobileid.appsflyer

import android.app.Application
import app.reflect.GeneratedMarker
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dortavan.eid.R

@GeneratedMarker
class AppsFlyerInitializer(private val applicationContext: Application) {

    private val log by LoggerFactory.invoke("")

    private fun getConversionDataListener() =
        object : AppsFlyerConversionListener {
            override fun onAppOpenAttribution(map: Map<String, String>?) {
                // map is called only for its logging side effect, and a null map logs nothing.
                map?.map { log.d("" + it.key + "" + it.value) }
            }

            override fun onConversionDataFail(errorMessage: String?) {
                log.e("" + errorMessage)
            }

            override fun onConversionDataSuccess(map: Map<String, Any>?) {
                map?.map { log.i("" + it.key + "" + it.value) }
            }

            override fun onAttributionFailure(errorMessage: String?) {
                log.e("" + errorMessage)
            }
        }

    fun initialize() {
        AppsFlyerLib.getInstance().init(
            applicationContext.getString(R.string.apps_flyer_key),
            getConversionDataListener(),
            applicationContext
        )

        // This runs after init so that the SDK already has its key and listener when it starts.
        AppsFlyerLib.getInstance().start(applicationContext)
    }
}
