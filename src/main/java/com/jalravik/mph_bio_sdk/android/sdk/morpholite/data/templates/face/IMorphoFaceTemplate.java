/*
 * Face template contract that adds a list of eye positions, appended one at a time, and a format
 * whose only constant is MOC.
 */
package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.face;

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.IMorphoTemplate;
import java.util.List;

public interface IMorphoFaceTemplate extends IMorphoTemplate {
    void addEyePosition(IEyePosition eye);

    List<IEyePosition> getEyesPosition();

    MorphoFaceTemplateFormat getFormat();

    void setFormat(MorphoFaceTemplateFormat format);
}
