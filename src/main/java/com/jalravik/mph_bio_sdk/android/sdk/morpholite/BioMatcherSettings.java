/*
 * Holds mutable matcher settings behind IBioMatcherSettings. Debug-data settings default to what
 * an unconfigured DebugSettingsBuilder builds, and the finger template format defaults to PKLITE.
 * The getters return the public fields directly, so assigning a field and calling its setter have
 * the same effect.
 */
package com.jalravik.mph_bio_sdk.android.sdk.morpholite;

import com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings.DebugDataSettings;
import com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings.DebugSettingsBuilder;
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.finger.MorphoFingerTemplateFormat;

public class BioMatcherSettings implements IBioMatcherSettings {
    /**
     * build() runs once for each new instance, during field initialization.
     */
    public DebugDataSettings debugDataSettings = makeDefaultDebugDataSettings();
    public MorphoFingerTemplateFormat fingerTemplateFormat = MorphoFingerTemplateFormat.PKLITE;

    private DebugDataSettings makeDefaultDebugDataSettings() {
        return new DebugSettingsBuilder().build();
    }

    @Override
    public DebugDataSettings getDebugSettings() {
        return debugDataSettings;
    }

    @Override
    public MorphoFingerTemplateFormat getFingerprintTemplate() {
        return fingerTemplateFormat;
    }

    @Override
    public void setDebugDataSettings(DebugDataSettings debugDataSettings) {
        // No null check is done, so a null stored here is what getDebugSettings later returns.
        this.debugDataSettings = debugDataSettings;
    }

    @Override
    public void setFingerprintTemplate(MorphoFingerTemplateFormat fingerTemplateFormat) {
        this.fingerTemplateFormat = fingerTemplateFormat;
    }
}
