/*
 * Maps layout ids and view tags to bindings for this module and converts binding ids back to
 * names. Its layout table gets no entries here, and SparseIntArray.get returns 0 for a missing
 * key, so both getDataBinder overloads skip the tag check and return null unless entries are
 * added. collectDependencies names three other mappers for the data binding framework to consult.
 * The name and tag tables are nested classes, so their static blocks run once, on the first
 * convertBrIdToString or getLayoutId call.
 */
package com.dramevik.mid.smartsdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.reflect.CharReader;
import decoder.KeyTable;
import app.reflect.MixRandom;
import app.reflect.RandomBits;
import app.reflect.RandomSource;
import app.reflect.SystemProbe;
import app.reflect.Transform;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Global layout resource id to this module's local layout number; a local number of 0 means the
   * layout is not handled here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.common.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.common.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not stored, which is every id except 0 and 1.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag was not inflated as a binding layout, so the decoded message is thrown
      // instead of a binding being returned.
      if(tag == null) {
        // decodes the error message
        int seed = RandomBits.intSeed();
        // Keeps the seed's bits where the mask 0x2e5 is set and its inverted bits elsewhere, then
        // truncates the result to 16 bits.
        short key = (short) (~-742 & seed | ~seed & ~0x2e5);
        // The array is sized by char count, which is never less than the code point count, so new
        // String below takes only the first index entries.
        int[] codePoints = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.nextCodePoint();
          Transform transform = Transform.of(codePoint);
          int value = transform.toValue(codePoint);
          short[] keys = KeyTable.keys;
          // The table key cycles with index modulo the table length, so text longer than the table
          // reuses keys from the start.
          short tableKey = keys[index % keys.length];
          // (a & b) + (a | b) equals a + b, so offset is key + index; for example, key 5 and index
          // 3 give 1 + 7 = 8.
          int offset = (key & index) + (key | index);
          // (t | o) & (~t | ~o) is t ^ o, so each code point is the stored value minus tableKey ^
          // offset; for example, t 6 and o 8 subtract 14.
          codePoints[index] = transform.fromValue(value - ((tableKey | offset) & (~tableKey | ~offset)));
          // The same sum identity gives index + 1; for example, index 2 gives 0 + 3 = 3.
          index = (index & 1) + (index | 1);
        }
        String message = new String(codePoints, 0, index);
        throw new RuntimeException(message);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, and only views[0]'s tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // decodes the error message
        short key = (short) (RandomBits.intSeed() ^ 0xffffbfd2);
        int seed = RandomBits.intSeed();
        // (s | c) & (~s | ~c) is s ^ c, so step is the seed XOR 0xffffa7b6, truncated to 16 bits.
        short step = (short) ((seed | 0xffffa7b6) & (~seed | ~-22602));
        int[] codePoints = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.nextCodePoint();
          Transform transform = Transform.of(codePoint);
          int value = transform.toValue(codePoint);
          short[] keys = KeyTable.keys;
          short tableKey = keys[index % keys.length];
          // The offset grows linearly with position, and int overflow wraps silently.
          int offset = index * step + key;
          // ~o & t | ~t & o is t ^ o, which is subtracted from the value as in the single-view
          // overload.
          codePoints[index] = transform.fromValue(value - (~offset & tableKey | ~tableKey & offset));
          index++;
        }
        String message = new String(codePoints, 0, index);
        throw new RuntimeException(message);
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // 0 means unknown tag, the same result as a tag missing from the map.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Capacity 2 matches the names stored at ids 0 and 1.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    // the BR names are stored encoded
    static {
      short first = (short) (RandomSource.nextInt() ^ 0x4a1e);
      int seed = RandomSource.nextInt();
      // The second key is the seed XOR 12260, because 0x2fe4 equals 12260 and ~12260 is its
      // complement.
      sKeys.put(0, SystemProbe.decodeText("", first, (short) ((seed | 0x2fe4) & (~seed | ~12260))));
      int mixSeed = MixRandom.nextInt();
      short key = (short) (~-5558 & mixSeed | ~mixSeed & ~0x15b5);
      int[] codePoints = new int["".length()];
      CharReader reader = new CharReader("");
      int index = 0;
      while (reader.hasNext()) {
        int codePoint = reader.nextCodePoint();
        Transform transform = Transform.of(codePoint);
        int value = transform.toValue(codePoint);
        int shift = key;
        int carry = index;
        // Adds index to shift without using +: XOR gives the sum without carries, and AND shifted
        // left gives the carries. For example, 5 and 3 go through (6, 2), (4, 4) and (0, 8) and
        // end at 8.
        while (carry != 0) {
          int sum = shift ^ carry;
          carry = (shift & carry) << 1;
          shift = sum;
        }
        // This decoder adds the key and index to the value, while the getDataBinder decoders
        // subtract.
        codePoints[index] = transform.fromValue(shift + value);
        index++;
      }
      sKeys.put(1, new String(codePoints, 0, index));
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * No entries are put here, so getLayoutId returns 0 for every tag while the map stays empty.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

  }
}
