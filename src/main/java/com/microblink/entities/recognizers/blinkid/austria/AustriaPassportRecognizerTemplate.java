/*
 * Produces the result description by passing a string and two 16-bit values, each a fresh seed
 * XORed with a constant, to SystemUtils.decryptText.
 */
package com.microblink.entities.recognizers.blinkid.austria;

import app.reflect.MersenneRandom;
import app.reflect.SystemUtils;

public class AustriaPassportRecognizerTemplate {
   public static class Result {
      @Override
      public String toString() {
         int rand1 = MersenneRandom.computeSeed();
         short row1 = (short) ((rand1 | 0xfffff3ad) & (~rand1 | ~-3155));
         int rand2 = MersenneRandom.computeSeed();
         short cipher = (short) (rand2 ^ 0xffffa598);
         return SystemUtils.decryptText("", row1, cipher);
      }
   }
}
