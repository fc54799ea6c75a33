/*
 * Carries an integer error code and a message for failures, along with a static ERROR_UNKNOWN text
 * and a toString that places labelled text around the code and the message. Each piece of constant
 * text is computed at run time: every character's code is shifted by a seeded key and its
 * position, then mapped back through Transform. The one-argument constructor delegates to the
 * two-argument one with a default message from defaultErrorMessage.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions;

import app.reflect.CharReader;
import app.reflect.CodecUtils;
import codec.KeyTable;
import app.reflect.MersenneRandom;
import app.reflect.MixRandom;
import app.reflect.RandomBits;
import app.reflect.RandomSource;
import app.reflect.SeedRandom;
import app.reflect.StateMixer;
import codec.StringCodec;
import app.reflect.Transform;

public class MSCException extends Exception {
  public static final String ERROR_UNKNOWN;
  /**
   * Every constructor path reaches the two-argument constructor, which assigns this from its
   * argument, so -14 does not survive construction.
   */
  public int errorCode = -14;
  public String errorMessage;

  static {
    int mask = 0x3b16ed03 ^ 0xc4e926d5;
    int seed = MersenneRandom.seed();
    // (seed | mask) & (~seed | ~mask) equals seed XOR mask, and its low 16 bits become the shift
    // key.
    short key = (short) ((seed | mask) & (~seed | ~mask));
    int[] codePoints = new int["".length()];
    CharReader reader = new CharReader("");
    int index = 0;
    while (reader.hasNext()) {
      int ch = reader.next();
      Transform transform = Transform.of(ch);
      // Each character is shifted by the key plus its position, so equal characters at different
      // positions come out differently.
      codePoints[index] = transform.fromCode(key + index + transform.toCode(ch));
      index++;
    }
    ERROR_UNKNOWN = new String(codePoints, 0, index);
  }

  public MSCException(final int errorCode) {
    this(errorCode, defaultErrorMessage());
  }

  public MSCException(final int errorCode,
      final String errorMessage) {
    int seed = RandomBits.seed();
    int seed1 = RandomBits.seed();
    this.errorMessage = CodecUtils.decode("", (short) ((seed | 0xffffb1f5) & (~seed | ~-19979)),
        (short) ((seed1 | 0xfffff218) & (~seed1 | ~-3560)));
    // Code and message come straight from the arguments, and getErrorCode returns the code
    // unchanged.
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
  }

  private static String defaultErrorMessage() {
    int seed = MixRandom.seed();
    // ~x & seed | ~seed & x is another form of seed XOR x; its low 16 bits become the key passed
    // to StringCodec.decode.
    return StringCodec.decode("", (short) (~31668 & seed | ~seed & 0x7bb4));
  }

  public int getErrorCode() {
    return this.errorCode;
  }

  /**
   * Joins three computed text pieces with the code and message in the order first piece, second
   * piece, errorCode, third piece, errorMessage.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();

    short key = (short) (StateMixer.seed() ^ 0xffffeec6);
    int seed = StateMixer.seed();
    short offset = (short) (~-7779 & seed | ~seed & ~0x1e62);
    int[] codePoints = new int["".length()];
    CharReader reader = new CharReader("");
    int index = 0;
    while (reader.hasNext()) {
      int ch = reader.next();
      Transform transform = Transform.of(ch);
      codePoints[index] = transform.fromCode(key + index + transform.toCode(ch) + offset);
      index++;
    }
    builder.append(new String(codePoints, 0, index));

    int seed1 = SeedRandom.seed();
    short key1 = (short) ((seed1 | 0xfffff604) & (~seed1 | ~-2556));
    int seed2 = SeedRandom.seed();
    short step = (short) ((seed2 | 0xffffbd90) & (~seed2 | ~-17008));
    int[] codePoints1 = new int["".length()];
    CharReader reader1 = new CharReader("");
    int index1 = 0;
    while (reader1.hasNext()) {
      int ch = reader1.next();
      Transform transform = Transform.of(ch);
      short[] keys = KeyTable.values;
      // Because + binds tighter than ^, each key-table entry, cycled by index modulo the table
      // length, is XORed with key1 + key1 + index1 * step before the character's own code is
      // added.
      codePoints1[index1] = transform.fromCode((keys[index1 % keys.length] ^ key1 + key1 + index1 * step) + transform.toCode(ch));
      index1++;
    }
    String prefix = builder.append(new String(codePoints1, 0, index1)).append(this.errorCode).toString();
    StringBuilder builder1 = new StringBuilder().append(prefix);

    int seed3 = RandomSource.seed();
    short key2 = (short) (~14829 & seed3 | ~seed3 & 0x39ed);
    int[] codePoints2 = new int["".length()];
    CharReader reader2 = new CharReader("");
    int index2 = 0;
    while (reader2.hasNext()) {
      int ch = reader2.next();
      Transform transform = Transform.of(ch);
      // Unlike the other loops, this one subtracts twice key2 plus the position from each
      // character's code.
      codePoints2[index2] = transform.fromCode(transform.toCode(ch) - (key2 + key2 + index2));
      index2++;
    }
    return builder1.append(new String(codePoints2, 0, index2)).append(this.errorMessage).toString();
  }
}
