/*
 * Holds a Result whose toString returns text from SecurityUtils.decode, keyed by two seeds.
 */
package com.microblink.entities.recognizers.blinkid.unitedArabEmirates;

import app.reflect.RandomSource;
import app.reflect.SecurityUtils;

public class UnitedArabEmiratesIdFrontRecognizerTemplate {

    public static class Result {

        @Override
        public String toString() {
            int firstSeed = RandomSource.seed();
            int secondSeed = RandomSource.seed();
            return SecurityUtils.decode("",
                    (short) (~14467 & firstSeed | ~firstSeed & 0x3883), (short) ((secondSeed | 0x5632) & (~secondSeed | ~22066)));
        }

    }
}
