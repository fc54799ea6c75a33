/*
 * Maps Android layout resource ids to generated binding classes for five remote-renewal fragment
 * layouts, and answers the data binding library's reverse lookups from tag text to layout id and
 * from BR id to name. INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a local constant from 1
 * to 5. getDataBinder switches on that constant and builds a binding only when the root view's tag
 * equals an expected text computed at call time. InnerLayoutIdLookup and InnerBrLookup fill their
 * maps in static initializers, so their texts are computed once, when each nested class is first
 * used. collectDependencies names the other mappers that cover layouts outside this module.
 */
package com.dramevik.mobileid.remoterenewal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.remoterenewal.databinding.FragmentRemoteRenewalAddressBindingImpl;
import com.dramevik.mobileid.remoterenewal.databinding.FragmentRemoteRenewalDataTransferBindingImpl;
import com.dramevik.mobileid.remoterenewal.databinding.FragmentRemoteRenewalInformationBindingImpl;
import com.dramevik.mobileid.remoterenewal.databinding.FragmentRemoteRenewalPaymentEntryBindingImpl;
import com.dramevik.mobileid.remoterenewal.databinding.FragmentRemoteRenewalRenewedSuccessfullyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import codec.CharCodec;
import app.reflect.CharReader;
import codec.KeyTable;
import codec.LabelDecoder;
import codec.MessageDecoder;
import app.reflect.MixRandom;
import codec.NameDecoder;
import codec.SeedBox;
import codec.SeedCache;
import codec.SeedHolder;
import codec.SeedStore;
import codec.SeedTable;
import app.reflect.SeedVault;
import app.reflect.StateMixer;
import codec.StringDecoder;
import codec.TagDecoder;
import codec.TextDecoder;

