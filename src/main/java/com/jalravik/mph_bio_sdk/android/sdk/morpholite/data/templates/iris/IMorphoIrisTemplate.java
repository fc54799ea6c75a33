/*
 * Iris template contract that adds a quality and a format, both enums with a single constant each,
 * GLOBAL and UNKNOWN.
 */
package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.iris;

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.IMorphoTemplate;

public interface IMorphoIrisTemplate extends IMorphoTemplate {
    Quality getIrisQuality();

    void setIrisQuality(Quality quality);

    MorphoIrisTemplateFormat getFormat();

    void setFormat(MorphoIrisTemplateFormat templateFormat);
}
