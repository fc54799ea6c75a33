/*
 * Maps layouts and binding-variable ids to names for this module and lists the base adapters
 * mapper as its dependency. No layout entries are added to either lookup table in this class. So
 * getLayoutId returns 0, and getDataBinder returns null whenever its lookup yields 0.
 * InnerBrLookup fills its single entry, id 0, from a string decoded at class load.
 */
package com.dramevik.mobileid.common;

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
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.SeedVault;
import codec.StringDecoder;
import app.reflect.Transform;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as a layout it does
   * not handle.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is returned here so it is consulted alongside this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id that was never put.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive mapped id leads to the tag check. A view without a tag ends in a
    // RuntimeException whose message is built in the loop below.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        int key = MersenneRandom.key();
        short shift = (short) ((key | 0x3540) & (~key | ~13632));
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
          int ch = reader.next();
          Transform transform = Transform.of(ch);
          int addend = transform.decode(ch);
          // The expression ~a & b | ~b & a is a XOR b, so the addition below starts from index XOR
          // shift.
          int total = ~index & shift | ~shift & index;
          // bitwise addition of addend to total
          while (addend != 0) {
            int partial = total ^ addend;
            addend = (total & addend) << 1;
            total = partial;
          }
          codes[index] = transform.encode(total);
          // The sum (a & b) + (a | b) equals a + b, so this advances index by one.
          index = (index & 1) + (index | 1);
        }
        String message = new String(codes, 0, index);
        throw new RuntimeException(message);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        int key = SeedVault.key();
        short shift = (short) ((key | 0xfffffc38) & (~key | ~-968));
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
          int ch = reader.next();
          Transform transform = Transform.of(ch);
          int code = transform.decode(ch);
          // This sum equals 2 * shift. The next line subtracts doubled + shift + index, which is 3
          // * shift + index.
          int doubled = (shift & shift) + (shift | shift);
          codes[index] = transform.encode(code - ((doubled & shift) + (doubled | shift) + index));
          index = (index & 1) + (index | 1);
        }
        String message = new String(codes, 0, index);
        throw new RuntimeException(message);
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag missing from the map returns 0 instead of unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<>(0);
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      int key = RandomSource.key();
      // The key is combined with a constant through (a | c) & (~a | ~c), which is a XOR c. The
      // result is cut to a short and passed to StringDecoder.
      sKeys.put(0, StringDecoder.decode("", (short) ((key | 0x481d) & (~key | ~18461))));
    }
  }
}
