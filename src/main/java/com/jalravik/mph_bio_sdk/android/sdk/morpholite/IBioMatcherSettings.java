/*
 * Contract for matcher settings: the debug data settings and the finger template format, each read
 * and written through its own getter and setter. The only declared finger format is PKLITE.
 */
package com.jalravik.mph_bio_sdk.android.sdk.morpholite;

import com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings.DebugDataSettings;
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.finger.MorphoFingerTemplateFormat;

public interface IBioMatcherSettings {
    DebugDataSettings getDebugSettings();

    MorphoFingerTemplateFormat getFingerprintTemplate();

    void setDebugDataSettings(DebugDataSettings debugDataSettings);

    void setFingerprintTemplate(MorphoFingerTemplateFormat fingerTemplateFormat);
}
