/*
 * Connects the layout activity_info_error to its generated binding class. getDataBinder looks the
 * resource id up in INTERNAL_LAYOUT_ID_LOOKUP and builds ActivityInfoErrorBindingImpl only when
 * the root view's tag equals a string rebuilt at run time. getLayoutId and convertBrIdToString
 * read the two nested tables, which are filled by their static initializers. Each runtime string
 * is rebuilt by a per-character loop: it reads code points from a CharReader, shifts each value by
 * keys made from seed calls XOR-ed with constants, and writes it back through the same
 * CharDecoder.
 */
package com.dramevik.mid.error;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mid.error.databinding.ActivityInfoErrorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import guard.CharDecoder;
import app.reflect.CharReader;
import guard.KeyTable;
import app.reflect.MersenneRandom;
import app.reflect.MixRandom;
import app.reflect.NetUtil;
import app.reflect.RandomSource;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.SeedRandom;
import app.reflect.StateMixer;
import app.reflect.SystemUtils;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not handled".
   */
  public static final int LAYOUT_ACTIVITYINFOERROR = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_error, LAYOUT_ACTIVITYINFOERROR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers of other modules added below, which can bind the
    // layouts this mapper does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dramevik.mid.requests.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.common.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.common.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table yields 0, so the method skips everything and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout variant, so it fails with a
      // RuntimeException whose message is decoded in place.
      if(tag == null) {
        // Decode the error message for a view without tag
        int seedA = RandomSource.nextInt();
        short base = (short) (~4904 & seedA | ~seedA & 0x1328);
        int seedB = RandomSource.nextInt();
        short shift = (short) ((seedB | 0x2101) & (~seedB | ~8449));
        int[] codePoints = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.nextCodePoint();
          CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          int value = decoder.decode(codePoint);
          // This carry loop is plain addition, so key becomes base + index; for example, base 5 at
          // index 2 gives 7.
          int key = base;
          int carry = index;
          while (carry != 0) {
            int sum = key ^ carry;
            carry = (key & carry) << 1;
            key = sum;
          }
          int result = value - key;
          // This adds shift by the same carry method, so the decoded value is value - (base +
          // index) + shift.
          int addend = shift;
          while (addend != 0) {
            int sum = result ^ addend;
            addend = (result & addend) << 1;
            result = sum;
          }
          codePoints[index] = decoder.encode(result);
          // Advances index by one; index is both the write position and the final string length.
          int increment = 1;
          while (increment != 0) {
            int sum = index ^ increment;
            increment = (index & increment) << 1;
            index = sum;
          }
        }
        String message = new String(codePoints, 0, index);
        throw new RuntimeException(message);
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINFOERROR: {
          // Decode the expected layout tag
          short base = (short) (RandomSource.nextInt() ^ 0x780f);
          short shift = (short) (RandomSource.nextInt() ^ 0x6493);
          int[] codePoints = new int["".length()];
          CharReader reader = new CharReader("");
          int index = 0;
          while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int value = decoder.decode(codePoint);
            int key = base;
            int carry = index;
            while (carry != 0) {
              int sum = key ^ carry;
              carry = (key & carry) << 1;
              key = sum;
            }
            // Each character is rebuilt as (base + index) + value - shift, the reverse of the sign
            // pattern used for the error message above.
            codePoints[index] = decoder.encode(key + value - shift);
            index = (index & 1) + (index | 1);
          }
          // The tag must match the rebuilt string exactly, otherwise the binding would be applied
          // to an unexpected view tree.
          if (new String(codePoints, 0, index).equals(tag)) {
            return new ActivityInfoErrorBindingImpl(component, view);
          }
          int seed = MixRandom.nextInt();
          // The message key is the seed XOR-ed with a constant; the rejected tag is appended so
          // the mismatch can be seen.
          String message = ReflectiveCipherHelper.unscrambleChars("", (short) ((seed | 0xffff8199) & (~seed | ~-32359))) + tag;
          throw new IllegalArgumentException(message);
        }
      }
    }
    // Returning null lets the data-binding framework try the dependency mappers instead.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty root array has no first view to check, so it is treated as unsupported.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; when it is present, the method still falls through
      // to null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(NetUtil.decodeString("", (short) (SeedRandom.nextIntState() ^ 0xffffdaec)));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is reported as 0, the same as an unknown tag.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded, so a missing key gives 0 rather than a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, 1 or 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      int mixerSeed = StateMixer.getCachedHashCode();
      sKeys.put(0, SystemUtils.decryptString("", (short) ((mixerSeed | 0x2739) & (~mixerSeed | ~10041))));
      sKeys.put(1, NetUtil.decodeWithKey("", (short) (RandomSource.nextInt() ^ 0x4ed), (short) (RandomSource.nextInt() ^ 0x293f)));
      // Decode the third binding name
      int seed = SeedRandom.nextIntState();
      short base = (short) (~-28266 & seed | ~seed & ~0x6e69);
      int[] codePoints = new int["".length()];
      CharReader reader = new CharReader("");
      int index = 0;
      while (reader.hasNext()) {
        int codePoint = reader.nextCodePoint();
        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
        int value = decoder.decode(codePoint);
        // The key cycles through KeyTable by index modulo its length; an empty table would throw
        // ArithmeticException.
        short[] keys = KeyTable.values;
        short key = keys[index % keys.length];
        int mixed = (base & index) + (base | index);
        // (base & index) + (base | index) equals base + index, and the subtracted term is key XOR
        // that sum.
        codePoints[index] = decoder.encode(value - ((key | mixed) & (~key | ~mixed)));
        index = (index & 1) + (index | 1);
      }
      sKeys.put(2, new String(codePoints, 0, index));
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // The resource id is the map's value, keyed by the rebuilt tag, so getLayoutId reverses the
      // tag check in getDataBinder.
      java.lang.Integer tag = R.layout.activity_info_error;
      // Decode the layout tag key
      short base = (short) (MersenneRandom.computeSeed() ^ 0xffffa837);
      int seed = MersenneRandom.computeSeed();
      short step = (short) ((seed | 0xffffd4a3) & (~seed | ~-11101));
      int[] codePoints = new int["".length()];
      CharReader reader = new CharReader("");
      int index = 0;
      while (reader.hasNext()) {
        int codePoint = reader.nextCodePoint();
        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
        int value = decoder.decode(codePoint);
        short[] keys = KeyTable.values;
        short key = keys[index % keys.length];
        // The offset grows by step per character, so the term subtracted at index i is KeyTable
        // entry XOR (i * step + base).
        int offset = index * step;
        int mixed = (offset & base) + (offset | base);
        codePoints[index] = decoder.encode(value - (~mixed & key | ~key & mixed));
        index = (index & 1) + (index | 1);
      }
      sKeys.put(new String(codePoints, 0, index), tag);
    }
  }
}
