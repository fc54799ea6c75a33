/*
 * Read-only application metadata: name, version, default base URL, contact details and web links.
 */
package com.dramevik.mobileid.common.configuration

import com.dramevik.mobileid.common.configuration.model.Version
import java.net.URI

interface Info {
    val appName: String

    /**
     * Application version.
     */
    val appVersion: Version

    /**
     * BaseUrl which is used by default.
     */
    val defaultBaseUrl: URI
    /**
     * Contact details and links are plain strings, with no format checked by the type.
     */
    val emailAddress: String
    val helpPhone: String

    // Web links
    val webLinkAbout: String
    val webLinkTermsOfUse: String
    val webLinkPrivacyPolicy: String
    val webLinkHelp: String
    val webLinkFaq: String
}
