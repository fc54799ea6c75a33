/*
 * Finds, once per process, the content-provider authority this package declares for
 * LkmsStoreProvider, then derives from it the provider's base Uri and, in LicenseContract, the
 * license Uri and two MIME types. getAuthority looks the authority up through the package manager
 * with a reflective call. Every other getter builds on it, so each needs the package to declare
 * that provider; otherwise a RuntimeException surfaces on first use. Once a cached static field is
 * non-null, later calls return it without consulting the Context. LicenseContract's static
 * initializer builds the table, column and sort-order names by passing source strings through
 * codec classes with keyed per-character shifts.
 */
package com.jalravik.lkms.android.sdk.lkms_core.content_provider;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.provider.BaseColumns;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import codec.AlphaKey;
import codec.AlphaStrings;
import codec.BetaKey;
import codec.BetaStrings;
import codec.CharCodec;
import codec.CodePointReader;
import codec.DeltaKey;
import codec.DeltaStrings;
import codec.EpsilonKey;
import codec.EpsilonStrings;
import codec.EtaKey;
import codec.EtaStrings;
import codec.GammaKey;
import codec.GammaStrings;
import codec.KeyTable;
import codec.ThetaKey;
import codec.ZetaKey;
import codec.ZetaStrings;

/**
 * The contract (schema) of LKMS Content Provider.
 */
public class LkmsStoreContract {

    /**
     * The authority for the content provider.
     */
    public static String authority;
    /**
     * A complete {@link Uri} to the provider.
     */
    public static Uri contentUri;

