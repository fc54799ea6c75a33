/*
 * Network settings for license requests: a 20-second timeout, with socket factory, trust manager
 * and host name verifier passed as null.
 */
package com.dramevik.mid.smartsdk.license

import com.jalravik.lkms.android.sdk.lkms_core.network.NetworkSettings

class ActivatorNetworkSettings : NetworkSettings() {
	init {
		timeoutInSeconds = 20L
		setSSLSocketFactory(null)
		setX509TrustManager(null)
		setHostNameVerifier(null)
	}
}
