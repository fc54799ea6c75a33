/*
 * Maps the privacy module's layout resources to their generated binding classes and back. A static
 * table turns each R.layout id into an internal constant from 1 to 6. getDataBinder uses that
 * constant to pick a case, checks the root view's tag against an expected string built at runtime,
 * and then either constructs the matching binding or throws. getLayoutId and convertBrIdToString
 * read two nested lookup tables, and both tables are filled in once when their class initializes.
 * collectDependencies returns the mappers of other modules.
 */
package com.dramevik.mobileid.privacy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.privacy.databinding.ActivityAttributesConsentBindingImpl;
import com.dramevik.mobileid.privacy.databinding.ActivityAttributesSettingsBindingImpl;
import com.dramevik.mobileid.privacy.databinding.AttributeResponseItemBindingImpl;
import com.dramevik.mobileid.privacy.databinding.AttributeSettingsItemBindingImpl;
import com.dramevik.mobileid.privacy.databinding.FragmentPrivacySelectionBindingImpl;
import com.dramevik.mobileid.privacy.databinding.PrivacySelectionItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.reflect.AppUtils;
import app.reflect.CharReader;
import app.reflect.CodecUtils;
import reflect.KeyTable;
import app.reflect.MersenneRandom;
import app.reflect.MixRandom;
import app.reflect.RandomBits;
import app.reflect.RandomSeeds;
import app.reflect.RandomSource;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.SecurityUtils;
import app.reflect.SeedRandom;
import app.reflect.SeedVault;
import app.reflect.StateMixer;
import app.reflect.SystemUtils;
import app.reflect.Transform;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout constants start at 1 because SparseIntArray.get returns 0 for an absent key,
   * and 0 must keep meaning "not a layout of this module".
   */
  public static final int LAYOUT_ACTIVITYATTRIBUTESCONSENT = 1;

  public static final int LAYOUT_ACTIVITYATTRIBUTESSETTINGS = 2;

  public static final int LAYOUT_ATTRIBUTERESPONSEITEM = 3;

  public static final int LAYOUT_ATTRIBUTESETTINGSITEM = 4;

  public static final int LAYOUT_FRAGMENTPRIVACYSELECTION = 5;

  public static final int LAYOUT_PRIVACYSELECTIONITEM = 6;

  /**
   * Sized for the six entries put in the block below; it maps real resource ids to the small
   * constants that the switch in getDataBinder uses.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attributes_consent, LAYOUT_ACTIVITYATTRIBUTESCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attributes_settings, LAYOUT_ACTIVITYATTRIBUTESSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attribute_response_item, LAYOUT_ATTRIBUTERESPONSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attribute_settings_item, LAYOUT_ATTRIBUTESETTINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_selection, LAYOUT_FRAGMENTPRIVACYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_selection_item, LAYOUT_PRIVACYSELECTIONITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId from another module misses the table and yields 0, so it skips every branch and
    // the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag cannot be matched to a layout variant, so a null tag fails before the
      // switch rather than hitting equals on null.
      if(tag == null) {
        int seed = RandomBits.intSeed();
        int seed2 = RandomBits.intSeed();
        throw new RuntimeException(SecurityUtils.decodeMixed("", (short)((seed | 0xffff9525) & (~seed | ~-27355)), (short)(~-940 & seed2 | ~seed2 & ~0x3ab)));
      }
      // The expected tags and error messages are decoded at runtime.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYATTRIBUTESCONSENT: {
          int seed = MixRandom.nextSeed();
          short key = (short)(~-12742 & seed | ~seed & ~0x31c5);
          int[] codes = new int["".length()];
          CharReader reader = new CharReader("");
          int index = 0;
          while (reader.hasNext()) {
            int code = reader.next();
            Transform transform = Transform.of(code);
            // (key | index) & (~key | ~index) is key ^ index, so each code point is lowered by the
            // key XORed with its position.
            codes[index] = transform.fromCode(transform.toCode(code) - ((key | index) & (~key | ~index)));
            // (index & 1) + (index | 1) equals index + 1; for index 4 it is 0 + 5 = 5.
            index = (index & 1) + (index | 1);
          }
          // String.equals(Object) is false for a tag that is not a String, so such a tag also
          // leads to the exception.
          if (!new String(codes, 0, index).equals(tag)) {
            int messageSeed = RandomSource.nextInt();
            throw new IllegalArgumentException(ReflectiveCipherHelper.decode("", (short)(~24349 & messageSeed | ~messageSeed & 0x5f1d)) + tag);
          }
          return new ActivityAttributesConsentBindingImpl(component, view);
        }
        case  LAYOUT_ACTIVITYATTRIBUTESSETTINGS: {
          short key = (short)(SeedRandom.nextIntState() ^ 0xffffd873);
          int[] codes = new int["".length()];
          CharReader reader = new CharReader("");
          int index = 0;
          while (reader.hasNext()) {
            int code = reader.next();
            Transform transform = Transform.of(code);
            int value = transform.toCode(code);
            short[] keys = KeyTable.keys;
            // The table is indexed modulo its length, so positions past its end wrap around to
            // reuse the earlier entries.
            short tableKey = keys[index % keys.length];
            int sum = key;
            int carry = index;
            // Adds index to key using only bit operations. For sum 3 and carry 1 the steps give
            // (2, carry 2), then (0, carry 4), then (4, carry 0), which is 3 + 1 = 4.
            while (carry != 0) {
              int partial = sum ^ carry;
              carry = (sum & carry) << 1;
              sum = partial;
            }
            // ~sum & tableKey | ~tableKey & sum is sum ^ tableKey, so the subtracted amount is
            // (key + index) XOR the table entry.
            codes[index] = transform.fromCode(value - (~sum & tableKey | ~tableKey & sum));
            index++;
          }
          if (!new String(codes, 0, index).equals(tag)) {
            int seed = SeedRandom.nextIntState();
            int seed2 = SeedRandom.nextIntState();
            throw new IllegalArgumentException(SystemUtils.decodeMixed("", (short)((seed | 0xffffb5a2) & (~seed | ~-19038)), (short)(~-8328 & seed2 | ~seed2 & ~0x2087)) + tag);
          }
          return new ActivityAttributesSettingsBindingImpl(component, view);
        }
        case  LAYOUT_ATTRIBUTERESPONSEITEM: {
          int seed = SeedVault.getCachedHashCode();
          // A matching tag returns at once; the message text is built only on the failure path.
          if (SystemUtils.decode("", (short)(~26978 & seed | ~seed & 0x6962)).equals(tag)) {
            return new AttributeResponseItemBindingImpl(component, view);
          }
          StringBuilder builder = new StringBuilder();
          int seed2 = SeedVault.getCachedHashCode();
          short key = (short)(~25412 & seed2 | ~seed2 & 0x6344);
          int seed3 = SeedVault.getCachedHashCode();
          short step = (short)(~8393 & seed3 | ~seed3 & 0x20c9);
          int[] codes = new int["".length()];
          CharReader reader = new CharReader("");
          int index = 0;
          while (reader.hasNext()) {
            int code = reader.next();
            Transform transform = Transform.of(code);
            // Multiplication binds tighter than ^, so the subtracted amount is (index * step) ^
            // key; step sets how far the key moves at each position.
            codes[index] = transform.fromCode(transform.toCode(code) - (index * step ^ key));
            index++;
          }
          // The message is the built text followed by the actual tag, so the exception shows the
          // value that was found.
          String message = builder.append(new String(codes, 0, index)).append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_ATTRIBUTESETTINGSITEM: {
          short key = (short)(MersenneRandom.nextSeed() ^ 0xffffe0e0);
          int[] codes = new int["".length()];
          CharReader reader = new CharReader("");
          int index = 0;
          while (reader.hasNext()) {
            int code = reader.next();
            Transform transform = Transform.of(code);
            int value = transform.toCode(code);
            // mask is index ^ key, written out with AND, OR and NOT.
            int mask = ~index & key | ~key & index;
            // (mask & value) + (mask | value) equals mask + value, so this case adds its mask
            // where the first two cases subtract theirs.
            codes[index] = transform.fromCode((mask & value) + (mask | value));
            index = (index & 1) + (index | 1);
          }
          if (!new String(codes, 0, index).equals(tag)) {
            int seed = RandomSeeds.getCachedHash();
            throw new IllegalArgumentException(AppUtils.decode("", (short)(~-3441 & seed | ~seed & ~0xd70)) + tag);
          }
          return new AttributeSettingsItemBindingImpl(component, view);
        }
        case  LAYOUT_FRAGMENTPRIVACYSELECTION: {
          int seed = SeedRandom.nextIntState();
          // Only a mismatch is handled here; a matching tag falls through to constructing the
          // binding.
          if (!CodecUtils.decode("", (short)(~-4061 & seed | ~seed & ~0xfdc)).equals(tag)) {
            int seed2 = RandomBits.intSeed();
            int seed3 = RandomBits.intSeed();
            throw new IllegalArgumentException(CodecUtils.decodeMixed("", (short)(~-307 & seed2 | ~seed2 & ~0x132), (short)(~-22845 & seed3 | ~seed3 & ~0x593c)) + tag);
          }
          return new FragmentPrivacySelectionBindingImpl(component, view);
        }
        case  LAYOUT_PRIVACYSELECTIONITEM: {
          short key = (short)(RandomSeeds.getCachedHash() ^ 0xffffbcbb);
          int seed = RandomSeeds.getCachedHash();
          // key and the second argument come from separate calls to the same seed source, and both
          // are passed to decodeMixed.
          if (AppUtils.decodeMixed("", key, (short)((seed | 0xffffafd4) & (~seed | ~-20524))).equals(tag)) {
            return new PrivacySelectionItemBindingImpl(component, view);
          }
          StringBuilder builder = new StringBuilder();
          short base = (short)(RandomSeeds.getCachedHash() ^ 0xffffcba4);
          int seed2 = RandomSeeds.getCachedHash();
          short step = (short)(~-13700 & seed2 | ~seed2 & ~0x3583);
          int[] codes = new int["".length()];
          CharReader reader = new CharReader("");
          int index = 0;
          while (reader.hasNext()) {
            int code = reader.next();
            Transform transform = Transform.of(code);
            int value = transform.toCode(code);
            short[] keys = KeyTable.keys;
            short tableKey = keys[index % keys.length];
            // offset is 2 * base + index * step, which grows linearly with the position.
            int offset = base + base + index * step;
            // (a | b) & (~a | ~b) is a ^ b, so sum starts at tableKey ^ offset, and the loop below
            // adds value to it.
            int sum = (tableKey | offset) & (~tableKey | ~offset);
            while (value != 0) {
              int partial = sum ^ value;
              value = (sum & value) << 1;
              sum = partial;
            }
            codes[index] = transform.fromCode(sum);
            // Advances index by one; the same index also serves as the length passed to new
            // String.
            index = (index & 1) + (index | 1);
          }
          String message = builder.append(new String(codes, 0, index)).append(tag).toString();
          throw new IllegalArgumentException(message);
        }
      }
    }
    // Reached only for layouts missing from the table, because every case in the switch either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout with a non-null tag the method
      // falls through and returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        int seed = MixRandom.nextSeed();
        throw new RuntimeException(ReflectiveCipherHelper.unscrambleChars("", (short)((seed | 0xffffded1) & (~seed | ~-8495))));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Guards the lookup so that a null tag gives 0 rather than a map lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded, so an unknown tag returns 0, the same value as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids other than 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The data binding runtime merges these mappers with this one; the list is rebuilt on each
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.common.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.common.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Fills ids 0 to 3 once, when the class is first used. Each block builds its string
   * independently, with its own key taken from a seed source.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      {
        int seed = RandomSeeds.getCachedHash();
        short key = (short)((seed | 0xfffffd27) & (~seed | ~-729));
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          Transform transform = Transform.of(code);
          int value = transform.toCode(code);
          short[] keys = KeyTable.keys;
          short tableKey = keys[index % keys.length];
          // (key & index) + (key | index) equals key + index.
          int offset = (key & index) + (key | index);
          codes[index] = transform.fromCode(value - ((tableKey | offset) & (~tableKey | ~offset)));
          index++;
        }
        sKeys.put(0, new String(codes, 0, index));
      }
      {
        int seed = SeedRandom.nextIntState();
        short base = (short)((seed | 0xffffaf77) & (~seed | ~-20617));
        int seed2 = SeedRandom.nextIntState();
        short step = (short)((seed2 | 0xffffe7a1) & (~seed2 | ~-6239));
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          Transform transform = Transform.of(code);
          int value = transform.toCode(code);
          short[] keys = KeyTable.keys;
          // + and * bind tighter than ^, so the subtracted amount is the table entry XOR (index *
          // step + base).
          codes[index] = transform.fromCode(value - (keys[index % keys.length] ^ index * step + base));
          // Increments index by one using carry propagation; for index 3 the steps give 2, then 0,
          // then 4.
          int carry = 1;
          while (carry != 0) {
            int partial = index ^ carry;
            carry = (index & carry) << 1;
            index = partial;
          }
        }
        sKeys.put(1, new String(codes, 0, index));
      }
      {
        int seed = MixRandom.nextSeed();
        short key = (short)(~-8506 & seed | ~seed & ~0x2139);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          Transform transform = Transform.of(code);
          codes[index] = transform.fromCode(transform.toCode(code) - ((key | index) & (~key | ~index)));
          int carry = 1;
          while (carry != 0) {
            int partial = index ^ carry;
            carry = (index & carry) << 1;
            index = partial;
          }
        }
        sKeys.put(2, new String(codes, 0, index));
      }
      // Id 3 is filled from a helper call instead of an inline loop.
      sKeys.put(3, ReflectiveCipherHelper.decode("", (short)(StateMixer.nextSeed() ^ 0x5e5)));
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps each expected tag string to its layout resource id; if two of the computed strings were
     * equal, the later put would replace the earlier entry.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      {
        int seed = SeedRandom.nextIntState();
        short key = (short)(~-22022 & seed | ~seed & ~0x5605);
        short offset = (short)(SeedRandom.nextIntState() ^ 0xffff8479);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          Transform transform = Transform.of(code);
          int value = transform.toCode(code);
          // sum starts as key + index, and the loop below adds value to it without using +.
          int sum = key + index;
          while (value != 0) {
            int partial = sum ^ value;
            value = (sum & value) << 1;
            sum = partial;
          }
          // offset is taken from a second seed call and is subtracted after the addition.
          codes[index] = transform.fromCode(sum - offset);
          int carry = 1;
          while (carry != 0) {
            int partial = index ^ carry;
            carry = (index & carry) << 1;
            index = partial;
          }
        }
        sKeys.put(new String(codes, 0, index), R.layout.activity_attributes_consent);
      }
      sKeys.put(ReflectiveCipherHelper.unscrambleChars("", (short)(RandomBits.intSeed() ^ 0xffffc082)), R.layout.activity_attributes_settings);
      {
        int seed = RandomSource.nextInt();
        short base = (short)(~21918 & seed | ~seed & 0x559e);
        int seed2 = RandomSource.nextInt();
        short key = (short)((seed2 | 0x52a1) & (~seed2 | ~21153));
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          Transform transform = Transform.of(code);
          // base + index is subtracted before the key is added on the next line.
          int value = transform.toCode(code) - (base + index);
          // (value & key) + (value | key) equals value + key.
          codes[index] = transform.fromCode((value & key) + (value | key));
          index = (index & 1) + (index | 1);
        }
        sKeys.put(new String(codes, 0, index), R.layout.attribute_response_item);
      }
      {
        int seed = MersenneRandom.nextSeed();
        short key = (short)(~-5017 & seed | ~seed & ~0x1398);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          Transform transform = Transform.of(code);
          int value = transform.toCode(code);
          int offset = (key & index) + (key | index);
          // offset equals key + index, and (offset & value) + (offset | value) equals offset +
          // value, so each code point is raised by key plus its position.
          codes[index] = transform.fromCode((offset & value) + (offset | value));
          index = (index & 1) + (index | 1);
        }
        sKeys.put(new String(codes, 0, index), R.layout.attribute_settings_item);
      }
      int fragmentSeed = MixRandom.nextSeed();
      // The same R.layout id also appears in INTERNAL_LAYOUT_ID_LOOKUP, which links the two tables
      // for this layout.
      sKeys.put(AppUtils.decodeShifted("", (short)((fragmentSeed | 0xfffff2b1) & (~fragmentSeed | ~-3407))), R.layout.fragment_privacy_selection);
      int itemSeed = SeedRandom.nextIntState();
      // Both shorts come from successive calls to the same seed source, so the order of these
      // calls matters.
      sKeys.put(CodecUtils.decodeShifted("", (short)(~-12388 & itemSeed | ~itemSeed & ~0x3063), (short)(SeedRandom.nextIntState() ^ 0xffffc0f4)), R.layout.privacy_selection_item);
    }
  }
}
