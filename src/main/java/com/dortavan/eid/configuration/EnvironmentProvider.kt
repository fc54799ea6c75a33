/*
 * Supplies the server settings from the app's resources. For the base URL, the Gluu URL and the
 * OTP host, a non-empty CustomEnvironment value takes their place. Those three are getters, so an
 * override saved in the developer settings applies on the next read. The API key, business
 * process, LKMS settings, certificates and host-verifier flag are read once, when the object is
 * built.
 */
package com.dortavan.eid.configuration

import android.content.Context
import com.dramevik.mobileid.common.configuration.CustomEnvironment
import com.dramevik.mobileid.common.configuration.Environment
import com.dramevik.mobileid.common.configuration.Lkms
import com.dortavan.eid.R

/**
 * The servers the app talks to, from the app's resources; the URLs a developer set through
 * [CustomEnvironment] take their place.
 */
class EnvironmentProvider(
    private val context: Context,
    private val customEnvironment: CustomEnvironment
) : Environment {

    /**
     * A null or empty override falls back to server_url, so clearing the developer field restores
     * the resource value.
     */
    override val baseUrl: String
        get() = customEnvironment.baseUrl?.takeIf { it.isNotEmpty() } ?: context.getString(R.string.server_url)

    /**
     * Always the same as baseUrl, override included.
     */
    override val url: String
        get() = baseUrl

    override val gluuUrl: String
        get() = customEnvironment.gluuUrl?.takeIf { it.isNotEmpty() } ?: context.getString(R.string.gluu_url)

    override val apiKey: String = context.getString(R.string.api_key)

    override val businessProcess: String = context.getString(R.string.business_process)

    override val otpHost: String
        get() = customEnvironment.otpHost?.takeIf { it.isNotEmpty() } ?: context.getString(R.string.otp_host)

    override val lkms: Lkms = Lkms(
        version = context.getString(R.string.lkms_version),
        serverUrl = context.getString(R.string.lkms_v3_server_url),
        apiKey = context.getString(R.string.lkms_v3_api_key),
        profileId = context.getString(R.string.lkms_v3_profile_id)
    )

    override val sslCertificates: List<String> = context.resources.getStringArray(R.array.certificates).toList()

    override val useHostVerifier: Boolean = context.resources.getBoolean(R.bool.use_host_verifier)
}
