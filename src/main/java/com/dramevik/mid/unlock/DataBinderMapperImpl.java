/*
 * Resolves this module's two binding layouts, the unlock activity and the PIN unlock fragment. A
 * global layout id maps to a local number, the root view's tag must equal a decoded expected tag,
 * and then the matching binding class is built. collectDependencies names four other mappers,
 * including the smartsdk one, for the framework to consult. The name table and the tag-to-layout
 * map decode their strings once, in static blocks of nested classes that run on first use.
 */
package com.dramevik.mid.unlock;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mid.unlock.databinding.ActivityUnlockAppBindingImpl;
import com.dramevik.mid.unlock.databinding.FragmentPinUnlockBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.reflect.AppUtils;
import app.reflect.CharReader;
import app.reflect.CodecUtils;
import decoder.KeyTable;
import app.reflect.MersenneRandom;
import app.reflect.RandomBits;
import app.reflect.RandomSeeds;
import app.reflect.RandomSource;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.SeedRandom;
import app.reflect.SeedVault;
import app.reflect.SystemProbe;
import app.reflect.Transform;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because 0 is SparseIntArray's value for a missing key.
   */
  public static final int LAYOUT_ACTIVITYUNLOCKAPP = 1;

  public static final int LAYOUT_FRAGMENTPINUNLOCK = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    // The static block fills both entries before any method of the class can run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unlock_app, LAYOUT_ACTIVITYUNLOCKAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin_unlock, LAYOUT_FRAGMENTPINUNLOCK);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dramevik.mid.smartsdk.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.common.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.common.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, 1 or 2.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        int seed = MersenneRandom.computeSeed();
        // The key is the seed XOR 0xffffb5f7, truncated to 16 bits, since -18953 is that same
        // constant.
        throw new RuntimeException(CodecUtils.decodeWithOffset("",
            (short) ((seed | 0xffffb5f7) & (~seed | ~-18953))));
      }
      // A local number other than 1 or 2 matches no case and falls through to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYUNLOCKAPP: {
          // decodes the expected layout tag
          int stateSeed = SeedRandom.nextIntState();
          // Keeps the seed's bits where 0x6edf is set and its inverted bits elsewhere, then
          // truncates the result to 16 bits.
          short key = (short) (~-28385 & stateSeed | ~stateSeed & ~0x6ee0);
          short step = (short) (SeedRandom.nextIntState() ^ 0xffff8eb2);
          int[] codePoints = new int["".length()];
          CharReader reader = new CharReader("");
          int index = 0;
          while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            Transform transform = Transform.of(codePoint);
            int value = transform.toValue(codePoint);
            int offset = index * step;
            // ~k & o | ~o & k is k ^ o, so with k 3 and o 5 the value is raised by 6.
            codePoints[index] = transform.fromValue((~key & offset | ~offset & key) + value);
            index++;
          }
          // String.equals is false for a tag that is not a String, so such a tag also reaches the
          // exception.
          if (new String(codePoints, 0, index).equals(tag)) {
            return new ActivityUnlockAppBindingImpl(component, view);
          }
          int errorSeed = SeedRandom.nextIntState();
          // The actual tag is appended to the decoded message to show what was found.
          throw new IllegalArgumentException(ReflectiveCipherHelper.unscrambleString("",
              (short) (~-30252 & errorSeed | ~errorSeed & ~0x762b)) + tag);
        }
        case  LAYOUT_FRAGMENTPINUNLOCK: {
          // Both keys are a cached hash XORed with a constant, and the decoded tag is compared
          // like the activity's.
          if (SystemProbe.decodeString("", (short) (RandomSeeds.getCachedHash() ^ 0xffffa96b),
              (short) (RandomSeeds.getCachedHash() ^ 0xffffd5d4)).equals(tag)) {
            return new FragmentPinUnlockBindingImpl(component, view);
          }
          int sourceSeed = RandomSource.nextInt();
          throw new IllegalArgumentException(AppUtils.decodeText("",
              (short) (~12417 & sourceSeed | ~sourceSeed & 0x3081)) + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // Only views[0]'s tag is checked, and no multi-view binding is built even when the tag is
      // present.
      if(tag == null) {
        // decodes the error message
        int seed = RandomBits.intSeed();
        short key = (short) (~-1013 & seed | ~seed & ~0x3f4);
        int[] codePoints = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.nextCodePoint();
          Transform transform = Transform.of(codePoint);
          int value = transform.toValue(codePoint);
          int shift = key;
          // Adding key to itself doubles it; for example, 3 becomes 0 with carry 6, then 6.
          int carry = key;
          while (carry != 0) {
            int sum = shift ^ carry;
            carry = (shift & carry) << 1;
            shift = sum;
          }
          // The sum identity makes offset 2 * key + index, which is then added to the value.
          int offset = (shift & index) + (shift | index);
          codePoints[index] = transform.fromValue((offset & value) + (offset | value));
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
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Capacity 3 matches the names put at ids 0, 1 and 2.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    // the BR names are stored encoded
    static {
      int sourceSeed = RandomSource.nextInt();
      // ~c & s | ~s & c is s ^ c, and 0x61e8 equals 25064, so firstKey is the seed XOR 25064.
      short firstKey = (short) (~25064 & sourceSeed | ~sourceSeed & 0x61e8);
      int[] firstCodePoints = new int["".length()];
      CharReader firstReader = new CharReader("");
      int firstIndex = 0;
      while (firstReader.hasNext()) {
        int codePoint = firstReader.nextCodePoint();
        Transform transform = Transform.of(codePoint);
        int value = transform.toValue(codePoint);
        int shift = firstKey;
        int carry = firstIndex;
        while (carry != 0) {
          int sum = shift ^ carry;
          carry = (shift & carry) << 1;
          shift = sum;
        }
        // Each code point becomes value + firstKey + firstIndex.
        firstCodePoints[firstIndex] = transform.fromValue(shift + value);
        firstIndex++;
      }
      sKeys.put(0, new String(firstCodePoints, 0, firstIndex));
      short secondKey = (short) (RandomBits.intSeed() ^ 0xffffe9c6);
      int[] secondCodePoints = new int["".length()];
      CharReader secondReader = new CharReader("");
      int secondIndex = 0;
      while (secondReader.hasNext()) {
        int codePoint = secondReader.nextCodePoint();
        Transform transform = Transform.of(codePoint);
        int value = transform.toValue(codePoint);
        short[] keys = KeyTable.keys;
        short tableKey = keys[secondIndex % keys.length];
        // offset is 2 * secondKey + secondIndex; XORed with the cycling table key, it is added to
        // the value.
        int doubled = secondKey + secondKey;
        int offset = (doubled & secondIndex) + (doubled | secondIndex);
        int mixed = (tableKey | offset) & (~tableKey | ~offset);
        secondCodePoints[secondIndex] = transform.fromValue((mixed & value) + (mixed | value));
        secondIndex++;
      }
      sKeys.put(1, new String(secondCodePoints, 0, secondIndex));
      int vaultSeed = SeedVault.getCachedHashCode();
      // Both keys are the same XOR form: 0x296f equals 10607 and 0x262b equals 9771.
      short thirdKey = (short) (~10607 & vaultSeed | ~vaultSeed & 0x296f);
      int vaultSeed2 = SeedVault.getCachedHashCode();
      short thirdOffset = (short) (~9771 & vaultSeed2 | ~vaultSeed2 & 0x262b);
      int[] thirdCodePoints = new int["".length()];
      CharReader thirdReader = new CharReader("");
      int thirdIndex = 0;
      while (thirdReader.hasNext()) {
        int codePoint = thirdReader.nextCodePoint();
        Transform transform = Transform.of(codePoint);
        // Each code point becomes value - (thirdKey + thirdIndex) - thirdOffset.
        thirdCodePoints[thirdIndex] = transform.fromValue(transform.toValue(codePoint)
            - ((thirdKey & thirdIndex) + (thirdKey | thirdIndex)) - thirdOffset);
        int increment = 1;
        // Adds 1 to thirdIndex with carries; for example, 3 goes through 2, 0 and ends at 4.
        while (increment != 0) {
          int sum = thirdIndex ^ increment;
          increment = (thirdIndex & increment) << 1;
          thirdIndex = sum;
        }
      }
      sKeys.put(2, new String(thirdCodePoints, 0, thirdIndex));
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the decoded tags and values the layout ids, which getLayoutId returns.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    // the layout tags are stored encoded
    static {
      Integer activityLayout = R.layout.activity_unlock_app;
      int seed = MersenneRandom.computeSeed();
      // The key is the seed XOR 0xffffc26d, since -15763 is that constant.
      short key = (short) ((seed | 0xffffc26d) & (~seed | ~-15763));
      int seed2 = MersenneRandom.computeSeed();
      short offsetKey = (short) ((seed2 | 0xffffc291) & (~seed2 | ~-15727));
      int[] activityCodePoints = new int["".length()];
      CharReader activityReader = new CharReader("");
      int activityIndex = 0;
      while (activityReader.hasNext()) {
        int codePoint = activityReader.nextCodePoint();
        Transform transform = Transform.of(codePoint);
        int value = transform.toValue(codePoint);
        int shift = (key & activityIndex) + (key | activityIndex);
        // Adds value into shift with carries until value is 0, leaving key + index + value.
        while (value != 0) {
          int sum = shift ^ value;
          value = (shift & value) << 1;
          shift = sum;
        }
        activityCodePoints[activityIndex] = transform.fromValue(shift + offsetKey);
        // The sum identity advances activityIndex by 1.
        activityIndex = (activityIndex & 1) + (activityIndex | 1);
      }
      sKeys.put(new String(activityCodePoints, 0, activityIndex), activityLayout);
      Integer pinLayout = R.layout.fragment_pin_unlock;
      short pinKey = (short) (MersenneRandom.computeSeed() ^ 0xffffa104);
      short step = (short) (MersenneRandom.computeSeed() ^ 0xffff908c);
      int[] pinCodePoints = new int["".length()];
      CharReader pinReader = new CharReader("");
      int pinIndex = 0;
      while (pinReader.hasNext()) {
        int codePoint = pinReader.nextCodePoint();
        Transform transform = Transform.of(codePoint);
        int value = transform.toValue(codePoint);
        short[] keys = KeyTable.keys;
        short tableKey = keys[pinIndex % keys.length];
        // (a & a) + (a | a) doubles pinKey, and the loop below adds pinIndex * step.
        int shift = (pinKey & pinKey) + (pinKey | pinKey);
        int carry = pinIndex * step;
        while (carry != 0) {
          int sum = shift ^ carry;
          carry = (shift & carry) << 1;
          shift = sum;
        }
        // XORs the running offset with the cycling table key, and the next loop adds the value to
        // it.
        int mixed = ~shift & tableKey | ~tableKey & shift;
        while (value != 0) {
          int sum = mixed ^ value;
          value = (mixed & value) << 1;
          mixed = sum;
        }
        pinCodePoints[pinIndex] = transform.fromValue(mixed);
        int increment = 1;
        while (increment != 0) {
          int sum = pinIndex ^ increment;
          increment = (pinIndex & increment) << 1;
          pinIndex = sum;
        }
      }
      // Stores the decoded PIN fragment tag against its layout id, the second of the two entries.
      sKeys.put(new String(pinCodePoints, 0, pinIndex), pinLayout);
    }
  }
}