    /**
     * Returns the authority part of the LKMS store content provider.
     *
     * @return String which is the authority part of the LKMS store content provider
     */
    public static String getAuthority(Context context) {
        // Everything below, including checked exceptions from the reflective call, is caught and
        // passed to rethrow, so callers see the original throwable unwrapped even though the
        // method declares none.
        try {
            // The lookup runs only while the cached authority is null; once it is set, the context
            // argument is ignored.
            if (authority == null) {
                /*
                 * The authority is the one declared for LkmsStoreProvider among
                 * the providers of this package.
                 */
                final Context applicationContext = context.getApplicationContext();
                // Package manager and package name both come from the application context, so any
                // Context of the same app gives the same result.
                final PackageManager packageManager = applicationContext.getPackageManager();
                final String packageName = applicationContext.getPackageName();

                // The class name's key is the seed XOR a constant, since ~c & k | ~k & c equals k
                // ^ c, and the cast to short keeps the low 16 bits.
                int classKey = AlphaKey.value();
                String className = AlphaStrings.decode("", (short) (~25117 & classKey | ~classKey & 0x621d));
                final Class<?> packageManagerClass = Class.forName(className);
                final Class<?>[] parameterTypes = new Class<?>[2];
                int typeKey = BetaKey.value();
                // (k | c) & (~k | ~c) is another form of k ^ c, so both keys here are again a seed
                // XOR a constant.
                String typeName = BetaStrings.decodePair("", (short) ((typeKey | 0xffff8227) & (~typeKey | ~-32217)),
                        (short) (BetaKey.value() ^ 0xfffffa39));
                parameterTypes[0] = Class.forName(typeName);
                // The reflected method takes a type resolved by name plus an int, and it must be
                // public because getMethod only finds public members.
                parameterTypes[1] = int.class;
                // Arguments follow parameterTypes in order: the package name first, then the int
                // value.
                final Object[] args = new Object[]{packageName, 8};

                short nameKey = (short) (GammaKey.value() ^ 0xfffffd21);
                // The buffer is sized by the source's char count, which is never less than the
                // number of code points read, so indexing by nameLength stays in bounds.
                int[] nameCodes = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameLength = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.next();
                    // Each code point picks its own codec, which turns it into a plain value and,
                    // after shifting, back into a code point.
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    // doubled + nameKey gives 3 * nameKey, because (a & b) + (a | b) always equals
                    // a + b.
                    int doubled = nameKey + nameKey;
                    int shift = (doubled & nameKey) + (doubled | nameKey);
                    int carry = nameLength;
                    // This loop adds nameLength to shift using XOR for the sum and AND shifted
                    // left for the carry; for example shift 15 and index 2 end as 17.
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    // The output code point is decoded + 3 * nameKey + index, so with key 5 at
                    // index 2 the value rises by 17.
                    nameCodes[nameLength] = codec.encode((shift & decoded) + (shift | decoded));
                    nameLength++;
                }
                String methodName = new String(nameCodes, 0, nameLength);

                try {
                    // getMethod throws NoSuchMethodException when no public method matches; that
                    // is not caught here and reaches rethrow.
                    final Method declaredMethod = packageManagerClass.getMethod(methodName, parameterTypes);
                    final Object result;
                    try {
                        // setAccessible(true) turns off Java language access checks for the invoke
                        // that follows.
                        declaredMethod.setAccessible(true);
                        result = declaredMethod.invoke(packageManager, args);
                    } catch (InvocationTargetException e) {
                        // Throwing the cause rather than the wrapper lets a NameNotFoundException
                        // raised inside the invoked method reach the handler below, because catch
                        // clauses match on the runtime type.
                        throw e.getCause();
                    }
                    // The result is cast to PackageInfo, whose providers array can be null, which
                    // is checked next.
                    ProviderInfo[] providers = ((PackageInfo) result).providers;

                    if (providers != null) {
                        for (ProviderInfo info : providers) {
                            // Matching uses the fully qualified class name of LkmsStoreProvider;
                            // the first match's authority is cached and returned, so any later
                            // match is never seen.
                            if (info.name.equals(LkmsStoreProvider.class.getName())) {
                                return authority = info.authority;
                            }
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    //nothing to do. authority is null and will generate exception
                }
                // Reached when the package was not found, declares no providers, or declares none
                // for LkmsStoreProvider; both message keys are the DeltaKey seed XOR a constant.
                if (authority == null) {
                    int firstKey = DeltaKey.value();
                    short first = (short) (~13313 & firstKey | ~firstKey & 0x3401);
                    int secondKey = DeltaKey.value();
                    short second = (short) ((secondKey | 0x2b60) & (~secondKey | ~11104));
                    throw new RuntimeException(GammaStrings.decodePair("", first, second));
                }
            }

            return authority;
        } catch (Throwable thrown) {
            // rethrow's type parameter is inferred as RuntimeException here, so the compiler
            // accepts the throw while the original throwable, checked or not, leaves unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the content uri for the LKMS store content provider.
     *
     * @return The content Uri
     */
    public static Uri getContentUri(Context context) {
        // The Uri is built only once, so a later change to the authority field does not alter a
        // cached contentUri.
        if (contentUri == null) {
            int schemeKey = DeltaKey.value();
            short key = (short) (~25828 & schemeKey | ~schemeKey & 0x64e4);
            int[] schemeCodes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                // Each scheme code point is raised by key + index, which the carry loop below
                // computes; with key 4 at index 3 the shift is 7.
                int shift = key;
                int carry = length;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                schemeCodes[length] = codec.encode(shift + decoded);
                // Adds 1 to length with the same XOR and carry steps, so length counts the code
                // points written.
                int increment = 1;
                while (increment != 0) {
                    int sum = length ^ increment;
                    increment = (length & increment) << 1;
                    length = sum;
                }
            }
            String scheme = new String(schemeCodes, 0, length);
            // The scheme prefix is joined directly to the authority and parsed; if getAuthority
            // throws, contentUri stays null and the next call tries again.
            contentUri = Uri.parse(scheme + LkmsStoreContract.getAuthority(context));
        }
        return contentUri;
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast is not checked at run time and the throwable leaves as it is;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }


    /**
     * Defines the Contract for managing licenses in Database.
     */
    public static final class LicenseContract implements BaseColumns {
        /**
         * The UUID column of the license.
         */
        public static final String UUID;
        /**
         * The table name of licenses.
         */
        public static final String TABLE;
        /**
         * The status column of the license.
         */
        public static final String STATUS;
        /**
         * A default sort order.
         */
        public static final String SORT_ORDER_DEFAULT;
        /**
         * The id of the profile associated to the license.
         */
        public static final String PROFILE_ID;
        /**
         * The license column.
         */
        public static final String LICENSE;
        /**
         * All the columns of the table.
         */
        public static final String[] PROJECTION_ALL;
        /**
         * A full {@link Uri} to the license content provider.
         */
        public static Uri contentUri;
        /**
         * The MIME type of {@link #contentUri} providing a list of licenses.
         */
        public static String contentType;
        /**
         * The MIME type of {@link #contentUri} supporting a single license.
         */
        public static String contentItemType;

        static {
            // These names are fixed once when the class is loaded; each follows the same pattern
            // of reading code points, shifting each by a keyed amount and re-encoding it.
            int uuidSeed = DeltaKey.value();
            short uuidKey = (short) (~5525 & uuidSeed | ~uuidSeed & 0x1595);
            int[] uuidCodes = new int["".length()];
            CodePointReader uuidReader = new CodePointReader("");
            int uuidLength = 0;
            while (uuidReader.hasNext()) {
                int codePoint = uuidReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each UUID code point is lowered by uuidKey + index; with key 3 at index 1 it
                // drops by 4.
                uuidCodes[uuidLength] = codec.encode(codec.decode(codePoint) - ((uuidKey & uuidLength) + (uuidKey | uuidLength)));
                int increment = 1;
                while (increment != 0) {
                    int sum = uuidLength ^ increment;
                    increment = (uuidLength & increment) << 1;
                    uuidLength = sum;
                }
            }
            UUID = new String(uuidCodes, 0, uuidLength);

            int tableSeed = EpsilonKey.value();
            short tableKey = (short) ((tableSeed | 0xffff836a) & (~tableSeed | ~-31894));
            int tableOffsetSeed = EpsilonKey.value();
            short tableOffset = (short) ((tableOffsetSeed | 0xfffff324) & (~tableOffsetSeed | ~-3292));
            int[] tableCodes = new int["".length()];
            CodePointReader tableReader = new CodePointReader("");
            int tableLength = 0;
            while (tableReader.hasNext()) {
                int codePoint = tableReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                // shift starts as tableKey + index and the loop adds decoded into it, so after the
                // offset is subtracted the output is decoded + key + index - offset.
                int shift = (tableKey & tableLength) + (tableKey | tableLength);
                while (decoded != 0) {
                    int sum = shift ^ decoded;
                    decoded = (shift & decoded) << 1;
                    shift = sum;
                }
                tableCodes[tableLength] = codec.encode(shift - tableOffset);
                // (x & 1) + (x | 1) equals x + 1, so this advances the index by one.
                tableLength = (tableLength & 1) + (tableLength | 1);
            }
            TABLE = new String(tableCodes, 0, tableLength);

            int statusSeed = DeltaKey.value();
            short statusKey = (short) (~12222 & statusSeed | ~statusSeed & 0x2fbe);
            int[] statusCodes = new int["".length()];
            CodePointReader statusReader = new CodePointReader("");
            int statusLength = 0;
            while (statusReader.hasNext()) {
                int codePoint = statusReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                // STATUS code points are raised by 3 * statusKey + index; with key 2 at index 4,
                // by 10.
                int shift = statusKey + statusKey + statusKey + statusLength;
                while (decoded != 0) {
                    int sum = shift ^ decoded;
                    decoded = (shift & decoded) << 1;
                    shift = sum;
                }
                statusCodes[statusLength] = codec.encode(shift);
                int increment = 1;
                while (increment != 0) {
                    int sum = statusLength ^ increment;
                    increment = (statusLength & increment) << 1;
                    statusLength = sum;
                }
            }
            STATUS = new String(statusCodes, 0, statusLength);

            short sortKey = (short) (ZetaKey.value() ^ 0x5d99);
            int sortSeed = ZetaKey.value();
            // Both keys are the ZetaKey seed XOR a constant, the first written with ^ and the
            // second in the equivalent AND/OR form.
            SORT_ORDER_DEFAULT = GammaStrings.decodePair("", sortKey, (short) (~29259 & sortSeed | ~sortSeed & 0x724b));

            PROFILE_ID = DeltaStrings.decode("", (short) (ZetaKey.value() ^ 0x45ad));

            int licenseSeed = EtaKey.value();
            short licenseKey = (short) (~-10990 & licenseSeed | ~licenseSeed & ~0x2aed);
            int[] licenseCodes = new int["".length()];
            CodePointReader licenseReader = new CodePointReader("");
            int licenseLength = 0;
            while (licenseReader.hasNext()) {
                int codePoint = licenseReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                // KeyTable.values is indexed modulo its length, so names longer than the table
                // reuse its entries from the start; an empty table would make % throw
                // ArithmeticException.
                short[] table = KeyTable.values;
                short tableValue = table[licenseLength % table.length];
                // Adding licenseKey to itself makes shift 2 * licenseKey, and the next loop adds
                // the index.
                int shift = licenseKey;
                int carry = licenseKey;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                int indexCarry = licenseLength;
                while (indexCarry != 0) {
                    int sum = shift ^ indexCarry;
                    indexCarry = (shift & indexCarry) << 1;
                    shift = sum;
                }
                // ~s & t | ~t & s is shift XOR tableValue, and decoded is then added to it; shift
                // 6 with table value 3 gives 5, so decoded 100 becomes 105.
                int mixed = ~shift & tableValue | ~tableValue & shift;
                while (decoded != 0) {
                    int sum = mixed ^ decoded;
                    decoded = (mixed & decoded) << 1;
                    mixed = sum;
                }
                licenseCodes[licenseLength] = codec.encode(mixed);
                licenseLength++;
            }
            LICENSE = new String(licenseCodes, 0, licenseLength);

            short firstKey = (short) (ZetaKey.value() ^ 0x5824);
            short firstOffset = (short) (ZetaKey.value() ^ 0x2598);
            int[] firstCodes = new int["".length()];
            CodePointReader firstReader = new CodePointReader("");
            int firstLength = 0;
            while (firstReader.hasNext()) {
                int codePoint = firstReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                int shift = firstKey;
                int carry = firstLength;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                // Both key + index and the offset are subtracted; with key 2, index 1 and offset 3
                // the code point drops by 6.
                firstCodes[firstLength] = codec.encode(decoded - shift - firstOffset);
                int increment = 1;
                while (increment != 0) {
                    int sum = firstLength ^ increment;
                    increment = (firstLength & increment) << 1;
                    firstLength = sum;
                }
            }
            String firstColumn = new String(firstCodes, 0, firstLength);

            int secondSeed = AlphaKey.value();
            short secondKey = (short) (~20116 & secondSeed | ~secondSeed & 0x4e94);
            int secondOffsetSeed = AlphaKey.value();
            short secondOffset = (short) (~22858 & secondOffsetSeed | ~secondOffsetSeed & 0x594a);
            int[] secondCodes = new int["".length()];
            CodePointReader secondReader = new CodePointReader("");
            int secondLength = 0;
            while (secondReader.hasNext()) {
                int codePoint = secondReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                // The two (a & b) + (a | b) sums and the next one give decoded + key + index +
                // offset.
                int shift = (secondKey & secondLength) + (secondKey | secondLength);
                int shifted = (shift & decoded) + (shift | decoded);
                secondCodes[secondLength] = codec.encode((shifted & secondOffset) + (shifted | secondOffset));
                int increment = 1;
                while (increment != 0) {
                    int sum = secondLength ^ increment;
                    increment = (secondLength & increment) << 1;
                    secondLength = sum;
                }
            }
            String secondColumn = new String(secondCodes, 0, secondLength);

            int thirdSeed = AlphaKey.value();
            short thirdKey = (short) ((thirdSeed | 0x518e) & (~thirdSeed | ~20878));
            int thirdStepSeed = AlphaKey.value();
            short thirdStep = (short) (~16448 & thirdStepSeed | ~thirdStepSeed & 0x4040);
            int[] thirdCodes = new int["".length()];
            CodePointReader thirdReader = new CodePointReader("");
            int thirdLength = 0;
            while (thirdReader.hasNext()) {
                int codePoint = thirdReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                short[] table = KeyTable.values;
                short tableValue = table[thirdLength % table.length];
                int shift = thirdKey + thirdKey;
                // The index is scaled by thirdStep before being added to 2 * thirdKey, so
                // neighbouring characters differ in shift by thirdStep; key 1, step 3 and index 2
                // give 8.
                int carry = thirdLength * thirdStep;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                // (t | s) & (~t | ~s) is tableValue XOR shift, and decoded is then added to it.
                int mixed = (tableValue | shift) & (~tableValue | ~shift);
                thirdCodes[thirdLength] = codec.encode((mixed & decoded) + (mixed | decoded));
                thirdLength++;
            }
            String thirdColumn = new String(thirdCodes, 0, thirdLength);

            int fourthSeed = ThetaKey.value();
            // The fourth column uses a single key, the ThetaKey seed XOR a constant.
            String fourthColumn = EtaStrings.decode("", (short) (~-4385 & fourthSeed | ~fourthSeed & ~0x1120));

            int fifthSeed = ThetaKey.value();
            short fifthKey = (short) ((fifthSeed | 0xffffca7d) & (~fifthSeed | ~-13699));
            short fifthStep = (short) (ThetaKey.value() ^ 0xffffc575);
            int[] fifthCodes = new int["".length()];
            CodePointReader fifthReader = new CodePointReader("");
            int fifthLength = 0;
            while (fifthReader.hasNext()) {
                int codePoint = fifthReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                // Multiplication binds tighter than ^, so the shift is (index * step) XOR key, not
                // index times (step XOR key).
                int shift = fifthLength * fifthStep ^ fifthKey;
                fifthCodes[fifthLength] = codec.encode((shift & decoded) + (shift | decoded));
                // Same increment identity as above: (x & 1) + (x | 1) is x + 1.
                fifthLength = (fifthLength & 1) + (fifthLength | 1);
            }
            // The array keeps five names in this fixed order, so code reading a projection row by
            // position depends on it; the fifth is built inline.
            PROJECTION_ALL = new String[]{firstColumn, secondColumn, thirdColumn, fourthColumn,
                    new String(fifthCodes, 0, fifthLength)};
        }

        /**
         * @param context The {@link Context}
         * @return A {@link Uri} to the {@link LicenseContract}
         */
        public static Uri getContentUri(Context context) {
            // Built once by appending a path segment to the base provider Uri, so the first call
            // also triggers getContentUri and getAuthority.
            if (contentUri == null) {
                Uri baseUri = LkmsStoreContract.getContentUri(context);
                int pathSeed = ThetaKey.value();
                contentUri = Uri.withAppendedPath(baseUri,
                        GammaStrings.decode("", (short) ((pathSeed | 0xfffff540) & (~pathSeed | ~-2752))));
            }
            return contentUri;
        }

        /**
         * @param context The {@link Context}
         * @return The MIME type of {@link #contentUri} providing a list of licenses.
         */
        public static String getContentType(Context context) {
            if (contentType == null) {
                int prefixSeed = ZetaKey.value();
                // The type is assembled as prefix + authority + separator + suffix, each piece
                // using its own XOR-derived key, and it is cached once set.
                String prefix = DeltaStrings.decodePair("",
                        (short) (~13771 & prefixSeed | ~prefixSeed & 0x35cb), (short) (ZetaKey.value() ^ 0x7898));
                String authority = LkmsStoreContract.getAuthority(context);
                String separator = BetaStrings.decode("", (short) (GammaKey.value() ^ 0xffffeb63));
                int suffixSeed = GammaKey.value();
                int suffixOffsetSeed = GammaKey.value();
                contentType = prefix + authority + separator + ZetaStrings.decodePair("",
                        (short) (~-17158 & suffixSeed | ~suffixSeed & ~0x4305),
                        (short) ((suffixOffsetSeed | 0xffffe9b3) & (~suffixOffsetSeed | ~-5709)));
            }
            return contentType;
        }

        /**
         * @param context The {@link Context}
         * @return The MIME type of {@link #contentUri} supporting a single license.
         */
        public static String getContentItemType(Context context) {
            if (contentItemType == null) {
                // The item type uses the same prefix, authority, separator and suffix layout as
                // getContentType, but with different codec classes and keys for each piece.
                String prefix = AlphaStrings.unmask("", (short) (EpsilonKey.value() ^ 0xfffff8c1));
                String authority = LkmsStoreContract.getAuthority(context);
                int separatorSeed = DeltaKey.value();
                String separator = EpsilonStrings.decode("", (short) (~7464 & separatorSeed | ~separatorSeed & 0x1d28));
                int suffixSeed = BetaKey.value();
                contentItemType = prefix + authority + separator
                        + ZetaStrings.decode("", (short) (~-12248 & suffixSeed | ~suffixSeed & ~0x2fd7));
            }
            return contentItemType;
        }
    }
}
