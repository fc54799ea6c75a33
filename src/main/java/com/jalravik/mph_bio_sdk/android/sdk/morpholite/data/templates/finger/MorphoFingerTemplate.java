/*
 * Holds a fingerprint template made of the base template data, a finger position and a finger
 * template format. The constructor sets the position to a new FingerPosition and the format to
 * PKLITE. empty() builds a template with unknown location, unknown modality and null data. The
 * accessors store and return both fields as given, with no checks.
 */
package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.finger;

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.MorphoTemplate;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

import unnamed.FingerPosition;

public class MorphoFingerTemplate extends MorphoTemplate implements IMorphoFingerTemplate  {

    public IFingerPosition fingerPosition;
    public MorphoFingerTemplateFormat fingerTemplateFormat;


    public MorphoFingerTemplate(BiometricLocation location, BiometricModality modality, byte[] data) {
        super(location, modality,data);

        // Each template gets its own position object, so two templates share one only if the same
        // instance is passed to setFingerPosition.
        fingerPosition = new FingerPosition();
        fingerTemplateFormat = MorphoFingerTemplateFormat.PKLITE;
    }


    public static MorphoFingerTemplate empty() {
        return new MorphoFingerTemplate(BiometricLocation.UNKNOWN, BiometricModality.UNKNOWN, null);
    }


    @Override
    public IFingerPosition getFingerPosition() {
        return fingerPosition;
    }

    @Override
    public void setFingerPosition(IFingerPosition fingerPosition) {
        // Null is accepted without a check, and getFingerPosition then returns null.
        this.fingerPosition = fingerPosition;
    }

    @Override
    public MorphoFingerTemplateFormat getFormat() {
        return fingerTemplateFormat;
    }

    @Override
    public void setFormat(MorphoFingerTemplateFormat format) {
        fingerTemplateFormat = format;
    }

}
