/*
 * Decides whether a uid is accepted: it must own a package whose name is decoded from a character
 * stream, and that package's info must pass GoogleSignatureVerifier's public-signature check. Each
 * name used is built by the same loop: read a code point, pick a Transform, measure it, mix it
 * with a key derived from SeedRandom state and the index, then decode. The package info is fetched
 * reflectively from the PackageManager by a class and method whose names are decoded in the same
 * way. A missing package yields false, and any other failure is rethrown unchecked.
 */
package com.google.android.gms.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.GoogleSignatureVerifier;
import com.google.android.gms.common.wrappers.Wrappers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.reflect.CharReader;
import app.reflect.KeyTable;
import app.reflect.SecurityUtils;
import app.reflect.SeedRandom;
import app.reflect.SeedVault;
import app.reflect.SystemProbe;
import app.reflect.Transform;

public final class UidVerifier {
    /**
     * Returns false early when the uid does not own the decoded package, so the reflective lookup
     * and signature check run only for a matching uid.
     */
    public static boolean isGooglePlayServicesUid(Context context, int uid) {
        try {
            short nextIntState = (short) (SeedRandom.nextIntState() ^ 0xffffa7a8);
            int[] chars = new int["".length()];
            CharReader charReader = new CharReader("");
            int length = 0;
            while (charReader.hasNext()) {
                int nextChar = charReader.nextChar();
                Transform select = Transform.select(nextChar);
                int measure = select.measure(nextChar);
                int sum = nextIntState + nextIntState;
                int carry = length;
                // Adds carry to sum without using +: XOR keeps the bits that do not carry, and AND
                // shifted left moves the carries up. For example, sum 5 and carry 3 give 6 and 2,
                // then 4 and 4, then 0 and 8, then 8 and 0, so sum is 8.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // (a & b) + (a | b) equals a + b, so the decoded value is measure plus sum. For
                // example, 6 and 3 give 2 + 7 = 9.
                chars[length] = select.decode((sum & measure) + (sum | measure));
                length++;
            }
            String packageName = new String(chars, 0, length);
            if (!uidHasPackageName(context, uid, packageName)) {
                return false;
            }
            PackageManager packageManager = context.getPackageManager();
            short nextIntState2 = (short) (SeedRandom.nextIntState() ^ 0xffffa9f9);
            short nextIntState3 = (short) (SeedRandom.nextIntState() ^ 0xffff8112);
            int[] chars2 = new int["".length()];
            CharReader charReader2 = new CharReader("");
            int length2 = 0;
            while (charReader2.hasNext()) {
                int nextChar2 = charReader2.nextChar();
                Transform select2 = Transform.select(nextChar2);
                int measure2 = select2.measure(nextChar2);
                int product = length2 * nextIntState3;
                // The term ~a & b | ~b & a is a XOR b, so this subtracts (index * nextIntState3)
                // XOR nextIntState2 from the measured value.
                chars2[length2] = select2.decode(measure2 - (~nextIntState2 & product | ~product & nextIntState2));
                length2++;
            }
            String className = new String(chars2, 0, length2);
            // The decoded class is the one searched for the method, and the method is invoked on
            // packageManager below.
            Class<?> cls = Class.forName(className);
            Class<?>[] parameterTypes = new Class[2];

            int classSeed = SeedRandom.nextIntState();
            parameterTypes[0] = Class.forName(SecurityUtils.decodeName("",
                    (short) ((classSeed | 0xffffe62f) & (~classSeed | ~-6609))));
            parameterTypes[1] = int.class;

            // The decoded package name and the int 64 line up with the two parameter types built
            // above.
            Object[] arguments = {packageName, 64};
            short nextIntState4 = (short) (SeedRandom.nextIntState() ^ 0xffffee59);
            int methodSeed = SeedRandom.nextIntState();
            short nextIntState5 = (short) ((methodSeed | 0xffff88b2) & (~methodSeed | ~-30542));
            int[] chars3 = new int["".length()];

            CharReader charReader3 = new CharReader("");
            int length3 = 0;
            while (charReader3.hasNext()) {
                int nextChar3 = charReader3.nextChar();
                Transform select3 = Transform.select(nextChar3);
                int measure3 = select3.measure(nextChar3);
                short[] table = KeyTable.table;
                // The table key cycles by index modulo the table length, so names longer than the
                // table reuse its entries.
                short tableKey = table[length3 % table.length];
                int sum = length3 * nextIntState5;
                int carry = nextIntState4;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                chars3[length3] = select3.decode(measure3 - (~sum & tableKey | ~tableKey & sum));
                int increment = 1;
                // Adds one to length3 by the same carry loop, so it steps the index exactly like
                // length3++.
                while (increment != 0) {
                    int partial = length3 ^ increment;
                    increment = (length3 & increment) << 1;
                    length3 = partial;
                }
            }
            String methodName = new String(chars3, 0, length3);
            PackageInfo packageInfo;
            try {
                Method method = cls.getMethod(methodName, parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);

                    result = method.invoke(packageManager, arguments);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflective wrapper so that a NameNotFoundException thrown by the
                    // target reaches the catch below, not the outer Throwable handler.
                    throw e.getCause();
                }
                packageInfo = (PackageInfo) result;
            } catch (PackageManager.NameNotFoundException e) {
                SystemProbe.decodeName("", (short) (SeedRandom.nextIntState() ^ 0xffffacec));
                if (0 != 0) {
                    int logSeed = SeedVault.getCachedHashCode();
                    short nextIntState6 = (short) ((logSeed | 0x40f8) & (~logSeed | ~16632));
                    int[] chars4 = new int[""
                            .length()];
                    CharReader charReader4 = new CharReader("");
                    int length4 = 0;
                    while (charReader4.hasNext()) {
                        int nextChar4 = charReader4.nextChar();
                        Transform select4 = Transform.select(nextChar4);
                        int measure4 = select4.measure(nextChar4);
                        int sum = nextIntState6;
                        int carry = length4;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        chars4[length4] = select4.decode(measure4 - sum);
                        length4++;
                    }
                    new String(chars4, 0, length4);
                }
                // A package the manager cannot find is reported as not accepted, not as an error.
                return false;
            }
            // The final answer depends only on the package info fetched for the decoded name.
            return GoogleSignatureVerifier.getInstance(context).isGooglePublicSignedPackage(packageInfo);
        } catch (Throwable thrown) {
            // Any other failure, including causes unwrapped above, escapes unchanged and is not
            // turned into false.
            throw sneakyThrow(thrown);
        }
    }

    public static boolean uidHasPackageName(Context context, int uid, String packageName) {
        // The answer comes from the wrapper's zzb for this uid and name, through the wrapper
        // obtained for this context.
        return Wrappers.packageManager(context).zzb(uid, packageName);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so this cast is not checked and the original throwable is
        // thrown as is. The return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