// All strings in this class are kept in encoded form and decoded at runtime.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not handled here.
   */
  public static final int LAYOUT_FRAGMENTREMOTERENEWALADDRESS = 1;

  public static final int LAYOUT_FRAGMENTREMOTERENEWALDATATRANSFER = 2;

  public static final int LAYOUT_FRAGMENTREMOTERENEWALINFORMATION = 3;

  public static final int LAYOUT_FRAGMENTREMOTERENEWALPAYMENTENTRY = 4;

  public static final int LAYOUT_FRAGMENTREMOTERENEWALRENEWEDSUCCESSFULLY = 5;

  /**
   * Capacity 5 matches the five entries put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    // Keys are generated R.layout resource ids and values are the local constants that the switch
    // in getDataBinder tests.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_renewal_address, LAYOUT_FRAGMENTREMOTERENEWALADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_renewal_data_transfer, LAYOUT_FRAGMENTREMOTERENEWALDATATRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_renewal_information, LAYOUT_FRAGMENTREMOTERENEWALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_renewal_payment_entry, LAYOUT_FRAGMENTREMOTERENEWALPAYMENTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_renewal_renewed_successfully, LAYOUT_FRAGMENTREMOTERENEWALRENEWEDSUCCESSFULLY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, fails the > 0 test and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view with no tag cannot be matched to a layout variant, so a RuntimeException is
      // thrown instead of returning null.
      if(tag == null) {
        // Only the low 16 bits of the XOR survive the short cast, so the key lies in the short
        // range.
        short key = (short) (SeedVault.getCachedHashCode() ^ 0x55a4);
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          CharCodec codec = CharCodec.forChar(code);
          // The expression ~index & key | ~key & index equals index ^ key, so each code point is
          // lowered by its position XOR the key.
          chars[index] = codec.encode(codec.decode(code) - (~index & key | ~key & index));
          // (index & 1) + (index | 1) equals index + 1, because a & b plus a | b is a + b; for
          // index 2 it gives 0 + 3 = 3.
          index = (index & 1) + (index | 1);
        }
        // The count is index, which has advanced once per code point read, so the String covers
        // exactly the filled slots.
        String message = new String(chars, 0, index);
        throw new RuntimeException(message);
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTREMOTERENEWALADDRESS: {
          int seed = MixRandom.nextInt();
          // Since ~-4736 is 0x127F, this is seed & 0x127F | ~seed & ~0x127F, the bitwise
          // complement of seed ^ 0x127F.
          short key = (short) (~-4736 & seed | ~seed & ~0x127f);
          int[] chars = new int["".length()];
          CharReader reader = new CharReader("");
          int index = 0;
          while (reader.hasNext()) {
            int code = reader.next();
            CharCodec codec = CharCodec.forChar(code);
            int decoded = codec.decode(code);
            short[] table = KeyTable.values;
            short tableKey = table[index % table.length];
            int sum = key;
            int carry = index;
            // Ripple addition without +: XOR adds bits without carry, AND shifted left yields the
            // carry, repeated until no carry remains; key 5 and index 3 pass through sums 6, 4, 0
            // and end at 8.
            while (carry != 0) {
              int partial = sum ^ carry;
              carry = (sum & carry) << 1;
              sum = partial;
            }
            // The subtracted amount is the table entry XOR (key + index); table entries are taken
            // by index modulo the table length, so they repeat for long input.
            chars[index] = codec.encode(decoded - (~sum & tableKey | ~tableKey & sum));
            // Same ripple addition with a carry of 1, which advances index by exactly one.
            int step = 1;
            while (step != 0) {
              int partial = index ^ step;
              step = (index & step) << 1;
              index = partial;
            }
          }
          // Only a tag equal to the computed text yields the address binding; any other tag leads
          // to the exception below, which ends with the tag.
          if(new String(chars, 0, index).equals(tag)) {
            return new FragmentRemoteRenewalAddressBindingImpl(component, view);
          }
          // SeedTable.seed() is called twice, once for each of the two keys handed to the decoder.
          short messageKey = (short) (SeedTable.seed() ^ 0xffffcead);
          int messageSeed = SeedTable.seed();
          throw new IllegalArgumentException(StringDecoder.decodeWithKeys("",
              messageKey, (short) ((messageSeed | 0xffffe725) & (~messageSeed | ~-6363))) + tag);
        }
        case  LAYOUT_FRAGMENTREMOTERENEWALDATATRANSFER: {
          // The expected tag comes from a single-key decode whose key is the SeedStore seed XOR
          // 0x6da4, cut to a short.
          if(StringDecoder.decode("", (short) (SeedStore.seed() ^ 0x6da4)).equals(tag)) {
            return new FragmentRemoteRenewalDataTransferBindingImpl(component, view);
          }
          // Two separate seed() calls are made; each feeds one of the two keys for the message
          // decoder.
          int seed = SeedCache.seed();
          int secondSeed = SeedCache.seed();
          throw new IllegalArgumentException(TextDecoder.decodeWithKeys("",
              (short) (~-31891 & seed | ~seed & ~0x7c92), (short) (~-16737 & secondSeed | ~secondSeed & ~0x4160)) + tag);
        }
        case  LAYOUT_FRAGMENTREMOTERENEWALINFORMATION: {
          int seed = SeedHolder.seed();
          // The pattern (x | c) & (~x | ~c) equals x ^ c; here ~-7273 is the bitwise complement of
          // 0xffffe397, so the key is seed ^ 0xffffe397.
          if(NameDecoder.decode("", (short) ((seed | 0xffffe397) & (~seed | ~-7273))).equals(tag)) {
            return new FragmentRemoteRenewalInformationBindingImpl(component, view);
          }
          int messageSeed = SeedStore.seed();
          // ~690 & s | ~s & 0x2b2 is s ^ 690, since 0x2b2 is 690.
          throw new IllegalArgumentException(LabelDecoder.decode("",
              (short) (~690 & messageSeed | ~messageSeed & 0x2b2)) + tag);
        }
        case  LAYOUT_FRAGMENTREMOTERENEWALPAYMENTENTRY: {
          if(TagDecoder.decode("", (short) (SeedHolder.seed() ^ 0xffffe30a)).equals(tag)) {
            return new FragmentRemoteRenewalPaymentEntryBindingImpl(component, view);
          }
          // The builder starts empty and receives only the decoded message followed by the tag.
          StringBuilder builder = new StringBuilder();
          int seed = SeedBox.seed();
          // Again (x | c) & (~x | ~c), so the key is seed ^ 0xffffed13 truncated to a short.
          short key = (short) ((seed | 0xffffed13) & (~seed | ~-4845));
          int secondSeed = SeedBox.seed();
          short multiplier = (short) (~-17781 & secondSeed | ~secondSeed & ~0x4574);
          int[] chars = new int["".length()];
          CharReader reader = new CharReader("");
          int index = 0;
          while (reader.hasNext()) {
            int code = reader.next();
            CharCodec codec = CharCodec.forChar(code);
            int decoded = codec.decode(code);
            // The product uses int arithmetic and may overflow for large indexes; only its low
            // bits matter after mixing and encoding.
            int product = index * multiplier;
            // mixed is key XOR product, so the per-position amount changes with every index step.
            int mixed = ~key & product | ~product & key;
            // (mixed & decoded) + (mixed | decoded) equals mixed + decoded, so this position adds
            // rather than subtracts.
            chars[index] = codec.encode((mixed & decoded) + (mixed | decoded));
            index = (index & 1) + (index | 1);
          }
          throw new IllegalArgumentException(builder.append(new String(chars, 0, index)).append(tag).toString());
        }
        case  LAYOUT_FRAGMENTREMOTERENEWALRENEWEDSUCCESSFULLY: {
          int seed = MixRandom.nextInt();
          int secondSeed = MixRandom.nextInt();
          // Two independent MixRandom values build the two keys, each through the x ^ c identity.
          if(LabelDecoder.decodeWithKeys("",
              (short) ((seed | 0xffffd663) & (~seed | ~-10653)), (short) (~-24090 & secondSeed | ~secondSeed & ~0x5e19))
              .equals(tag)) {
            return new FragmentRemoteRenewalRenewedSuccessfullyBindingImpl(component, view);
          }
          short messageKey = (short) (SeedTable.seed() ^ 0xffffcd22);
          int messageSeed = SeedTable.seed();
          throw new IllegalArgumentException(MessageDecoder.decodeWithKeys("",
              messageKey, (short) ((messageSeed | 0xffff931a) & (~messageSeed | ~-27878))) + tag);
        }
      }
    }
    // Reached when the layout is not in the lookup; a tagged, known layout always returns from its
    // case or throws.
    return null;
  }

  /**
   * Variant for layouts with several root views; only views[0] carries the tag that is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root to inspect, so null is returned before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout with a tagged first root no case builds a binding, so the method returns
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        int seed = SeedTable.seed();
        short key = (short) (~-14518 & seed | ~seed & ~0x38b5);
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          CharCodec codec = CharCodec.forChar(code);
          // (key & index) + (key | index) is key + index, subtracted from each code point.
          chars[index] = codec.encode(codec.decode(code) - ((key & index) + (key | index)));
          int step = 1;
          while (step != 0) {
            int partial = index ^ step;
            step = (index & step) << 1;
            index = partial;
          }
        }
        String message = new String(chars, 0, index);
        throw new RuntimeException(message);
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag would fail the HashMap lookup meaning, so it is answered with 0, the same value
    // as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static block, which fills sKeys with five
    // tag texts.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids other than the three stored keys 0, 1 and 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mapper instances added; a new instance of each is created on
    // every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dramevik.mid.error.DataBinderMapperImpl());
    result.add(new com.dramevik.mid.unlock.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.common.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.common.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds three names keyed by BR ids 0 to 2, each computed once when the class is first loaded.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      int firstSeed = SeedTable.seed();
      short firstKey = (short) ((firstSeed | 0xffffcf4a) & (~firstSeed | ~-12470));
      int[] firstChars = new int["".length()];
      CharReader firstReader = new CharReader("");
      int firstIndex = 0;
      while (firstReader.hasNext()) {
        int code = firstReader.next();
        CharCodec codec = CharCodec.forChar(code);
        int decoded = codec.decode(code);
        short[] table = KeyTable.values;
        short tableKey = table[firstIndex % table.length];
        // shifted is key plus index; the next line XORs it with the table entry through the (a |
        // b) & (~a | ~b) identity.
        int shifted = firstKey + firstIndex;
        firstChars[firstIndex] = codec.encode(decoded - ((tableKey | shifted) & (~tableKey | ~shifted)));
        firstIndex = (firstIndex & 1) + (firstIndex | 1);
      }
      sKeys.put(0, new String(firstChars, 0, firstIndex));

      int secondSeed = SeedBox.seed();
      short secondKey = (short) ((secondSeed | 0xffffd120) & (~secondSeed | ~-12000));
      int multiplierSeed = SeedBox.seed();
      short multiplier = (short) ((multiplierSeed | 0xfffff9c5) & (~multiplierSeed | ~-1595));
      int[] secondChars = new int["".length()];
      CharReader secondReader = new CharReader("");
      int secondIndex = 0;
      while (secondReader.hasNext()) {
        int code = secondReader.next();
        CharCodec codec = CharCodec.forChar(code);
        int decoded = codec.decode(code);
        short[] table = KeyTable.values;
        short tableKey = table[secondIndex % table.length];
        // The ripple loop below adds secondKey to index times multiplier, giving index *
        // multiplier + secondKey.
        int sum = secondIndex * multiplier;
        int carry = secondKey;
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        // Each code point is lowered by the table entry XOR that sum.
        secondChars[secondIndex] = codec.encode(decoded - (tableKey ^ sum));
        secondIndex = (secondIndex & 1) + (secondIndex | 1);
      }
      sKeys.put(1, new String(secondChars, 0, secondIndex));

      int thirdSeed = MixRandom.nextInt();
      // The third name comes from a single-key decode keyed by a MixRandom value XOR 0x2086
      // through the complement pattern.
      sKeys.put(2, MessageDecoder.decode("", (short) (~-8327 & thirdSeed | ~thirdSeed & ~0x2086)));
    }
  }

  /**
   * Maps each tag text to its R.layout id; getLayoutId reads it, and the keys must match the texts
   * checked in getDataBinder for the same layouts.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // Key is the SeedVault cached hash XOR 0x33a8, truncated to 16 bits.
      short addressKey = (short) (SeedVault.getCachedHashCode() ^ 0x33a8);
      int[] addressChars = new int["".length()];
      CharReader addressReader = new CharReader("");
      int addressIndex = 0;
      while (addressReader.hasNext()) {
        int code = addressReader.next();
        CharCodec codec = CharCodec.forChar(code);
        addressChars[addressIndex] = codec.encode(codec.decode(code) - ((addressKey & addressIndex) + (addressKey | addressIndex)));
        int step = 1;
        while (step != 0) {
          int partial = addressIndex ^ step;
          step = (addressIndex & step) << 1;
          addressIndex = partial;
        }
      }
      sKeys.put(new String(addressChars, 0, addressIndex), R.layout.fragment_remote_renewal_address);

      // Two separate MixRandom draws give the per-position base key and a fixed offset.
      short transferKey = (short) (MixRandom.nextInt() ^ 0xffffe4c4);
      short transferOffset = (short) (MixRandom.nextInt() ^ 0xffffa05e);
      int[] transferChars = new int["".length()];
      CharReader transferReader = new CharReader("");
      int transferIndex = 0;
      while (transferReader.hasNext()) {
        int code = transferReader.next();
        CharCodec codec = CharCodec.forChar(code);
        int decoded = codec.decode(code);
        int shifted = transferKey + transferIndex;
        // (shifted & decoded) + (shifted | decoded) is shifted + decoded, so the result is decoded
        // + key + index - offset.
        transferChars[transferIndex] = codec.encode((shifted & decoded) + (shifted | decoded) - transferOffset);
        transferIndex = (transferIndex & 1) + (transferIndex | 1);
      }
      sKeys.put(new String(transferChars, 0, transferIndex), R.layout.fragment_remote_renewal_data_transfer);

      short informationKey = (short) (StateMixer.getCachedHashCode() ^ 0x7d8e);
      int[] informationChars = new int["".length()];
      CharReader informationReader = new CharReader("");
      int informationIndex = 0;
      while (informationReader.hasNext()) {
        int code = informationReader.next();
        CharCodec codec = CharCodec.forChar(code);
        int decoded = codec.decode(code);
        // sum starts at three times the key plus the index; the loop then ripple-adds decoded into
        // it, consuming decoded as the carry.
        int sum = informationKey + informationKey + informationKey + informationIndex;
        while (decoded != 0) {
          int partial = sum ^ decoded;
          decoded = (sum & decoded) << 1;
          sum = partial;
        }
        informationChars[informationIndex] = codec.encode(sum);
        int step = 1;
        while (step != 0) {
          int partial = informationIndex ^ step;
          step = (informationIndex & step) << 1;
          informationIndex = partial;
        }
      }
      sKeys.put(new String(informationChars, 0, informationIndex), R.layout.fragment_remote_renewal_information);

      int paymentSeed = StateMixer.getCachedHashCode();
      // Since 17217 is 0x4341, this is paymentSeed ^ 0x4341; the offset on the next lines uses
      // 27988, which is 0x6d54, the same way.
      short paymentKey = (short) ((paymentSeed | 0x4341) & (~paymentSeed | ~17217));
      int paymentOffsetSeed = StateMixer.getCachedHashCode();
      short paymentOffset = (short) ((paymentOffsetSeed | 0x6d54) & (~paymentOffsetSeed | ~27988));
      int[] paymentChars = new int["".length()];
      CharReader paymentReader = new CharReader("");
      int paymentIndex = 0;
      while (paymentReader.hasNext()) {
        int code = paymentReader.next();
        CharCodec codec = CharCodec.forChar(code);
        int decoded = codec.decode(code);
        int sum = paymentKey;
        int carry = paymentIndex;
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        // Each code point becomes decoded - (key + index) + offset, with key + index from the
        // ripple loop above.
        paymentChars[paymentIndex] = codec.encode(decoded - sum + paymentOffset);
        int step = 1;
        while (step != 0) {
          int partial = paymentIndex ^ step;
          step = (paymentIndex & step) << 1;
          paymentIndex = partial;
        }
      }
      sKeys.put(new String(paymentChars, 0, paymentIndex), R.layout.fragment_remote_renewal_payment_entry);

      int renewedSeed = SeedStore.seed();
      // The last entry uses a single-key decode keyed by the SeedStore seed XOR 0x6405, since
      // 25605 is 0x6405.
      sKeys.put(TextDecoder.decode("", (short) ((renewedSeed | 0x6405) & (~renewedSeed | ~25605))), R.layout.fragment_remote_renewal_renewed_successfully);
    }
  }
}
