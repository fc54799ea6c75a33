/*
 * Groups the templates of one biometric modality and keeps at most one template per biometric
 * location. The list is kept sorted with BiometricInfoComparator. The constructor rejects a null
 * or UNKNOWN modality and creates an empty list and a comparator. addTemplate and addTemplates
 * enforce the one-per-location rule. setTemplates replaces the whole list and only sorts it.
 */
package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data;

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.IMorphoTemplate;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.reflect.NetUtil;
import app.reflect.RandomSource;
import app.reflect.SeedRandom;
import app.reflect.SystemProbe;

import unnamed.BiometricInfoComparator;

public class BiometricSet implements IBiometricSet {
    public BiometricModality biometricModality = BiometricModality.UNKNOWN;
    public List<IMorphoTemplate> templates;
    public BiometricInfoComparator comparatorBiometricInfo = null;

    public BiometricSet(BiometricModality biometricModality)
            throws IllegalArgumentException {

        // The exception message is a decoded prefix followed by BiometricModality.UNKNOWN, even
        // when the argument was null.
        if (biometricModality == null || biometricModality == BiometricModality.UNKNOWN) {
            int seed;
            throw new IllegalArgumentException(
                    SystemProbe.decodeText("",
                            (short) (SeedRandom.nextIntState() ^ 0xffffa026),
                            (short) (((seed = SeedRandom.nextIntState()) | 0xffffcab2) & (~seed | ~-13646))
                    ) + BiometricModality.UNKNOWN
            );
        }
        this.biometricModality = biometricModality;
        templates = new ArrayList<IMorphoTemplate>();
        comparatorBiometricInfo = new BiometricInfoComparator();
    }

    @Override
    public void addTemplate(IMorphoTemplate template)
            throws IllegalArgumentException {

        // A template already in the list, as judged by contains(), is ignored. A different
        // template at a location that is already taken throws, with that location appended to the
        // message. For example, with a template at location L present, adding the same object does
        // nothing, while adding another template at L throws.
        if (!templates.contains(template)) {
            for (IMorphoTemplate template_ : templates) {
                if (template_.getBiometricLocation() == template.getBiometricLocation()) {
                    throw new IllegalArgumentException(new StringBuilder(NetUtil.decodeString("",
                            (short) (RandomSource.nextInt() ^ 0xb5e)))
                            .append(template_.getBiometricLocation())
                            .toString()
                    );
                }
            }
            templates.add(template);
            // Re-sorts after every insert, so getTemplates always sees comparator order.
            // Collections.sort is stable, so templates that compare equal keep their insertion
            // order.
            Collections.sort(templates, comparatorBiometricInfo);
        }
    }

    @Override
    public void addTemplates(List<IMorphoTemplate> templates)
            throws IllegalArgumentException {

        // Adds templates one at a time, so if one throws, the earlier ones stay added and the
        // later ones are never tried.
        for (IMorphoTemplate template : templates) {
            addTemplate(template);
        }
    }

    @Override
    public BiometricModality getBiometricModality() {
        return this.biometricModality;
    }

    @Override
    public List<IMorphoTemplate> getTemplates() {
        // Returns the live list, so any edits through it skip the location check and the ordering.
        return this.templates;
    }

    public void setTemplates(List<IMorphoTemplate> templates) {
        // Keeps the caller's list itself and sorts it in place, reordering the caller's copy too.
        // No per-location check is made here. A null list makes Collections.sort throw
        // NullPointerException.
        this.templates = templates;
        Collections.sort(this.templates, comparatorBiometricInfo);
    }
}
