/*
 * Builds a result description string character by character from a reader and two keys, each taken
 * from its own seed call.
 */
package com.microblink.entities.recognizers.blinkid.germany;

import app.reflect.CharReader;
import app.reflect.RandomBits;
import app.reflect.Transform;

public class GermanyPassportRecognizerTemplate {

    public static class Result {
      @Override
      public String toString() {
          // decodes the obfuscated description
          short key0 = (short) (RandomBits.seed() ^ 0xffffb9ec);
          short key1 = (short) (RandomBits.seed() ^ 0xffffea67);
          int[] codePoints = new int["".length()];
          CharReader stream = new CharReader("");
          int index = 0;
          while(stream.hasNext()) {
             int ch = stream.nextIndex();
             Transform transforms = Transform.select(ch);
             int measured = transforms.measure(ch);
             int offset = key0;
             int carry = index;

             // This carry loop adds index to offset bit by bit, so offset ends as key0 + index.
             while(carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
             }

             // This sum equals offset + measured, and the next line adds key1 in the same way.
             int shifted = (offset & measured) + (offset | measured);
             codePoints[index] = transforms.decode((shifted & key1) + (shifted | key1));
             // This expression equals index + 1.
             index = (index & 1) + (index | 1);
          }

          return new String(codePoints, 0, index);
       }
    }
}
