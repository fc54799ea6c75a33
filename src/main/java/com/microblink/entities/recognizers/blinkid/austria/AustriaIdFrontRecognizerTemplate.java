/*
 * Builds a result description from a source string, one character at a time: each character's
 * offset is lowered by the XOR of the value row + i and a key taken from KeyTable in turn.
 */
package com.microblink.entities.recognizers.blinkid.austria;

import app.reflect.CharReader;
import reflect.KeyTable;
import app.reflect.RandomSource;
import app.reflect.Transform;

public class AustriaIdFrontRecognizerTemplate {
   public static class Result {
      @Override
      public String toString() {
         // decodes the obfuscated description string character by character
         int rand = RandomSource.nextInt();
         short row = (short) ((rand | 26918) & (~rand | ~26918));
         int[] chars = new int["".length()];
         int i = 0;
         CharReader reader = new CharReader("");
         while (reader.hasNext()) {
            int code = reader.nextChar();
            Transform cipher = Transform.select(code);
            int offset = cipher.measure(code);
            short[] keys = KeyTable.table;
            int pos = i % keys.length;
            int offset1 = keys[pos];
            int offset2 = (row & i) + (row | i);
            // (row & i) + (row | i) equals row + i; for row 10, i 2 and key 5 this gives 12 ^ 5 =
            // 9, so an offset of 100 becomes 91.
            chars[i++] = cipher.decode(offset - ((~offset2 & offset1) | (~offset1 & offset2)));
         }
         return new String(chars, 0, i);
      }
   }
}
