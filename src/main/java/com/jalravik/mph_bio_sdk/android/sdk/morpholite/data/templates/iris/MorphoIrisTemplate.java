/*
 * Holds an iris template made of the base template data, an iris quality setting and an iris
 * template format. New templates start with quality GLOBAL and format UNKNOWN. empty() builds a
 * template with unknown location, unknown modality and null data. Both fields are public and can
 * also be reached through the interface accessors, which store and return values unchanged.
 */
package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.iris;

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.MorphoTemplate;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

public class MorphoIrisTemplate extends MorphoTemplate implements IMorphoIrisTemplate {

    public Quality quality;
    public MorphoIrisTemplateFormat templateFormat;


    public MorphoIrisTemplate(BiometricLocation location, BiometricModality modality, byte[] data) {
        super(location, modality, data);

        quality = Quality.GLOBAL;
        // The format stays UNKNOWN until setFormat is called, so readers should not assume a
        // concrete format.
        templateFormat = MorphoIrisTemplateFormat.UNKNOWN;
    }


    public static MorphoIrisTemplate empty() {
        return new MorphoIrisTemplate(BiometricLocation.UNKNOWN, BiometricModality.UNKNOWN, null);
    }


    @Override
    public Quality getIrisQuality() {
        return quality;
    }

    @Override
    public void setIrisQuality(Quality quality) {
        this.quality = quality;
    }

    @Override
    public MorphoIrisTemplateFormat getFormat() {
        return templateFormat;
    }

    @Override
    public void setFormat(MorphoIrisTemplateFormat templateFormat) {
        this.templateFormat = templateFormat;
    }

}
