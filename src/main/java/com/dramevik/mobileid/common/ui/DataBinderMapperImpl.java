/*
 * Resolves data-binding layouts to binding classes. A layout id is first mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number, and only a known number with a matching root tag
 * yields a FragmentTransferringBindingImpl. Unknown layouts return null, while a known layout with
 * a missing or unexpected tag throws. The two nested lookups are filled in static blocks that
 * assemble their keys one character at a time from a CharReader, and getLayoutId and
 * convertBrIdToString read those maps.
 */
package com.dramevik.mobileid.common.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.common.ui.databinding.FragmentTransferringBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.reflect.CharReader;
import app.reflect.MersenneRandom;
import app.reflect.RandomBits;
import app.reflect.RandomSource;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.SecurityUtils;
import app.reflect.SeedRandom;
import app.reflect.SeedVault;
import app.reflect.Transform;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_FRAGMENTTRANSFERRING = 1;

  /**
   * Holds one entry. SparseIntArray.get returns 0 for absent keys, which is why callers treat only
   * values above 0 as known layouts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transferring, LAYOUT_FRAGMENTTRANSFERRING);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Names two further mappers, the library's base adapters and the com.dramevik.mobileid.common
    // module; a new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example the fragment_transferring layout id maps to 1 and passes this check, while any
    // other id maps to 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched, so this branch builds a message and throws instead
      // of binding.
      if(tag == null) {
        int seed = RandomSource.nextInt();
        short offset = (short) ((seed | 0x5005) & (~seed | ~20485));
        int shiftSeed = RandomSource.nextInt();
        short shift = (short) (~30921 & shiftSeed | ~shiftSeed & 0x78c9);
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
          int code = reader.nextChar();
          Transform transform = Transform.select(code);
          int value = transform.measure(code);
          // The carry loop adds index to offset using XOR for the sum and AND shifted left for the
          // carry; with offset 5 and index 3, key passes through 6, 4 and 0 before ending at 8.
          int key = offset;
          int carry = index;
          while (carry != 0) {
            int sum = key ^ carry;
            carry = (key & carry) << 1;
            key = sum;
          }
          // Each character is its measured value minus offset plus index, then plus shift through
          // the same carry-loop addition.
          int decoded = value - key;
          int addend = shift;
          while (addend != 0) {
            int sum = decoded ^ addend;
            addend = (decoded & addend) << 1;
            decoded = sum;
          }
          chars[index] = transform.decode(decoded);
          index++;
        }
        throw new RuntimeException(new String(chars, 0, index));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTTRANSFERRING: {
          // The expected tag is decoded with two keys from successive getSeedCounter calls, and a
          // match is the only way this method builds a binding.
          int tagSeed = MersenneRandom.getSeedCounter();
          short tagKey = (short) (~-20173 & tagSeed | ~tagSeed & ~0x4ecc);
          tagSeed = MersenneRandom.getSeedCounter();
          short tagShift = (short) ((tagSeed | 0xffffa8b6) & (~tagSeed | ~-22346));
          if (SecurityUtils.decode("", tagKey, tagShift).equals(tag)) {
            return new FragmentTransferringBindingImpl(component, view);
          }
          int messageSeed = RandomBits.seed();
          short messageKey = (short) ((messageSeed | 0xffffd12f) & (~messageSeed | ~-11985));
          // Any other tag is rejected with a message that ends with the tag's string form.
          throw new IllegalArgumentException(ReflectiveCipherHelper.reveal("", messageKey) + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        int seed = SeedVault.getCachedHashCode();
        short offset = (short) (~18307 & seed | ~seed & 0x4783);
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
          int code = reader.nextChar();
          Transform transform = Transform.select(code);
          int value = transform.measure(code);
          // (a & b) + (a | b) equals a + b, so key is offset plus index; for offset 6 and index 3
          // that is 2 + 7 = 9, and the character adds key to the value the same way.
          int key = (offset & index) + (offset | index);
          chars[index] = transform.decode((key & value) + (key | value));
          index++;
        }
        throw new RuntimeException(new String(chars, 0, index));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same result as a tag absent from the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id that was never put, so unknown ids return null rather
    // than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      int seed = SeedRandom.nextIntState();
      short offset = (short) (~-18305 & seed | ~seed & ~0x4780);
      int[] chars = new int["".length()];
      CharReader reader = new CharReader("");
      int index = 0;
      while (reader.hasNext()) {
        int code = reader.nextChar();
        Transform transform = Transform.select(code);
        int value = transform.measure(code);
        // Doubling offset and then adding offset again through the carry loop gives three times
        // offset; the character is value minus that and minus index, so offset 2 at index 1
        // subtracts 7.
        int key = (offset & offset) + (offset | offset);
        int addend = offset;
        while (addend != 0) {
          int sum = key ^ addend;
          addend = (key & addend) << 1;
          key = sum;
        }
        chars[index] = transform.decode(value - (key + index));
        index++;
      }
      sKeys.put(0, new String(chars, 0, index));
      int secondSeed = SeedRandom.nextIntState();
      short secondOffset = (short) (~-19615 & secondSeed | ~secondSeed & ~0x4c9e);
      int[] secondChars = new int["".length()];
      CharReader secondReader = new CharReader("");
      int secondIndex = 0;
      while (secondReader.hasNext()) {
        int code = secondReader.nextChar();
        Transform transform = Transform.select(code);
        int value = transform.measure(code);
        // This key is twice secondOffset plus secondIndex and is added to the value; the loop
        // after the store increments secondIndex by one with the same carry addition.
        int key = (secondOffset & secondOffset) + (secondOffset | secondOffset);
        int addend = secondIndex;
        while (addend != 0) {
          int sum = key ^ addend;
          addend = (key & addend) << 1;
          key = sum;
        }
        secondChars[secondIndex] = transform.decode((key & value) + (key | value));
        int carry = 1;
        while (carry != 0) {
          int sum = secondIndex ^ carry;
          carry = (secondIndex & carry) << 1;
          secondIndex = sum;
        }
      }
      sKeys.put(1, new String(secondChars, 0, secondIndex));
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Single entry mapping an assembled tag string to R.layout.fragment_transferring, read by
     * getLayoutId.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      Integer layoutId = R.layout.fragment_transferring;
      int seed = SeedRandom.nextIntState();
      short offset = (short) ((seed | 0xfffffbc7) & (~seed | ~-1081));
      int[] chars = new int["".length()];
      CharReader reader = new CharReader("");
      int index = 0;
      while (reader.hasNext()) {
        int code = reader.nextChar();
        Transform transform = Transform.select(code);
        // The subtracted amount is three times offset plus index, so offset 4 at index 2 removes
        // 14.
        chars[index] = transform.decode(transform.measure(code) - (offset + offset + offset + index));
        index++;
      }
      sKeys.put(new String(chars, 0, index), layoutId);
    }
  }
}
