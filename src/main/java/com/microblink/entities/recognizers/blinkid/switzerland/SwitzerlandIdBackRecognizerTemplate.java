/*
 * Result type whose toString builds its text with StringCipher from a fixed string and two keys
 * derived from SeedRandom.seed().
 */
package com.microblink.entities.recognizers.blinkid.switzerland;

import app.reflect.SeedRandom;
import codec.StringCipher;

public class SwitzerlandIdBackRecognizerTemplate
{
  public static class Result
  {
    @Override
    public String toString()
    {
      int seed = SeedRandom.seed();
      return StringCipher.decode("", (short)(~-24903 & seed | ~seed & ~0x6146), (short)(SeedRandom.seed() ^ 0xFFFFEF10));
    }
  }
}
