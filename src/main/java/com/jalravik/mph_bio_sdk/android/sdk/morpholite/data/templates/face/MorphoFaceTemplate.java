/*
 * Holds a face template made of the base template data, a list of eye positions and a face
 * template format. The constructor starts with an empty eye list and the MOC format. empty()
 * builds a template with unknown location, unknown modality and null data. Eye positions are added
 * without duplicates, as judged by their equals method.
 */
package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.face;

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.MorphoTemplate;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

import java.util.ArrayList;
import java.util.List;

public class MorphoFaceTemplate extends MorphoTemplate implements IMorphoFaceTemplate {

    public MorphoFaceTemplateFormat faceFormat;

    /**
     * The constructor replaces this null with a new list, so the field is non-null after
     * construction unless a caller assigns null to it directly.
     */
    public ArrayList<IEyePosition> eyes = null;


    public MorphoFaceTemplate(BiometricLocation location, BiometricModality modality, byte[] data) {
        super(location, modality, data);

        eyes = new ArrayList<>();
        faceFormat = MorphoFaceTemplateFormat.MOC;
    }


    public static MorphoFaceTemplate empty() {
        return new MorphoFaceTemplate(BiometricLocation.UNKNOWN, BiometricModality.UNKNOWN, null);
    }


    @Override
    public void addEyePosition(IEyePosition eye) {
        // The duplicate check scans the whole list, so its cost grows with the number of stored
        // eyes.
        if (! eyes.contains(eye)) {
            eyes.add(eye);
        }
    }

    @Override
    public List<IEyePosition> getEyesPosition() {
        // Returns the stored list itself, so callers that add to it skip the duplicate check in
        // addEyePosition.
        return eyes;
    }

    @Override
    public MorphoFaceTemplateFormat getFormat() {
        return faceFormat;
    }

    @Override
    public void setFormat(MorphoFaceTemplateFormat format) {
        faceFormat = format;
    }

}
