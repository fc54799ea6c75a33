/*
 * Navigation arguments for a destination, holding required document information and an isAfterScan
 * flag that defaults to true. Instances are written to a Bundle or SavedStateHandle and rebuilt
 * from either by the companion factories. Each argument key and error message is decoded at run
 * time by a loop that reads code points, maps each through a Transform chosen per code point, and
 * offsets it with values derived from seed helpers and, in some loops, KeyTable entries. The
 * decoded key used to write a value must match the key used to read it back, or a lookup fails.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofnamechange.completedata

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.reflect.CharReader
import app.reflect.CodecUtils
import app.reflect.GeneratedMarker
import reflect.KeyTable
import app.reflect.MersenneRandom
import app.reflect.MixRandom
import app.reflect.RandomBits
import app.reflect.RandomSeeds
import app.reflect.RandomSource
import app.reflect.ReflectiveCipherHelper
import app.reflect.SeedVault
import app.reflect.StateMixer
import app.reflect.SystemProbe
import reflect.TextDecoder
import app.reflect.Transform
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

/**
 * Implements NavArgs, so the navigation library can treat it as a destination's argument set; the
 * data class also supplies equality and copy.
 */
@GeneratedMarker data class RealIDNameChangeCompleteDataFragmentArgs(
  val documentInformation: DocumentInformation,
  val isAfterScan: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Each xor result is cut to its low 16 bits and sign-extended, so a result of 0x18000 becomes
    // 0x8000 and then -32768.
    val key1 = (StateMixer.getCachedHashCode() xor 0x1e95).toShort().toInt()
    val key2 = (StateMixer.getCachedHashCode() xor 0x5506).toShort().toInt()
    // Decode the key of the isAfterScan argument
    val d0 = IntArray("".length)
    val reader0 = CharReader("")
    var i0 = 0
    while (reader0.hasNext()) {
      val c = reader0.nextCodePoint()
      val t = Transform.select(c)
      val v = t.measure(c)
      // KeyTable is indexed cyclically: with a table of 4 entries, position 5 uses entry 1.
      val keyByte = KeyTable.table[i0 % KeyTable.table.size].toInt()
      val mixed = i0 * key2 + key1
      d0[i0] = t.decode(v - (mixed xor keyByte))
      i0++
    }
    // Only the first i0 slots were filled, so the String is built from that count rather than the
    // whole array.
    val key = String(d0, 0, i0)
    result.putBoolean(key, isAfterScan)
    val cls = DocumentInformation::class.java
    // The bundle call is chosen by reflection on the declared class: Parcelable is tried first,
    // then Serializable, and any other type throws.
    val isParcelable = Parcelable::class.java.isAssignableFrom(cls)
    val seed = RandomSeeds.getCachedHash() xor 0xffffd7eb.toInt()
    val encodedKey = SystemProbe.decodeName("", seed.toShort())
    if (isParcelable) result.putParcelable(encodedKey, documentInformation as Parcelable)
    else
        if (Serializable::class.java.isAssignableFrom(cls))
            result.putSerializable(encodedKey, documentInformation as Serializable)
        else
            throw UnsupportedOperationException(cls.name +
                ReflectiveCipherHelper.decodeShifted("", (RandomSeeds.getCachedHash() xor 0xffffaffc.toInt()).toShort()))
    return result
  }

  /**
   * Mirrors toBundle but stores values in a SavedStateHandle, using set for both the flag and the
   * document.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    val isAfterScan: Boolean = this.isAfterScan
    // Keys here come from MixRandom rather than a cached hash, and feed a different decode formula
    // than toBundle.
    val key1 = (MixRandom.nextInt() xor -5833).toShort().toInt()
    val key2 = (MixRandom.nextInt() xor 0xffffa310.toInt()).toShort().toInt()
    // Decode the key of the isAfterScan argument
    val d1 = IntArray("".length)
    val reader1 = CharReader("")
    var i1 = 0
    while (reader1.hasNext()) {
      val c = reader1.nextCodePoint()
      val t = Transform.select(c)
      // Each output code point is the measured value plus key1 and the index, minus key2.
      d1[i1] = t.decode(key1 + i1 + t.measure(c) - key2)
      i1++
    }
    val key = String(d1, 0, i1)
    result.set(key, isAfterScan)
    val cls = DocumentInformation::class.java
    val isParcelable = Parcelable::class.java.isAssignableFrom(cls)
    val seed1 = RandomSource.nextInt()
    val encodedKey = ReflectiveCipherHelper.unscrambleChars("", (seed1 xor 0x37fa).toShort())
    // The same Parcelable-then-Serializable check as toBundle decides how the document is stored.
    if (isParcelable) result.set(encodedKey, documentInformation as Parcelable)
    else
        if (Serializable::class.java.isAssignableFrom(cls))
            result.set(encodedKey, documentInformation as Serializable)
        else {
          val seed2 = RandomSource.nextInt()
          throw UnsupportedOperationException(cls.name + SystemProbe.decodeText("", (seed2 xor 0x2ac1).toShort(), (RandomSource.nextInt() xor 0x1b77).toShort()))
        }
    return result
  }

  /**
   * Builds text in data-class style: a decoded prefix, the document, a decoded separator, the
   * flag, then a closing parenthesis.
   */
  override fun toString(): String {
    val builder = StringBuilder()
    val key1 = (StateMixer.getCachedHashCode() xor 0x78d7).toShort().toInt()
    val d2 = IntArray("".length)
    val reader2 = CharReader("")
    var i2 = 0
    while (reader2.hasNext()) {
      val c = reader2.nextCodePoint()
      val t = Transform.select(c)
      val v = t.measure(c)
      // Offsets each measured value by key1 plus the position before Transform.decode maps it
      // back.
      d2[i2] = t.decode(key1 + i2 + v)
      i2++
    }
    builder.append(String(d2, 0, i2)).append(documentInformation)
    val key2 = (MixRandom.nextInt() xor 0xffffcdce.toInt()).toShort().toInt()
    val d3 = IntArray("".length)
    val reader3 = CharReader("")
    var i3 = 0
    while (reader3.hasNext()) {
      val c = reader3.nextCodePoint()
      val t = Transform.select(c)
      val v = t.measure(c)
      val keyByte = KeyTable.table[i3 % KeyTable.table.size].toInt()
      // Mixes a cyclic KeyTable entry with twice key2 plus the position, then adds the measured
      // value.
      val xored = keyByte xor (key2 + key2 + i3)
      d3[i3] = t.decode(xored + v)
      i3++
    }
    return builder.append(String(d3, 0, i3)).append(isAfterScan).append(')').toString()
  }

  @GeneratedMarker companion object {
    @JvmStatic fun fromBundle(bundle: Bundle): RealIDNameChangeCompleteDataFragmentArgs {
      // Points the bundle at this class's loader so the stored Parcelable or Serializable document
      // can be unmarshalled.
      bundle.classLoader = RealIDNameChangeCompleteDataFragmentArgs::class.java.classLoader
      val key5 = (SeedVault.getCachedHashCode() xor 0x2140).toShort().toInt()
      val key6 = (SeedVault.getCachedHashCode() xor 0x887).toShort().toInt()
      // Decode the key of the isAfterScan argument
      val d5 = IntArray("".length)
      val reader5 = CharReader("")
      var i5 = 0
      while (reader5.hasNext()) {
        val c = reader5.nextCodePoint()
        val t = Transform.select(c)
        val v = t.measure(c)
        d5[i5] = t.decode(key5 + i5 + v + key6)
        i5++
      }
      val key7 = String(d5, 0, i5)
      // A missing flag falls back to true, matching the constructor default.
      val isAfterScan: Boolean = if (bundle.containsKey(key7)) {
        bundle.getBoolean(key7)
      } else {
        true
      }
      val key8 = (StateMixer.getCachedHashCode() xor 0x2c47).toShort().toInt()
      val key9 = (StateMixer.getCachedHashCode() xor 0x5acc).toShort().toInt()
      // Decode the key of the documentInformation argument
      val d6 = IntArray("".length)
      val reader6 = CharReader("")
      var i6 = 0
      while (reader6.hasNext()) {
        val c = reader6.nextCodePoint()
        val t = Transform.select(c)
        val v = t.measure(c)
        val keyByte = KeyTable.table[i6 % KeyTable.table.size].toInt()
        // Combines twice key8 with the position times key9, then xors with the cyclic KeyTable
        // entry.
        val merged = key8 + key8 + i6 * key9
        val blended = merged xor keyByte
        d6[i6] = t.decode(blended + v)
        i6++
      }
      val key10 = String(d6, 0, i6)
      val documentInformation: DocumentInformation?
      if (!bundle.containsKey(key10)) {
        val s = RandomSeeds.getCachedHash()
        val msg = ReflectiveCipherHelper.unscrambleString("", (s xor 0xfffff8d1.toInt()).toShort())
        throw IllegalArgumentException(msg)
      } else {
        val cls = DocumentInformation::class.java
        // The type is checked again on read, so a class that is neither Parcelable nor
        // Serializable throws UnsupportedOperationException here.
        if (!Parcelable::class.java.isAssignableFrom(cls) &&
            !Serializable::class.java.isAssignableFrom(cls)) {
          val base = cls.name
          val k1 = (MixRandom.nextInt() xor 0xffffaae9.toInt()).toShort().toInt()
          val d7 = IntArray("".length)
          val reader7 = CharReader("")
          var i7 = 0
          while (reader7.hasNext()) {
            val c = reader7.nextCodePoint()
            val t = Transform.select(c)
            val v = t.measure(c)
            d7[i7] = t.decode(v - (k1 + k1 + i7))
            i7++
          }
          val suffix = String(d7, 0, i7)
          throw UnsupportedOperationException(base + suffix)
        } else {
          // The untyped get is cast with a nullable type, so a stored null passes this step and is
          // rejected below.
          documentInformation = bundle.get(key10) as DocumentInformation?
        }
      }
      // A present key holding null throws IllegalArgumentException instead of building the
      // arguments.
      if (documentInformation != null) {
        return RealIDNameChangeCompleteDataFragmentArgs(documentInformation, isAfterScan)
      } else {
        val seed7 = RandomSource.nextInt()
        val seed8 = RandomSource.nextInt()
        val msg = CodecUtils.decodeString("", (seed7 xor 0x86f).toShort(), (seed8 xor 0x4eb7).toShort())
        throw IllegalArgumentException(msg)
      }
    }

    /**
     * Reads the same two arguments from a SavedStateHandle, with the same defaults and the same
     * failure cases as fromBundle.
     */
    @JvmStatic fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RealIDNameChangeCompleteDataFragmentArgs {
      val key4 = (StateMixer.getCachedHashCode() xor 0x180c).toShort().toInt()
      // Decode the key of the isAfterScan argument
      val d1 = IntArray("".length)
      val reader1 = CharReader("")
      var idx1 = 0
      while (reader1.hasNext()) {
        val c = reader1.nextCodePoint()
        val t = Transform.select(c)
        val v = t.measure(c)
        // Adds twice key4 and the position to each measured value.
        d1[idx1] = t.decode(key4 + key4 + idx1 + v)
        idx1++
      }
      val key1 = String(d1, 0, idx1)
      val isAfterScan: Boolean
      // A key that is present but maps to null is rejected, while an absent key falls back to
      // true.
      if (savedStateHandle.contains(key1)) {
        val b0 = savedStateHandle.get<Boolean>(key1)
        if (b0 == null) {
          val k2 = (RandomBits.intSeed() xor -17225).toShort().toInt()
          val k3 = (RandomBits.intSeed() xor 0xffffc35e.toInt()).toShort().toInt()
          val arr = IntArray("".length)
          val reader = CharReader("")
          var j = 0
          while (reader.hasNext()) {
            val c = reader.nextCodePoint()
            val t = Transform.select(c)
            // The offset is the position times k3, xored with k2, and is subtracted from the
            // measured value.
            arr[j] = t.decode(t.measure(c) - (j * k3 xor k2))
            j++
          }
          val s7 = String(arr, 0, j)
          throw IllegalArgumentException(s7)
        } else {
          isAfterScan = b0
        }
      } else {
        isAfterScan = true
      }
      val key5 = (RandomBits.intSeed() xor -23444).toShort().toInt()
      // Decode the key of the documentInformation argument
      val d5 = IntArray("".length)
      val reader5 = CharReader("")
      var i = 0
      while (reader5.hasNext()) {
        val c = reader5.nextCodePoint()
        val t = Transform.select(c)
        val v = t.measure(c)
        val keyByte = KeyTable.table[i % KeyTable.table.size].toInt()
        // Subtracts the sum of key5 and the position, xored with the cyclic KeyTable entry.
        d5[i] = t.decode(v - ((key5 + i) xor keyByte))
        i++
      }
      val key2 = String(d5, 0, i)
      val documentInformation: DocumentInformation?
      if (!savedStateHandle.contains(key2)) {
        val s3 = RandomBits.intSeed()
        throw IllegalArgumentException(ReflectiveCipherHelper.decodeShifted("", (s3 xor -15510).toShort()))
      } else {
        val cls = DocumentInformation::class.java
        if (!Parcelable::class.java.isAssignableFrom(cls) &&
            !Serializable::class.java.isAssignableFrom(cls)) {
          val base = cls.name
          val seed5 = MersenneRandom.computeSeed()
          val seed6 = MersenneRandom.computeSeed()
          val decoded = TextDecoder.decodeWithKeys("",
              (seed5 xor 0xffffcbc6.toInt()).toShort(), (seed6 xor 0xffffe44d.toInt()).toShort())
          throw UnsupportedOperationException(base + decoded)
        } else {
          // The typed get returns null when the stored value is null, which the check below turns
          // into an exception.
          documentInformation = savedStateHandle.get<DocumentInformation>(key2)
        }
      }
      if (documentInformation != null) {
        return RealIDNameChangeCompleteDataFragmentArgs(documentInformation, isAfterScan)
      } else {
        val k0 = (RandomSource.nextInt() xor 0xf2f).toShort().toInt()
        val c0 = IntArray("".length)
        val reader0 = CharReader("")
        var n = 0
        while (reader0.hasNext()) {
          val c = reader0.nextCodePoint()
          val t = Transform.select(c)
          // Each message code point subtracts k0 xored with its position from the measured value.
          c0[n] = t.decode(t.measure(c) - (k0 xor n))
          n++
        }
        val msg = String(c0, 0, n)
        throw IllegalArgumentException(msg)
      }
    }
  }
}
