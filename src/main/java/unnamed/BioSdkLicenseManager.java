/*
 * Implements the SDK's license-manager interface on top of LkmsCore. A lazily created singleton
 * forwards license creation, retrieval, removal and activation to the core. Creation runs on
 * LicenceAsyncTask instances that report through the caller's callbacks. Class initialization and
 * activate first rebuild class, method, parameter-type and argument names from masked text,
 * shifting each character by a key built from a seed call and the character's index, then invoke
 * the resolved static methods by reflection in a fixed order. Argument checks throw
 * IllegalArgumentException with messages rebuilt the same way, and checked failures escape
 * undeclared through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsInvalidLicenseException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsNoLicenseAvailableException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsUnsatisfiedLinkException;
import com.jalravik.lkms.android.sdk.lkms_core.license.ILkmsLicense;
import com.jalravik.lkms.android.sdk.lkms_core.network.INetworkSettings;
import com.jalravik.lkms.android.sdk.lkms_core.service.LkmsCore;
import com.jalravik.mph_bio_sdk.android.sdk.licence.ILicenseManager;
import com.jalravik.mph_bio_sdk.android.sdk.licence.async.BioSdkLicenceAsyncCallbacks;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import codec.CharCodec;
import codec.CharDecoder;
import app.reflect.CharReader;
import codec.KeyTable;
import codec.SeedBank;
import codec.SeedCache;
import codec.SeedHolder;
import codec.SeedPool;
import codec.SeedSource;
import codec.SeedStore;
import codec.SeedTable;
import app.reflect.SeedVault;
import codec.StringCodec;
import codec.StringDecoder;
import codec.TextCipher;
import codec.TextDecoder;
import codec.TextUnmasker;

public class BioSdkLicenseManager implements ILicenseManager {
    /**
     * Set once in the static initializer from decoded text. Assigning it inside the try compiles
     * only because the catch always throws, so no path leaves it unassigned.
     */
    public static final String TAG;
    /**
     * Singleton slot that getInstance fills lazily. The static initializer sets it to null at its
     * end, and getInstance reads and writes it with no locking.
     */
    public static BioSdkLicenseManager instance;
    /**
     * Per-instance text that the constructor decodes before it checks the context.
     */
    public final String managerTag;

    // Decodes masked class, method and argument names and invokes each resolved static method reflectively.
    static {
        // Any throwable raised below reaches the catch at the end, including the unwrapped cause
        // of a failed reflective call, and sneakyThrow rethrows it unchanged. Class initialization
        // then fails with it, and the JVM wraps non-Error throwables in
        // ExceptionInInitializerError.
        try {
            int tagSeed = SeedVault.seed();
            // The seed is masked with a constant. 0x4A0D equals 18957, the value of ~-18958, so
            // the expression keeps a bit exactly where seed and constant agree: ~(seed ^ 0x4A0D),
            // cut to 16 bits.
            short tagKey = (short) (~-18958 & tagSeed | ~tagSeed & ~0x4a0d);
            // One slot per character of the masked text. The String below is built only from the
            // prefix the loop actually filled.
            int[] tagCodes = new int["".length()];
            CharReader tagReader = new CharReader("");
            int tagLength = 0;
            // For each character, the reader yields the next value and CharDecoder.select picks a
            // decoder for it. measure turns the value into a number, the key-and-index shift is
            // removed, and decode maps the result back to an output code point.
            while (tagReader.hasNext()) {
                int codePoint = tagReader.nextChar();
                CharDecoder decoder = CharDecoder.select(codePoint);
                int code = decoder.measure(codePoint);
                int sum = tagKey;
                int carry = tagLength;
                // This loop adds bitwise: XOR adds without carry, and AND shifted left is the
                // carry, repeated until no carry is left. Example: sum 5 and carry 3 become 6 and
                // 2, then 4 and 4, then 0 and 8, then 8 and 0, so sum ends at 8. Here it yields
                // tagKey + tagLength.
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // Each output value is measure(c) - (tagKey + index). The index term makes equal
                // input characters at different positions decode differently.
                tagCodes[tagLength] = decoder.decode(code - sum);
                tagLength++;
            }
            TAG = new String(tagCodes, 0, tagLength);
            int firstArgKeySeed = SeedStore.seed();
            // 0x50C2 is 20674, so this mask is seed ^ 0x50C2. The offset below has the same shape
            // with 0x4C36, which is 19510.
            short firstArgKey = (short) (~20674 & firstArgKeySeed | ~firstArgKeySeed & 0x50c2);
            int firstArgOffsetSeed = SeedStore.seed();
            short firstArgOffset = (short) (~19510 & firstArgOffsetSeed | ~firstArgOffsetSeed & 0x4c36);
            int[] firstArgCodes = new int["".length()];
            CharReader firstArgReader = new CharReader("");
            int firstArgLength = 0;
            while (firstArgReader.hasNext()) {
                int codePoint = firstArgReader.nextChar();
                CharDecoder decoder = CharDecoder.select(codePoint);
                int code = decoder.measure(codePoint);
                // Starts at key + index, then the loop adds the measured code. With the offset
                // subtracted at decode, the value is measure(c) + key + index - offset.
                int sum = firstArgKey + firstArgLength;
                while (code != 0) {
                    int next = sum ^ code;
                    code = (sum & code) << 1;
                    sum = next;
                }
                firstArgCodes[firstArgLength] = decoder.decode(sum - firstArgOffset);
                firstArgLength++;
            }
            String firstArgument = new String(firstArgCodes, 0, firstArgLength);
            // The key is the seed XOR a constant, cut to a short.
            short firstClassKey = (short) (SeedSource.seed() ^ 0x5885);
            int[] firstClassCodes = new int["".length()];
            CharReader firstClassReader = new CharReader("");
            int firstClassLength = 0;
            while (firstClassReader.hasNext()) {
                int codePoint = firstClassReader.nextChar();
                CharDecoder decoder = CharDecoder.select(codePoint);
                int code = decoder.measure(codePoint);
                // (a & b) + (a | b) equals a + b, so doubled is 2*key, tripled is 3*key and sum is
                // 3*key + index. For example, key 10 at index 2 gives 32 before the code is added.
                int doubled = (firstClassKey & firstClassKey) + (firstClassKey | firstClassKey);
                int tripled = (doubled & firstClassKey) + (doubled | firstClassKey);
                int sum = (tripled & firstClassLength) + (tripled | firstClassLength);
                while (code != 0) {
                    int next = sum ^ code;
                    code = (sum & code) << 1;
                    sum = next;
                }
                firstClassCodes[firstClassLength] = decoder.decode(sum);
                firstClassLength++;
            }
            String firstClassName = new String(firstClassCodes, 0, firstClassLength);
            // Labeled blocks let a failing step jump past all later ones. break lookup skips every
            // invocation, break invocations skips the rest of the chain, and both land before
            // instance is reset.
            lookup: {
                Class firstClass;
                Class[] firstParamTypes;
                // Receives any UnsatisfiedLinkError caught along the chain. Such an error ends the
                // chain early while class initialization still completes.
                UnsatisfiedLinkError linkError;
                try {
                    // Class.forName with only a name also initializes the named class, so that
                    // class's static code runs at this point.
                    firstClass = Class.forName(firstClassName);
                    firstParamTypes = new Class[1];
                } catch (UnsatisfiedLinkError error) {
                    linkError = error;
                    break lookup;
                }
                // The constants carry sign bits, but the short cast keeps only the low 16 bits, so
                // the effective masks are 0xF710 and 0xF01B.
                short firstParamKey = (short) (SeedPool.seed() ^ 0xfffff710);
                short firstParamOffset = (short) (SeedPool.seed() ^ 0xfffff01b);
                int[] firstParamCodes = new int["".length()];
                CharReader firstParamReader = new CharReader("");
                int firstParamLength = 0;
                while (firstParamReader.hasNext()) {
                    int codePoint = firstParamReader.nextChar();
                    CharDecoder decoder = CharDecoder.select(codePoint);
                    int code = decoder.measure(codePoint);
                    int sum = firstParamKey;
                    int carry = firstParamLength;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    // Output is measure(c) - (key + index) + offset.
                    firstParamCodes[firstParamLength] = decoder.decode(code - sum + firstParamOffset);
                    // (n & 1) + (n | 1) equals n + 1 for any n, so this advances the index by one.
                    firstParamLength = (firstParamLength & 1) + (firstParamLength | 1);
                }
                String firstParamTypeName = new String(firstParamCodes, 0, firstParamLength);
                invocations: {
                    Object[] firstArgs;
                    try {
                        // The parameter type is resolved by name. The lookup below then matches
                        // only a one-parameter method declared with exactly that type.
                        firstParamTypes[0] = Class.forName(firstParamTypeName);
                        // The single argument is the decoded String. Method.invoke rejects it
                        // unless it is assignable to the resolved parameter type.
                        firstArgs = new Object[]{firstArgument};
                    } catch (UnsatisfiedLinkError error) {
                        linkError = error;
                        break invocations;
                    }
                    int firstMethodSeed = SeedBank.seed();
                    // TextDecoder.decode takes the masked text and one key. -12077 is 0xFFFFD0D3,
                    // so the key is seed ^ 0xFFFFD0D3 cut to a short.
                    String firstMethodName = TextDecoder.decode("",
                            (short) ((firstMethodSeed | 0xffffd0d3) & (~firstMethodSeed | ~-12077)));
                    // The try absorbs only UnsatisfiedLinkError. Other lookup failures, such as
                    // NoSuchMethodException or IllegalAccessException, go to the outer catch and
                    // fail initialization.
                    try {
                        // getDeclaredMethod finds only methods declared on that class itself,
                        // private ones included, hence setAccessible(true). Invoking with a null
                        // receiver requires the method to be static.
                        Method declaredMethod = firstClass.getDeclaredMethod(firstMethodName, firstParamTypes);
                        try {
                            declaredMethod.setAccessible(true);
                            declaredMethod.invoke(null, firstArgs);
                        } catch (InvocationTargetException error) {
                            // Unwrapping rethrows the invoked method's own exception, which the
                            // outer Throwable catch then passes to sneakyThrow.
                            throw error.getCause();
                        }
                    } catch (UnsatisfiedLinkError error) {
                        linkError = error;
                        break invocations;
                    }
                    // Step two starts only after step one has returned, so the four calls always
                    // run in this order.
                    short secondArgKey = (short) (SeedSource.seed() ^ 0x2302);
                    int[] secondArgCodes = new int["".length()];
                    CharReader secondArgReader = new CharReader("");
                    int secondArgLength = 0;
                    while (secondArgReader.hasNext()) {
                        int codePoint = secondArgReader.nextChar();
                        CharDecoder decoder = CharDecoder.select(codePoint);
                        int code = decoder.measure(codePoint);
                        // KeyTable.table supplies a key per position, reused cyclically through
                        // index modulo its length.
                        short[] table = KeyTable.table;
                        short tableKey = table[secondArgLength % table.length];
                        // sum is 2*key + index. The next line XORs it with the table entry, since
                        // the ~a & b | ~b & a form is a ^ b, and then the code is added.
                        int sum = (secondArgKey & secondArgKey) + (secondArgKey | secondArgKey) + secondArgLength;
                        int mixed = ~sum & tableKey | ~tableKey & sum;
                        secondArgCodes[secondArgLength] = decoder.decode((mixed & code) + (mixed | code));
                        secondArgLength = (secondArgLength & 1) + (secondArgLength | 1);
                    }
                    String secondArgument = new String(secondArgCodes, 0, secondArgLength);
                    int secondClassKeySeed = SeedVault.seed();
                    // ~-29291 is 29290, which is 0x726A, so the key is ~(seed ^ 0x726A). The
                    // offset below is seed ^ 0xFFFFC94B, because -14005 is that value.
                    short secondClassKey = (short) (~-29291 & secondClassKeySeed | ~secondClassKeySeed & ~0x726a);
                    int secondClassOffsetSeed = SeedVault.seed();
                    short secondClassOffset = (short) ((secondClassOffsetSeed | 0xffffc94b)
                            & (~secondClassOffsetSeed | ~-14005));
                    int[] secondClassCodes = new int["".length()];
                    CharReader secondClassReader = new CharReader("");
                    int secondClassLength = 0;
                    while (secondClassReader.hasNext()) {
                        int codePoint = secondClassReader.nextChar();
                        CharDecoder decoder = CharDecoder.select(codePoint);
                        // The value is measure(c) - (key + index) - offset, written inline.
                        secondClassCodes[secondClassLength] = decoder.decode(decoder.measure(codePoint)
                                - ((secondClassKey & secondClassLength) + (secondClassKey | secondClassLength))
                                - secondClassOffset);
                        secondClassLength = (secondClassLength & 1) + (secondClassLength | 1);
                    }
                    String secondClassName = new String(secondClassCodes, 0, secondClassLength);
                    Class secondClass;
                    Class[] secondParamTypes;
                    try {
                        secondClass = Class.forName(secondClassName);
                        secondParamTypes = new Class[1];
                    } catch (UnsatisfiedLinkError error) {
                        linkError = error;
                        break invocations;
                    }
                    int secondParamKeySeed = SeedSource.seed();
                    // 0x37FD is 14333, so (seed | 0x37FD) & (~seed | ~14333) is seed ^ 0x37FD.
                    // With seed 1 the result is 0x37FC.
                    short secondParamKey = (short) ((secondParamKeySeed | 0x37fd) & (~secondParamKeySeed | ~14333));
                    int secondParamOffsetSeed = SeedSource.seed();
                    short secondParamOffset = (short) ((secondParamOffsetSeed | 0x6f3b)
                            & (~secondParamOffsetSeed | ~28475));
                    int[] secondParamCodes = new int["".length()];
                    CharReader secondParamReader = new CharReader("");
                    int secondParamLength = 0;
                    while (secondParamReader.hasNext()) {
                        int codePoint = secondParamReader.nextChar();
                        CharDecoder decoder = CharDecoder.select(codePoint);
                        int code = decoder.measure(codePoint);
                        // sum starts at key + index. The first loop adds the code and the second
                        // adds the offset, so the decoded value is measure(c) + key + index +
                        // offset.
                        int sum = (secondParamKey & secondParamLength) + (secondParamKey | secondParamLength);
                        while (code != 0) {
                            int next = sum ^ code;
                            code = (sum & code) << 1;
                            sum = next;
                        }
                        int carry = secondParamOffset;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        secondParamCodes[secondParamLength] = decoder.decode(sum);
                        secondParamLength = (secondParamLength & 1) + (secondParamLength | 1);
                    }
                    String secondParamTypeName = new String(secondParamCodes, 0, secondParamLength);
                    Object[] secondArgs;
                    try {
                        secondParamTypes[0] = Class.forName(secondParamTypeName);
                        secondArgs = new Object[]{secondArgument};
                    } catch (UnsatisfiedLinkError error) {
                        linkError = error;
                        break invocations;
                    }
                    short secondMethodKey = (short) (SeedTable.seed() ^ 0x2fd1);
                    int secondMethodOffsetSeed = SeedTable.seed();
                    // TextUnmasker.decode takes both a key and an offset. 0x51A6 is 20902, so the
                    // offset mask is seed ^ 0x51A6.
                    String secondMethodName = TextUnmasker.decode("", secondMethodKey,
                            (short) ((secondMethodOffsetSeed | 0x51a6) & (~secondMethodOffsetSeed | ~20902)));
                    try {
                        Method declaredMethod = secondClass.getDeclaredMethod(secondMethodName, secondParamTypes);
                        try {
                            declaredMethod.setAccessible(true);
                            declaredMethod.invoke(null, secondArgs);
                        } catch (InvocationTargetException error) {
                            throw error.getCause();
                        }
                    } catch (UnsatisfiedLinkError error) {
                        linkError = error;
                        break invocations;
                    }
                    // The short cast keeps only the low 16 bits, so the key is built from 0xE53B.
                    short thirdArgKey = (short) (SeedBank.seed() ^ 0xffffe53b);
                    int[] thirdArgCodes = new int["".length()];
                    CharReader thirdArgReader = new CharReader("");
                    int thirdArgLength = 0;
                    while (thirdArgReader.hasNext()) {
                        int codePoint = thirdArgReader.nextChar();
                        CharDecoder decoder = CharDecoder.select(codePoint);
                        int code = decoder.measure(codePoint);
                        // The loop adds the key to itself, so sum is 2*key and the decoded value
                        // is measure(c) - (2*key + index).
                        int sum = thirdArgKey;
                        int carry = thirdArgKey;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        thirdArgCodes[thirdArgLength] = decoder.decode(code
                                - ((sum & thirdArgLength) + (sum | thirdArgLength)));
                        // Adds 1 with the same carry loop. From 5, the first pass gives 4 with
                        // carry 2, and the second gives 6 with carry 0.
                        int increment = 1;
                        while (increment != 0) {
                            int next = thirdArgLength ^ increment;
                            increment = (thirdArgLength & increment) << 1;
                            thirdArgLength = next;
                        }
                    }
                    String thirdArgument = new String(thirdArgCodes, 0, thirdArgLength);
                    int thirdClassKeySeed = SeedBank.seed();
                    int thirdClassOffsetSeed = SeedBank.seed();
                    // StringCodec.decode gets a key and an offset. ~-16226 is 16225, which is
                    // 0x3F61, so the key is ~(seed ^ 0x3F61). -9664 is 0xFFFFDA40, so the offset
                    // is seed ^ 0xFFFFDA40.
                    String thirdClassName = StringCodec.decode("",
                            (short) (~-16226 & thirdClassKeySeed | ~thirdClassKeySeed & ~0x3f61),
                            (short) ((thirdClassOffsetSeed | 0xffffda40) & (~thirdClassOffsetSeed | ~-9664)));
                    Class thirdClass;
                    Class[] thirdParamTypes;
                    try {
                        thirdClass = Class.forName(thirdClassName);
                        thirdParamTypes = new Class[1];
                    } catch (UnsatisfiedLinkError error) {
                        linkError = error;
                        break invocations;
                    }
                    int thirdParamSeed = SeedStore.seed();
                    // 0x6ABA is 27322, so the key is seed ^ 0x6ABA.
                    short thirdParamKey = (short) ((thirdParamSeed | 0x6aba) & (~thirdParamSeed | ~27322));
                    int[] thirdParamCodes = new int["".length()];
                    CharReader thirdParamReader = new CharReader("");
                    int thirdParamLength = 0;
                    while (thirdParamReader.hasNext()) {
                        int codePoint = thirdParamReader.nextChar();
                        CharDecoder decoder = CharDecoder.select(codePoint);
                        int code = decoder.measure(codePoint);
                        // This is index ^ key. The loop then adds the code, so the value is
                        // measure(c) + (index ^ key).
                        int sum = ~thirdParamLength & thirdParamKey | ~thirdParamKey & thirdParamLength;
                        while (code != 0) {
                            int next = sum ^ code;
                            code = (sum & code) << 1;
                            sum = next;
                        }
                        thirdParamCodes[thirdParamLength] = decoder.decode(sum);
                        thirdParamLength = (thirdParamLength & 1) + (thirdParamLength | 1);
                    }
                    String thirdParamTypeName = new String(thirdParamCodes, 0, thirdParamLength);
                    Object[] thirdArgs;
                    try {
                        thirdParamTypes[0] = Class.forName(thirdParamTypeName);
                        thirdArgs = new Object[]{thirdArgument};
                    } catch (UnsatisfiedLinkError error) {
                        linkError = error;
                        break invocations;
                    }
                    int thirdMethodSeed = SeedPool.seed();
                    // -3932 is 0xFFFFF0A4, so the key is seed ^ 0xFFFFF0A4 before the short cast.
                    String thirdMethodName = StringDecoder.decode("",
                            (short) ((thirdMethodSeed | 0xfffff0a4) & (~thirdMethodSeed | ~-3932)));
                    try {
                        Method declaredMethod = thirdClass.getDeclaredMethod(thirdMethodName, thirdParamTypes);
                        try {
                            declaredMethod.setAccessible(true);
                            declaredMethod.invoke(null, thirdArgs);
                        } catch (InvocationTargetException error) {
                            throw error.getCause();
                        }
                    } catch (UnsatisfiedLinkError error) {
                        linkError = error;
                        break invocations;
                    }
                    int fourthArgSeed = SeedStore.seed();
                    // 0x2764 is 10084, so the key is seed ^ 0x2764. Each value becomes measure(c)
                    // + 2*key + index.
                    short fourthArgKey = (short) (~10084 & fourthArgSeed | ~fourthArgSeed & 0x2764);
                    int[] fourthArgCodes = new int["".length()];
                    CharReader fourthArgReader = new CharReader("");
                    int fourthArgLength = 0;
                    while (fourthArgReader.hasNext()) {
                        int codePoint = fourthArgReader.nextChar();
                        CharDecoder decoder = CharDecoder.select(codePoint);
                        int code = decoder.measure(codePoint);
                        int sum = fourthArgKey + fourthArgKey + fourthArgLength;
                        fourthArgCodes[fourthArgLength] = decoder.decode((sum & code) + (sum | code));
                        int increment = 1;
                        while (increment != 0) {
                            int next = fourthArgLength ^ increment;
                            increment = (fourthArgLength & increment) << 1;
                            fourthArgLength = next;
                        }
                    }
                    String fourthArgument = new String(fourthArgCodes, 0, fourthArgLength);
                    int fourthClassKeySeed = SeedSource.seed();
                    // 0x53FB is 21499 and 0x52F7 is 21239, so the key and the step are each the
                    // seed XOR its constant.
                    short fourthClassKey = (short) ((fourthClassKeySeed | 0x53fb) & (~fourthClassKeySeed | ~21499));
                    int fourthClassStepSeed = SeedSource.seed();
                    short fourthClassStep = (short) (~21239 & fourthClassStepSeed | ~fourthClassStepSeed & 0x52f7);
                    int[] fourthClassCodes = new int["".length()];
                    CharReader fourthClassReader = new CharReader("");
                    int fourthClassLength = 0;
                    while (fourthClassReader.hasNext()) {
                        int codePoint = fourthClassReader.nextChar();
                        CharDecoder decoder = CharDecoder.select(codePoint);
                        int code = decoder.measure(codePoint);
                        // The shift grows with position: value = measure(c) - (key ^ index*step).
                        // At index 0 the product is 0 and only the key applies.
                        int product = fourthClassLength * fourthClassStep;
                        fourthClassCodes[fourthClassLength] = decoder.decode(code
                                - (~fourthClassKey & product | ~product & fourthClassKey));
                        int increment = 1;
                        while (increment != 0) {
                            int next = fourthClassLength ^ increment;
                            increment = (fourthClassLength & increment) << 1;
                            fourthClassLength = next;
                        }
                    }
                    String fourthClassName = new String(fourthClassCodes, 0, fourthClassLength);
                    Class fourthClass;
                    Class[] fourthParamTypes;
                    try {
                        fourthClass = Class.forName(fourthClassName);
                        fourthParamTypes = new Class[1];
                    } catch (UnsatisfiedLinkError error) {
                        linkError = error;
                        break invocations;
                    }
                    int fourthParamSeed = SeedHolder.seed();
                    // -7547 is 0xFFFFE285, so the key is seed ^ 0xFFFFE285.
                    short fourthParamKey = (short) ((fourthParamSeed | 0xffffe285) & (~fourthParamSeed | ~-7547));
                    int[] fourthParamCodes = new int["".length()];
                    CharReader fourthParamReader = new CharReader("");
                    int fourthParamLength = 0;
                    while (fourthParamReader.hasNext()) {
                        int codePoint = fourthParamReader.nextChar();
                        CharDecoder decoder = CharDecoder.select(codePoint);
                        int code = decoder.measure(codePoint);
                        short[] table = KeyTable.table;
                        short tableKey = table[fourthParamLength % table.length];
                        int sum = fourthParamKey;
                        int carry = fourthParamLength;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // The value is measure(c) - ((key + index) ^ table entry).
                        fourthParamCodes[fourthParamLength] = decoder.decode(code - (~sum & tableKey | ~tableKey & sum));
                        fourthParamLength++;
                    }
                    String fourthParamTypeName = new String(fourthParamCodes, 0, fourthParamLength);
                    Object[] fourthArgs;
                    try {
                        fourthParamTypes[0] = Class.forName(fourthParamTypeName);
                        fourthArgs = new Object[]{fourthArgument};
                    } catch (UnsatisfiedLinkError error) {
                        linkError = error;
                        break invocations;
                    }
                    int fourthMethodKeySeed = SeedHolder.seed();
                    int fourthMethodOffsetSeed = SeedHolder.seed();
                    // CharCodec.decode takes key and offset masks. -8442 is 0xFFFFDF06 and -26700
                    // is 0xFFFF97B4, so each is the seed XOR its constant.
                    String fourthMethodName = CharCodec.decode("",
                            (short) ((fourthMethodKeySeed | 0xffffdf06) & (~fourthMethodKeySeed | ~-8442)),
                            (short) ((fourthMethodOffsetSeed | 0xffff97b4) & (~fourthMethodOffsetSeed | ~-26700)));
                    try {
                        Method declaredMethod = fourthClass.getDeclaredMethod(fourthMethodName, fourthParamTypes);
                        try {
                            declaredMethod.setAccessible(true);
                            declaredMethod.invoke(null, fourthArgs);
                        } catch (InvocationTargetException error) {
                            throw error.getCause();
                        }
                    } catch (UnsatisfiedLinkError error) {
                        // A link error at the last step leaves nothing further to skip, so no
                        // break follows.
                        linkError = error;
                    }
                }
            }
            // Runs after the chain, whether it finished or stopped on a link error. getInstance
            // then creates the first manager.
            BioSdkLicenseManager.instance = null;
        } catch (Throwable thrown) {
            // The return value is never produced. The method throws first, and writing throw here
            // tells the compiler this path ends.
            throw sneakyThrow(thrown);
        }
    }

    public BioSdkLicenseManager(Context context) {
        // Decodes managerTag first. A null context is then rejected with an
        // IllegalArgumentException carrying a decoded message, and the context is not otherwise
        // used.
        short key = (short) (SeedTable.seed() ^ 0x106d);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            CharDecoder decoder = CharDecoder.select(codePoint);
            // (key | n) & (~key | ~n) is key ^ n, so each value is measure(c) - (key ^ index). For
            // example, key 6 at index 3 subtracts 5.
            codes[length] = decoder.decode(decoder.measure(codePoint) - ((key | length) & (~key | ~length)));
            int increment = 1;
            while (increment != 0) {
                int next = length ^ increment;
                increment = (length & increment) << 1;
                length = next;
            }
        }
        managerTag = new String(codes, 0, length);
        if (context == null) {
            int seed;
            // ~-9683 is 9682, which is 0x25D2, so the message key is ~(seed ^ 0x25D2).
            throw new IllegalArgumentException(TextCipher.decode("",
                    (short) (~-9683 & (seed = SeedCache.seed()) | ~seed & ~0x25d2)));
        }
    }

    public static ILicenseManager getInstance(Context context) {
        // Returns the existing manager when there is one, and later calls ignore their context. A
        // null context on the first call throws from the constructor and leaves instance null.
        if (instance == null) {
            instance = new BioSdkLicenseManager(context);
        }
        return instance;
    }

    /**
     * Callbacks are required; without them this throws IllegalArgumentException with a decoded
     * message. With them it starts a LicenceAsyncTask that calls LkmsCore.createLicenseV3 with a
     * decoded profile id, then returns at once, and the outcome reaches the caller only through
     * that task.
     */
    @Override // com.jalravik.mph_bio_sdk.android.sdk.licence.ILicenseManager
    public void createLicense(final Context context, final INetworkSettings networkSettings, final String label, final String apiKey, BioSdkLicenceAsyncCallbacks<ILkmsLicense> bioSdkLicenceAsyncCallbacks) {
        if (bioSdkLicenceAsyncCallbacks != null) {
            new LicenceAsyncTask<ILkmsLicense>(bioSdkLicenceAsyncCallbacks) {
                // The profile id is decoded inside the task, so that decoding happens only when
                // the task calls doWork.
                private ILkmsLicense createLicence() throws LkmsException {
                    int keySeed = SeedBank.seed();
                    short key = (short) (~-21076 & keySeed | ~keySeed & ~0x5253);
                    short offset = (short) (SeedBank.seed() ^ 0xffffeebe);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextChar();
                        CharDecoder decoder = CharDecoder.select(codePoint);
                        int code = decoder.measure(codePoint);
                        int sum = key;
                        int carry = length;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        while (code != 0) {
                            int next = sum ^ code;
                            code = (sum & code) << 1;
                            sum = next;
                        }
                        // The value is measure(c) + key + index + offset, built by the two carry
                        // loops and the final addition.
                        codes[length] = decoder.decode(sum + offset);
                        length++;
                    }
                    String defaultProfileId = new String(codes, 0, length);
                    // An LkmsException thrown here leaves through doWork, which declares it, and
                    // goes to the task.
                    return LkmsCore.createLicenseV3(context, networkSettings, defaultProfileId, label, apiKey);
                }

                @Override // unnamed.LicenceAsyncTask
                public final ILkmsLicense doWork() throws LkmsException {
                    return createLicence();
                }
            }.execute(new Void[0]);
            return;
        }
        short key = (short) (SeedStore.seed() ^ 0x36f5);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            CharDecoder decoder = CharDecoder.select(codePoint);
            int code = decoder.measure(codePoint);
            // sum is 2*key + index, and it is subtracted from the code.
            int sum = (key & key) + (key | key);
            int carry = length;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codes[length] = decoder.decode(code - sum);
            int increment = 1;
            while (increment != 0) {
                int next = length ^ increment;
                increment = (length & increment) << 1;
                length = next;
            }
        }
        String message = new String(codes, 0, length);
        throw new IllegalArgumentException(message);
    }

    /**
     * Checks profileId first and the callbacks second. Either failure gives an
     * IllegalArgumentException with a decoded message. Otherwise the caller's profile id goes to
     * createLicenseV3 on a LicenceAsyncTask, and the method returns at once.
     */
    @Override // com.jalravik.mph_bio_sdk.android.sdk.licence.ILicenseManager
    public void createLicense(final Context context, final INetworkSettings networkSettings, final String profileId, final String label, final String apiKey, BioSdkLicenceAsyncCallbacks<ILkmsLicense> bioSdkLicenceAsyncCallbacks) {
        if (profileId != null) {
            if (bioSdkLicenceAsyncCallbacks == null) {
                // Both masks are seed ^ constant, taken from two separate SeedStore.seed() calls.
                String message = StringCodec.decode("",
                        (short) (SeedStore.seed() ^ 0x58f0), (short) (SeedStore.seed() ^ 0x6218));
                throw new IllegalArgumentException(message);
            }
            new LicenceAsyncTask<ILkmsLicense>(bioSdkLicenceAsyncCallbacks) {
                @Override // unnamed.LicenceAsyncTask
                public final ILkmsLicense doWork() throws LkmsException {
                    // The parameters are final so the anonymous task can still read them when
                    // doWork runs.
                    return LkmsCore.createLicenseV3(context, networkSettings, profileId, label, apiKey);
                }
            }.execute(new Void[0]);
            return;
        }
        int keySeed = SeedBank.seed();
        short key = (short) ((keySeed | 0xffffb6f1) & (~keySeed | ~-18703));
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            CharDecoder decoder = CharDecoder.select(codePoint);
            int code = decoder.measure(codePoint);
            // The value is measure(c) + (key ^ index).
            int mixed = key ^ length;
            codes[length] = decoder.decode((mixed & code) + (mixed | code));
            int increment = 1;
            while (increment != 0) {
                int next = length ^ increment;
                increment = (length & increment) << 1;
                length = next;
            }
        }
        String message = new String(codes, 0, length);
        throw new IllegalArgumentException(message);
    }

    /**
     * Takes license bytes instead of network credentials. profileId, licenseData and the callbacks
     * must all be non-null, checked in that order, or IllegalArgumentException is thrown. The task
     * passes the bytes to LkmsCore.createLicense.
     */
    @Override // com.jalravik.mph_bio_sdk.android.sdk.licence.ILicenseManager
    public void createLicense(final Context context, final String profileId, final INetworkSettings networkSettings, final byte[] licenseData, BioSdkLicenceAsyncCallbacks<ILkmsLicense> bioSdkLicenceAsyncCallbacks) {
        if (profileId != null) {
            if (licenseData != null) {
                if (bioSdkLicenceAsyncCallbacks == null) {
                    int seed = SeedStore.seed();
                    // 0x9D7 is 2519, so ~2519 & seed | ~seed & 0x9D7 is seed ^ 0x9D7.
                    String message = StringDecoder.decode("", (short) (~2519 & seed | ~seed & 0x9d7));
                    throw new IllegalArgumentException(message);
                }
                LicenceAsyncTask<ILkmsLicense> task = new LicenceAsyncTask<ILkmsLicense>(bioSdkLicenceAsyncCallbacks) {
                    @Override // unnamed.LicenceAsyncTask
                    public final ILkmsLicense doWork() throws LkmsException {
                        return LkmsCore.createLicense(context, networkSettings, profileId, licenseData);
                    }
                };
                // On API 11 and later, THREAD_POOL_EXECUTOR lets this task run alongside others
                // instead of queuing behind the serial default of execute. Older versions lack
                // executeOnExecutor, so plain execute is used there.
                if (Build.VERSION.SDK_INT >= 11) {
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    return;
                } else {
                    task.execute(new Void[0]);
                    return;
                }
            }
            short key = (short) (SeedTable.seed() ^ 0x276c);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CharDecoder decoder = CharDecoder.select(codePoint);
                int code = decoder.measure(codePoint);
                int sum = key;
                // Adding the key to itself gives 2*key, and shifted then adds the index and the
                // code. The value is measure(c) + 2*key + index.
                int carry = key;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int shifted = sum + length;
                codes[length] = decoder.decode((shifted & code) + (shifted | code));
                length++;
            }
            String message = new String(codes, 0, length);
            throw new IllegalArgumentException(message);
        }
        short key = (short) (SeedSource.seed() ^ 0x1d1);
        int stepSeed = SeedSource.seed();
        // 0x492 is 1170, so the step is seed ^ 0x492.
        short step = (short) (~1170 & stepSeed | ~stepSeed & 0x492);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            CharDecoder decoder = CharDecoder.select(codePoint);
            // The value is measure(c) - ((index * step) ^ key), since * binds tighter than ^.
            codes[length] = decoder.decode(decoder.measure(codePoint) - (length * step ^ key));
            length = (length & 1) + (length | 1);
        }
        String message = new String(codes, 0, length);
        throw new IllegalArgumentException(message);
    }

    /**
     * Clears the stored license through LkmsCore.cleanLicense. An LkmsUnsatisfiedLinkException is
     * caught and its message read and dropped, so the method returns normally after that failure.
     */
    @Override // com.jalravik.mph_bio_sdk.android.sdk.licence.ILicenseManager
    public void removeLicense(Context context) {
        try {
            LkmsCore.cleanLicense(context);
        } catch (LkmsUnsatisfiedLinkException e) {
            e.getMessage();
        }
    }

    // Runs two reflective static calls with decoded names before initializing the license core.
    @Override // com.jalravik.mph_bio_sdk.android.sdk.licence.ILicenseManager
    public void activate(Context context) throws LkmsInvalidLicenseException, LkmsNoLicenseAvailableException, LkmsUnsatisfiedLinkException {
        // Every throwable is rethrown through sneakyThrow, so callers can receive exceptions the
        // throws clause does not list. Unlike the static initializer, this code absorbs no
        // UnsatisfiedLinkError, so such an error stops activation before LkmsCore.init.
        try {
            int argKeySeed = SeedTable.seed();
            // 0x7B31 is 31537 and 0x2903 is 10499, so the key and the offset are each the seed XOR
            // its constant.
            short argKey = (short) ((argKeySeed | 0x7b31) & (~argKeySeed | ~31537));
            int argOffsetSeed = SeedTable.seed();
            short argOffset = (short) ((argOffsetSeed | 0x2903) & (~argOffsetSeed | ~10499));
            int[] argCodes = new int["".length()];
            CharReader argReader = new CharReader("");
            int argLength = 0;
            while (argReader.hasNext()) {
                int codePoint = argReader.nextChar();
                CharDecoder decoder = CharDecoder.select(codePoint);
                int code = decoder.measure(codePoint);
                int sum = argKey + argLength;
                // The value is measure(c) + key + index - offset.
                argCodes[argLength] = decoder.decode((sum & code) + (sum | code) - argOffset);
                int increment = 1;
                while (increment != 0) {
                    int next = argLength ^ increment;
                    increment = (argLength & increment) << 1;
                    argLength = next;
                }
            }
            String firstArgument = new String(argCodes, 0, argLength);
            int classSeed = SeedVault.seed();
            // TextCipher.unmask decodes the class name in one call. -4911 is 0xFFFFECD1, so its
            // key is seed ^ 0xFFFFECD1.
            Class<?> firstClass = Class.forName(TextCipher.unmask("", (short) ((classSeed | 0xffffecd1) & (~classSeed | ~-4911))));
            Class[] firstParamTypes = new Class[1];
            short paramKey = (short) (SeedVault.seed() ^ 0xffff97e2);
            short paramOffset = (short) (SeedVault.seed() ^ 0xfffffe67);
            int[] paramCodes = new int["".length()];
            CharReader paramReader = new CharReader("");
            int paramLength = 0;
            while (paramReader.hasNext()) {
                int codePoint = paramReader.nextChar();
                CharDecoder decoder = CharDecoder.select(codePoint);
                // The value is measure(c) - (key + index) + offset.
                paramCodes[paramLength] = decoder.decode(decoder.measure(codePoint) - (paramKey + paramLength) + paramOffset);
                paramLength = (paramLength & 1) + (paramLength | 1);
            }
            firstParamTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));
            Object[] firstArgs = {firstArgument};
            int methodSeed = SeedSource.seed();
            // 0x36D1 is 14033, so the key is seed ^ 0x36D1. Each value is measure(c) + key +
            // index.
            short methodKey = (short) ((methodSeed | 0x36d1) & (~methodSeed | ~14033));
            int[] methodCodes = new int["".length()];
            CharReader methodReader = new CharReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.nextChar();
                CharDecoder decoder = CharDecoder.select(codePoint);
                int code = decoder.measure(codePoint);
                int sum = (methodKey & methodLength) + (methodKey | methodLength);
                methodCodes[methodLength] = decoder.decode((sum & code) + (sum | code));
                methodLength = (methodLength & 1) + (methodLength | 1);
            }
            // The method is looked up only after its parameter type resolves. It is invoked with a
            // null receiver, so it must be a static method declared directly on that class.
            Method firstMethod = firstClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), firstParamTypes);
            try {
                firstMethod.setAccessible(true);
                firstMethod.invoke(null, firstArgs);
            } catch (InvocationTargetException e) {
                // The invoked method's own exception replaces the reflective wrapper.
                throw e.getCause();
            }
            // StringDecoder.unmask decodes the second argument in a single call.
            String secondArgument = StringDecoder.unmask("", (short) (SeedSource.seed() ^ 0x2e26));
            int secondClassSeed = SeedStore.seed();
            // 0x7422 is 29730, so the class-name key is seed ^ 0x7422. The offset is seed ^
            // 0x767D.
            Class<?> secondClass = Class.forName(StringCodec.unmask("", (short) (~29730 & secondClassSeed | ~secondClassSeed & 0x7422),
                    (short) (SeedStore.seed() ^ 0x767d)));
            Class[] secondParamTypes = new Class[1];
            short secondParamKey = (short) (SeedTable.seed() ^ 0x3f72);
            int secondParamOffsetSeed = SeedTable.seed();
            // 0x4BDF is 19423, so the offset is seed ^ 0x4BDF.
            short secondParamOffset = (short) ((secondParamOffsetSeed | 0x4bdf) & (~secondParamOffsetSeed | ~19423));
            int[] secondParamCodes = new int["".length()];
            CharReader secondParamReader = new CharReader("");
            int secondParamLength = 0;
            while (secondParamReader.hasNext()) {
                int codePoint = secondParamReader.nextChar();
                CharDecoder decoder = CharDecoder.select(codePoint);
                int code = decoder.measure(codePoint);
                int sum = secondParamKey;
                int carry = secondParamLength;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int shifted = sum + code;
                // The value is key + index + code + offset.
                secondParamCodes[secondParamLength] = decoder.decode((shifted & secondParamOffset) + (shifted | secondParamOffset));
                int increment = 1;
                while (increment != 0) {
                    int next = secondParamLength ^ increment;
                    increment = (secondParamLength & increment) << 1;
                    secondParamLength = next;
                }
            }
            secondParamTypes[0] = Class.forName(new String(secondParamCodes, 0, secondParamLength));
            Object[] secondArgs = {secondArgument};
            int secondMethodKeySeed = SeedSource.seed();
            int secondMethodOffsetSeed = SeedSource.seed();
            // 0x149E is 5278 and 0x3E1 is 993, so both masks are the seed XOR their constants.
            Method secondMethod = secondClass.getDeclaredMethod(TextUnmasker.decode("", (short) ((secondMethodKeySeed | 0x149e) & (~secondMethodKeySeed | ~5278)),
                    (short) ((secondMethodOffsetSeed | 0x3e1) & (~secondMethodOffsetSeed | ~993))), secondParamTypes);
            try {
                secondMethod.setAccessible(true);
                secondMethod.invoke(null, secondArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The core is initialized only after both reflective calls return normally. Any
            // failure above skips this call.
            LkmsCore.init(context);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Delegates directly to LkmsCore.getLicense, and its declared LkmsNoLicenseAvailableException
     * passes through to the caller.
     */
    @Override // com.jalravik.mph_bio_sdk.android.sdk.licence.ILicenseManager
    public ILkmsLicense retrieveLicense(Context context) throws LkmsNoLicenseAvailableException {
        return LkmsCore.getLicense(context);
    }

    /**
     * The body is empty, so this neither releases anything nor clears instance.
     */
    @Override // com.jalravik.mph_bio_sdk.android.sdk.licence.ILicenseManager
    public void destroy(Context context) throws Exception {
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the throwable leaves as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), ending the path
        // for the compiler.
        throw (T) thrown;
    }
}
