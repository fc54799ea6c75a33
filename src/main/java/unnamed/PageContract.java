/*
 * Builds the content URIs, URI strings and column-name arrays for two tables reached through a
 * content provider, all reassembled at run time from stored literals. The outer getContentUri
 * joins a decoded prefix with the label that uriProvider returns for the context. Each nested
 * class appends its own decoded path segment to that base URI. Every accessor computes its value
 * once, stores it in a public static field and returns the stored value from then on, so the
 * context given to the first call decides the result. Column names are decoded once, in static
 * initializers, when each nested class is first used.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.BaseColumns;

import app.reflect.AppUtils;
import app.reflect.CharReader;
import codec.CipherHelper;
import app.reflect.CodecUtils;
import codec.KeyTable;
import app.reflect.MersenneRandom;
import app.reflect.MixRandom;
import app.reflect.RandomBits;
import app.reflect.RandomSeeds;
import app.reflect.RandomSource;
import app.reflect.SecurityUtils;
import app.reflect.SeedRandom;
import app.reflect.SeedVault;
import app.reflect.SystemProbe;
import codec.TableDecoder;
import app.reflect.Transform;

public final class PageContract {
    /**
     * Holds the base URI after the first getContentUri call. Once this is non-null it is returned
     * unchanged, and both nested classes build their URIs on it.
     */
    public static Uri cachedUri;

    /**
     * On a miss, concatenates the decoded prefix with uriProvider.labelFor(context) and parses the
     * result. The context is consulted only while the cache is empty.
     */
    public static Uri getContentUri(Context context) {
        Uri uri = cachedUri;

        if (uri == null) {
            String uriString = CodecUtils.decodeShifted("", (short) (SeedVault.getCachedHashCode() ^ 8402), (short) (SeedVault.getCachedHashCode() ^ 4860)) + uriProvider.labelFor(context);
            uri = Uri.parse(uriString);
        }

        // Writes the cache on both paths; on a hit this stores the value that was just read.
        cachedUri = uri;
        return uri;
    }

    /**
     * Names and URIs for the first table. The three Uri and String fields are filled lazily by
     * their accessors, while columns is fixed when the class initializes.
     */
    public static final class PageColumns implements BaseColumns {
        public static Uri contentUri;
        public static String uriString;
        public static String uriPrefix;
        public static final String[] columns;

        static {
            // Each column name is decoded with its own key. The key comes from a seed call mixed
            // with a constant and cast to short, so it is the low 16 bits sign-extended.
            int firstSeed = RandomSeeds.getCachedHash();
            short firstKey = (short) (~-12981 & firstSeed | ~firstSeed & ~0x32b4);
            int[] firstChars = new int["".length()];
            CharReader firstReader = new CharReader("");
            int firstIndex = 0;
            while (firstReader.hasNext()) {
                int codePoint = firstReader.next();
                Transform transform = Transform.of(codePoint);
                // Subtracts key XOR position. With key 6 at index 3 the shift is 5, giving
                // encode(value - 5).
                firstChars[firstIndex] = transform.encode(transform.decode(codePoint) - (firstKey ^ firstIndex));
                firstIndex++;
            }
            String firstColumn = new String(firstChars, 0, firstIndex);
            short secondKey = (short) (MersenneRandom.computeSeed() ^ 0xffffcfc1);
            int[] secondChars = new int["".length()];
            CharReader secondReader = new CharReader("");
            int secondIndex = 0;
            while (secondReader.hasNext()) {
                int codePoint = secondReader.next();
                Transform transform = Transform.of(codePoint);
                // (a & b) + (a | b) equals a + b, so this subtracts key + index. Key 10 at index 2
                // removes 12.
                secondChars[secondIndex] = transform.encode(transform.decode(codePoint) - ((secondKey & secondIndex) + (secondKey | secondIndex)));
                secondIndex++;
            }
            String secondColumn = new String(secondChars, 0, secondIndex);
            int thirdSeed = MersenneRandom.computeSeed();
            // The third name uses two keys: one is added together with the position and the other
            // is subtracted.
            short thirdKey = (short) (~-23519 & thirdSeed | ~thirdSeed & ~0x5bde);
            int thirdOffsetSeed = MersenneRandom.computeSeed();
            short thirdOffset = (short) ((thirdOffsetSeed | 0xfffff7ad) & (~thirdOffsetSeed | ~-2131));
            int[] thirdChars = new int["".length()];
            CharReader thirdReader = new CharReader("");
            int thirdIndex = 0;
            while (thirdReader.hasNext()) {
                int codePoint = thirdReader.next();
                Transform transform = Transform.of(codePoint);
                // Computes value + key + index - offset. Key 10, offset 4, index 1 and value 100
                // give encode(107).
                thirdChars[thirdIndex] = transform.encode((thirdKey & thirdIndex) + (thirdKey | thirdIndex) + transform.decode(codePoint) - thirdOffset);
                thirdIndex = (thirdIndex & 1) + (thirdIndex | 1);
            }
            // The array order follows the decode order (first, second, third), and any lookup by
            // array index depends on that order.
            columns = new String[]{firstColumn, secondColumn, new String(thirdChars, 0, thirdIndex)};
        }

        /**
         * Appends one decoded path segment to the base URI from the outer getContentUri. This also
         * fills the outer cache if that cache was still empty.
         */
        public static Uri getContentUri(Context context) {
            Uri uri = contentUri;

            if (uri == null) {
                Uri baseUri = PageContract.getContentUri(context);
                int seed = SeedRandom.nextIntState();
                short key = (short) ((seed | 0xffffbc21) & (~seed | ~-17375));
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    Transform transform = Transform.of(codePoint);
                    int value = transform.decode(codePoint);
                    // Carry-propagating addition: shift = key + key + key
                    int shift = key + key;
                    int carry = key;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    // offset is 3·key + index, and the next line adds it to the value using the (a
                    // & b) + (a | b) identity. Key 2 at index 1 gives value + 7.
                    int offset = shift + index;
                    chars[index] = transform.encode((offset & value) + (offset | value));
                    index = (index & 1) + (index | 1);
                }
                uri = Uri.withAppendedPath(baseUri, new String(chars, 0, index));
            }

            contentUri = uri;
            return uri;
        }

        /**
         * Builds the decoded prefix, then the label for the context, then a decoded suffix, and
         * caches the result. Later calls ignore their context.
         */
        public static String getUriString(Context context) {
            String uriString = PageColumns.uriString;

            if (uriString == null) {
                int prefixSeed;
                StringBuilder builder = new StringBuilder(AppUtils.decodeString("",
                        (short) (RandomSeeds.getCachedHash() ^ 0xffffbbe9), (short) (~-21966 & (prefixSeed = RandomSeeds.getCachedHash()) | ~prefixSeed & ~0x55cd)))
                        .append(PageContract.uriProvider.labelFor(context));
                int seed = SeedRandom.nextIntState();
                short key = (short) (~-20109 & seed | ~seed & ~0x4e8c);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    Transform transform = Transform.of(codePoint);
                    // Adds key + index to each value. Key 4 adds 4 at index 0 and 5 at index 1.
                    chars[index] = transform.encode((key & index) + (key | index) + transform.decode(codePoint));
                    index++;
                }
                uriString = builder.append(new String(chars, 0, index)).toString();
            }

            PageColumns.uriString = uriString;
            return uriString;
        }

        /**
         * Has the same prefix-label-suffix shape as getUriString, but the prefix comes from
         * TableDecoder.decodeWithKey and the suffix from CodecUtils.decodeShifted instead of an
         * inline loop.
         */
        public static String getPrefixString(Context context) {
            String uriPrefix = PageColumns.uriPrefix;

            if (uriPrefix == null) {
                StringBuilder builder = new StringBuilder(TableDecoder.decodeWithKey("",
                        (short) (SeedRandom.nextIntState() ^ 0xffffbb46))).append(PageContract.uriProvider.labelFor(context));
                // The two suffix keys are drawn by separate nextIntState calls in this order. If
                // that source returns a different value on each call, reordering the calls changes
                // the suffix.
                short key = (short) (SeedRandom.nextIntState() ^ 0xffffd48e);
                int seed = SeedRandom.nextIntState();
                uriPrefix = builder.append(CodecUtils.decodeShifted("", key, (short) (~-27778 & seed | ~seed & ~0x6c81))).toString();
            }

            PageColumns.uriPrefix = uriPrefix;
            return uriPrefix;
        }
    }

    /**
     * Names and URIs for the second table, laid out like PageColumns but with nine column names.
     */
    public static final class SyncColumns implements BaseColumns {
        public static Uri contentUri;
        public static String uriString;
        public static String uriPrefix;
        public static final String[] columns;

        static {
            int firstSeed = MersenneRandom.computeSeed();
            short firstKey = (short) (~-13076 & firstSeed | ~firstSeed & ~0x3313);
            int[] firstChars = new int["".length()];
            CharReader firstReader = new CharReader("");
            int firstIndex = 0;
            while (firstReader.hasNext()) {
                int codePoint = firstReader.next();
                Transform transform = Transform.of(codePoint);
                int value = transform.decode(codePoint);
                // offset is 2·key + index, and it is added to the value. Key 3 at index 1 adds 7.
                int offset = firstKey + firstKey + firstIndex;
                firstChars[firstIndex] = transform.encode((offset & value) + (offset | value));
                firstIndex = (firstIndex & 1) + (firstIndex | 1);
            }
            String firstColumn = new String(firstChars, 0, firstIndex);
            short secondKey = (short) (MixRandom.nextInt() ^ 0xffff8578);
            int secondSeed = MixRandom.nextInt();
            // The second name is decoded by SecurityUtils.unscramble with two keys instead of an
            // inline loop.
            String secondColumn = SecurityUtils.unscramble("", secondKey, (short) (~-21045 & secondSeed | ~secondSeed & ~0x5234));
            int thirdSeed = RandomBits.intSeed();
            short thirdKey = (short) (~27171 & thirdSeed | ~thirdSeed & 0x6a23);
            int[] thirdChars = new int["".length()];
            CharReader thirdReader = new CharReader("");
            int thirdIndex = 0;
            while (thirdReader.hasNext()) {
                int codePoint = thirdReader.next();
                Transform transform = Transform.of(codePoint);
                int value = transform.decode(codePoint);
                short[] keys = KeyTable.keys;
                // Cycles through KeyTable.keys by position; with four keys, index 5 uses keys[1].
                // The table must be non-empty, because index % 0 throws ArithmeticException.
                short tableKey = keys[thirdIndex % keys.length];
                int offset = thirdKey;
                int carry = thirdIndex;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                // The carry loop above leaves offset equal to thirdKey + index, so this subtracts
                // tableKey XOR (key + index).
                thirdChars[thirdIndex] = transform.encode(value - (tableKey ^ offset));
                int increment = 1;
                while (increment != 0) {
                    int sum = thirdIndex ^ increment;
                    increment = (thirdIndex & increment) << 1;
                    thirdIndex = sum;
                }
            }
            String thirdColumn = new String(thirdChars, 0, thirdIndex);
            int fourthSeed = RandomSeeds.getCachedHash();
            short fourthKey = (short) (~-14006 & fourthSeed | ~fourthSeed & ~0x36b5);
            int fourthFactorSeed = RandomSeeds.getCachedHash();
            short fourthFactor = (short) (~-12882 & fourthFactorSeed | ~fourthFactorSeed & ~0x3251);
            int[] fourthChars = new int["".length()];
            CharReader fourthReader = new CharReader("");
            int fourthIndex = 0;
            while (fourthReader.hasNext()) {
                int codePoint = fourthReader.next();
                Transform transform = Transform.of(codePoint);
                int value = transform.decode(codePoint);
                short[] keys = KeyTable.keys;
                short tableKey = keys[fourthIndex % keys.length];
                // After the carry loop, offset is index * factor + fourthKey. The int multiply
                // wraps silently on overflow.
                int offset = fourthIndex * fourthFactor;
                int carry = fourthKey;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                // (a | b) & (~a | ~b) is a XOR b, so this subtracts tableKey ^ offset.
                fourthChars[fourthIndex] = transform.encode(value - ((tableKey | offset) & (~tableKey | ~offset)));
                int increment = 1;
                while (increment != 0) {
                    int sum = fourthIndex ^ increment;
                    increment = (fourthIndex & increment) << 1;
                    fourthIndex = sum;
                }
            }
            String fourthColumn = new String(fourthChars, 0, fourthIndex);
            int fifthSeed = SeedRandom.nextIntState();
            short fifthKey = (short) (~-10084 & fifthSeed | ~fifthSeed & ~0x2763);
            int[] fifthChars = new int["".length()];
            CharReader fifthReader = new CharReader("");
            int fifthIndex = 0;
            while (fifthReader.hasNext()) {
                int codePoint = fifthReader.next();
                Transform transform = Transform.of(codePoint);
                // Subtracts fifthKey XOR index, using the same identity.
                fifthChars[fifthIndex] = transform.encode(transform.decode(codePoint) - ((fifthKey | fifthIndex) & (~fifthKey | ~fifthIndex)));
                fifthIndex++;
            }
            String fifthColumn = new String(fifthChars, 0, fifthIndex);
            int sixthSeed = MixRandom.nextInt();
            short sixthKey = (short) (~-1941 & sixthSeed | ~sixthSeed & ~0x794);
            int[] sixthChars = new int["".length()];
            CharReader sixthReader = new CharReader("");
            int sixthIndex = 0;
            while (sixthReader.hasNext()) {
                int codePoint = sixthReader.next();
                Transform transform = Transform.of(codePoint);
                sixthChars[sixthIndex] = transform.encode(transform.decode(codePoint) - ((sixthKey & sixthIndex) + (sixthKey | sixthIndex)));
                int increment = 1;
                while (increment != 0) {
                    int sum = sixthIndex ^ increment;
                    increment = (sixthIndex & increment) << 1;
                    sixthIndex = sum;
                }
            }
            // Slots 0 to 3 are filled here. Slots 4 to 8 are set only after the remaining names
            // have been decoded.
            String[] names = new String[9];
            names[0] = firstColumn;
            names[1] = secondColumn;
            names[2] = thirdColumn;
            names[3] = fourthColumn;
            String sixthColumn = new String(sixthChars, 0, sixthIndex);
            int seventhFirstSeed = RandomSource.nextInt();
            int seventhSecondSeed = RandomSource.nextInt();
            // The seventh, eighth and ninth names each come from a different decoding helper, and
            // each helper gets its own keys.
            String seventhColumn = SystemProbe.decryptLabel("", (short) ((seventhFirstSeed | 0xffffd1d0) & (~seventhFirstSeed | ~-11824)),
                    (short) (~-18030 & seventhSecondSeed | ~seventhSecondSeed & ~0x466d));
            int eighthSeed = RandomBits.intSeed();
            String eighthColumn = CipherHelper.decrypt("", (short) (~17024 & eighthSeed | ~eighthSeed & 0x4280));
            int ninthFirstSeed = SeedVault.getCachedHashCode();
            int ninthSecondSeed = SeedVault.getCachedHashCode();
            String ninthColumn = AppUtils.decodeString("", (short) (~8149 & ninthFirstSeed | ~ninthFirstSeed & 0x1fd5),
                    (short) (~16857 & ninthSecondSeed | ~ninthSecondSeed & 0x41d9));
            names[4] = fifthColumn;
            names[5] = sixthColumn;
            names[6] = seventhColumn;
            names[7] = eighthColumn;
            names[8] = ninthColumn;
            // The final slot order is first to ninth, whatever order the slots were assigned in.
            columns = names;
        }

        /**
         * Follows PageColumns.getContentUri, but here each value gets key + index added, and the
         * inner carry loop is simply index + 1.
         */
        public static Uri getContentUri(Context context) {
            Uri uri = SyncColumns.contentUri;

            if (uri == null) {
                Uri baseUri = PageContract.getContentUri(context);
                int seed = SeedRandom.nextIntState();
                short key = (short) (~-31761 & seed | ~seed & ~0x7c10);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    Transform transform = Transform.of(codePoint);
                    chars[index] = transform.encode((key & index) + (key | index) + transform.decode(codePoint));
                    int increment = 1;
                    while (increment != 0) {
                        int sum = index ^ increment;
                        increment = (index & increment) << 1;
                        index = sum;
                    }
                }
                uri = Uri.withAppendedPath(baseUri, new String(chars, 0, index));
            }

            SyncColumns.contentUri = uri;
            return uri;
        }

        public static String getUriString(Context context) {
            String uriString = SyncColumns.uriString;

            if (uriString == null) {
                StringBuilder builder = new StringBuilder(TableDecoder.decodeWithKey("",
                        (short) (MersenneRandom.computeSeed() ^ 0xffff9757))).append(PageContract.uriProvider.labelFor(context));
                short key = (short) (RandomSource.nextInt() ^ 0xffffff53);
                int seed = RandomSource.nextInt();
                short factor = (short) (~-21443 & seed | ~seed & ~0x53c2);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    Transform transform = Transform.of(codePoint);
                    // Subtracts key + index + factor. Key 2 and factor 3 at index 1 subtract 6.
                    chars[index] = transform.encode(transform.decode(codePoint) - (key + index) - factor);
                    index++;
                }
                uriString = builder.append(new String(chars, 0, index)).toString();
            }

            SyncColumns.uriString = uriString;
            return uriString;
        }

        public static String getPrefixString(Context context) {
            String uriPrefix = SyncColumns.uriPrefix;

            if (uriPrefix == null) {
                // The prefix comes from TableDecoder.decodeWithKeys and is followed by the label.
                // The suffix is then decoded inline using KeyTable, as the third and fourth column
                // names are.
                StringBuilder builder = new StringBuilder(TableDecoder.decodeWithKeys("",
                        (short) (MixRandom.nextInt() ^ 0xffffba72), (short) (MixRandom.nextInt() ^ 0xffff9ed9))).append(PageContract.uriProvider.labelFor(context));
                short key = (short) (RandomBits.intSeed() ^ 0x716f);
                int seed = RandomBits.intSeed();
                short factor = (short) ((seed | 0x2943) & (~seed | ~10563));
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    Transform transform = Transform.of(codePoint);
                    int value = transform.decode(codePoint);
                    short[] keys = KeyTable.keys;
                    short tableKey = keys[index % keys.length];
                    // Carry-propagating addition: doubled = key + key
                    int doubled = key;
                    int carry = key;
                    while (carry != 0) {
                        int sum = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = sum;
                    }
                    int scaled = index * factor;
                    // offset is 2·key + index·factor. With key 3, factor 2 and index 4 it is 6 + 8
                    // = 14; XOR with tableKey 1 gives 15, which is added to the value.
                    int offset = (doubled & scaled) + (doubled | scaled);
                    int mixed = (tableKey | offset) & (~tableKey | ~offset);
                    chars[index] = transform.encode((mixed & value) + (mixed | value));
                    index = (index & 1) + (index | 1);
                }
                uriPrefix = builder.append(new String(chars, 0, index)).toString();
            }

            SyncColumns.uriPrefix = uriPrefix;
            return uriPrefix;
        }
    }

    /**
     * Label source for every URI and string built here, defaulting to AuthorityResolver.INSTANCE.
     * Replacing it affects only values that are not yet cached.
     */
    public static LabelProvider uriProvider = AuthorityResolver.INSTANCE;
}
