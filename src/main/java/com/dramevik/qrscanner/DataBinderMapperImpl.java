/*
 * Builds binding objects for this module's single data-bound layout and maps ids and tags back to
 * names. getDataBinder first turns the framework layout id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view must then carry a tag equal to a string decoded on the
 * spot before a FragmentScanBindingImpl is created. collectDependencies hands back two further
 * mappers for the framework to consult. The two inner lookup classes fill their tables with
 * strings decoded when the class loads: one is keyed by BR id, the other by layout tag.
 */
package com.dramevik.qrscanner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.qrscanner.databinding.FragmentScanBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.reflect.AppUtils;
import app.reflect.CharReader;
import app.reflect.CodecUtils;
import app.reflect.MersenneRandom;
import app.reflect.NetUtil;
import app.reflect.SecurityUtils;
import app.reflect.SeedRandom;
import app.reflect.SeedVault;
import app.reflect.StateMixer;
import app.reflect.SystemProbe;
import app.reflect.Transform;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_FRAGMENTSCAN = 1;

  /**
   * Holds one entry. A layout id that is not stored here reads back as 0, which both getDataBinder
   * overloads treat as not handled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout does not belong to this mapper, so control drops to the final return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is an error here, not a null result: the exception message is decoded from a
      // literal keyed by StateMixer's cached hash.
      if(tag == null) {
        final int hash = StateMixer.getCachedHashCode();
        throw new RuntimeException(AppUtils.decodeWithTable("", (short)(hash ^ 27409)));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSCAN: {
          // Decode the tag the layout is expected to carry
          final int seed = SeedRandom.nextIntState();
          final short shift = (short)(seed ^ -15946);
          final int seed1 = SeedRandom.nextIntState();
          final short offset = (short)(seed1 ^ -32160);
          int[] decodedTag = new int["".length()];
          CharReader reader = new CharReader("");
          int index = 0;
          while (reader.hasNext()) {
            int current = reader.nextChar();
            Transform transform = Transform.select(current);
            decodedTag[index] = transform.decode(transform.measure(current) - (shift + index) + offset);
            index++;
          }
          // Only an exact equals match builds the binding. Any other tag falls to the
          // IllegalArgumentException, whose decoded message has the tag appended.
          if(new String(decodedTag, 0, index).equals(tag)) {
            return new FragmentScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException(NetUtil.decodeString("", (short)(SeedVault.getCachedHashCode() ^ 21755)) + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This overload checks only that the first view has a tag. Even when a tag is present, no
    // branch builds a binding, so it ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        final int seed = SeedRandom.nextIntState();
        final int seed1 = SeedRandom.nextIntState();
        throw new RuntimeException(CodecUtils.decodeShifted("", (short)(seed ^ -9743), (short)(seed1 ^ -8916)));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without consulting the map. Unknown tags also give 0 through the null
    // check on the boxed value.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id other than the two stored, 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Entry 0 is decoded with two keys taken from successive SeedRandom states.
      final int seed = SeedRandom.nextIntState();
      final int seed1 = SeedRandom.nextIntState();
      sKeys.put(0, SecurityUtils.decodeString("", (short)(seed ^ -26235), (short)(seed1 ^ -6207)));
      final int seed2 = MersenneRandom.computeSeed();
      // For entry 1 the shift from MersenneRandom.computeSeed is added three times, together with
      // the character's position and its measured value.
      final short shift = (short)(seed2 ^ -14540);
      int[] decodedKey = new int["".length()];
      CharReader reader = new CharReader("");
      int index = 0;
      while (reader.hasNext()) {
        int current = reader.nextChar();
        Transform transform = Transform.select(current);
        decodedKey[index] = transform.decode(shift + shift + shift + index + transform.measure(current));
        index++;
      }
      sKeys.put(1, new String(decodedKey, 0, index));
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * A single entry that maps a decoded tag string to the scan layout id. getLayoutId reads it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      final Integer layoutId = com.dramevik.qrscanner.R.layout.fragment_scan;
      final int hash = StateMixer.getCachedHashCode();
      // Both decode keys come from separate StateMixer.getCachedHashCode calls, each XORed with
      // its own constant.
      sKeys.put(SystemProbe.decodeText("", (short)(hash ^ 2178), (short)(StateMixer.getCachedHashCode() ^ 9209)), layoutId);
    }
  }
}
