/*
 * Supplies matcher settings whose debug settings turn logging off, keep stored data for the last
 * session only and set all three debug options to disabled.
 */
package com.dramevik.mid.smartsdk.settings

import app.reflect.GeneratedMarker
import com.jalravik.mph_bio_sdk.android.sdk.common.LogLevel
import com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings.DataStoringType
import com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings.DebugDataSettings
import com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings.DebugOption
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.BioMatcherSettings

@GeneratedMarker
class DefaultBioMatcherSettings : BioMatcherSettings() {

    /**
     * Builds a new DebugDataSettings on every call instead of reusing one.
     */
    override fun getDebugSettings(): DebugDataSettings {
        return DebugDataSettings(
            LogLevel.DISABLE,
            DataStoringType.LAST_SESSION_ONLY,
            "",
            DebugOption.DISABLED,
            DebugOption.DISABLED,
            DebugOption.DISABLED
        )
    }

}
