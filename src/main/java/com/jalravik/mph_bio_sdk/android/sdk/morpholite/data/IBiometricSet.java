/*
 * Contract for a group of templates that shares one biometric modality. Both add methods declare
 * IllegalArgumentException for templates the set rejects.
 */
package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data;

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.IMorphoTemplate;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;
import java.util.List;

public interface IBiometricSet {
    void addTemplate(IMorphoTemplate template) throws IllegalArgumentException;

    void addTemplates(List<IMorphoTemplate> templates) throws IllegalArgumentException;

    BiometricModality getBiometricModality();

    List<IMorphoTemplate> getTemplates();
}
