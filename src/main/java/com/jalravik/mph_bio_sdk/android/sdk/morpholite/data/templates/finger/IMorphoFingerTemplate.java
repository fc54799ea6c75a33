/*
 * Finger template contract that adds a finger position and a format, whose only constant is
 * PKLITE, each with a getter and setter.
 */
package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.finger;

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.IMorphoTemplate;

public interface IMorphoFingerTemplate extends IMorphoTemplate {
    IFingerPosition getFingerPosition();

    void setFingerPosition(IFingerPosition fingerPosition);

    MorphoFingerTemplateFormat getFormat();

    void setFormat(MorphoFingerTemplateFormat format);
}
