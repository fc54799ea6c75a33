/*
 * Exposes static entry points that check their arguments on the calling thread and then give the
 * matching MorphoLkmsStoreDB operation to a DataBaseAsyncTask, which runs serviceCall and reports
 * through the supplied DataBaseAsyncCallbacks. Each serviceCall fetches
 * MorphoLkmsStoreDB.getInstance(context) and passes context.getContentResolver(), so this class
 * keeps no state of its own. A null callback, or a null license or id where one is checked, throws
 * IllegalArgumentException synchronously before any task is created, so the caller sees that
 * failure directly rather than through the callbacks.
 */
package com.jalravik.lkms.android.sdk.lkms_core.content_provider;

import android.content.Context;
import android.net.Uri;

import com.jalravik.lkms.android.sdk.lkms_core.content_provider.async.DataBaseAsyncCallbacks;
import com.jalravik.lkms.android.sdk.lkms_core.content_provider.async.DataBaseAsyncTask;
import com.jalravik.lkms.android.sdk.lkms_core.license.ILkmsLicense;

import java.util.List;

import app.reflect.SystemProbe;
import app.reflect.CodecUtils;
import app.reflect.AppUtils;
import app.reflect.CharReader;
import app.reflect.StateMixer;
import app.reflect.RandomSource;
import app.reflect.SeedRandom;
import app.reflect.MixRandom;
import app.reflect.NetUtil;
import app.reflect.Transform;
import app.reflect.RandomSeeds;

/**
 * Provides asynchronous access to the local license store.
 * <br><br>
 * - {@link #getLicense(Context, String, DataBaseAsyncCallbacks)}, {@link #listLicenses(Context, DataBaseAsyncCallbacks)}, {@link #addLicense(Context, ILkmsLicense, DataBaseAsyncCallbacks)}, {@link #updateLicense(Context, ILkmsLicense, DataBaseAsyncCallbacks)}, {@link #removeLicense(Context, String, DataBaseAsyncCallbacks)}, {@link #clear(Context, DataBaseAsyncCallbacks)}
 */
public class LkmsStoreDB {
    /**
     * Adds a license, or updates it if a license with the same id is already stored.
     *
     * @param context The current context.
     * @param lkmsLicense The license to insert.
     * @param cb Asynchronous callbacks, must not be null.
     *
     */
    public static void addLicense(final Context context, final ILkmsLicense lkmsLicense, DataBaseAsyncCallbacks<Uri> cb){

        // The callback check runs first, so a call where both cb and lkmsLicense are null reports
        // the callback problem.
        if(cb == null) {
            int firstSeed = RandomSeeds.seed();
            int secondSeed = RandomSeeds.seed();
            // The message comes from CodecUtils.decodeString with two short keys, each built from
            // a fresh RandomSeeds.seed() value and a constant.
            throw new IllegalArgumentException(CodecUtils.decodeString("",
                    (short) ((firstSeed | 0xfffffd5e) & (~firstSeed | ~-674)),
                    (short) ((secondSeed | 0xffffcb9e) & (~secondSeed | ~-13410))));
        }
        if(lkmsLicense == null) {
            int seed = StateMixer.seed();
            throw new IllegalArgumentException(AppUtils.decodeTextFromShort("",
                    (short) (~2328 & seed | ~seed & 0x918)));
        }
        
        // The task captures context and lkmsLicense as finals; execute() returns at once and the
        // resulting Uri reaches the caller later through cb.
        new DataBaseAsyncTask<Uri>(cb) {
            @Override
            public Uri serviceCall() throws Exception {
                Uri ret;
                // Upsert: the getLicense result is discarded and the call only matters if it
                // throws. If the lookup, the update or the URI lookup throws, the catch inserts
                // the license instead, so a failing update also leads to an insert attempt.
                try{
                    MorphoLkmsStoreDB.getInstance(context).getLicense(context.getContentResolver(), lkmsLicense.getId());
                    MorphoLkmsStoreDB.getInstance(context).updateLicense(context.getContentResolver(), lkmsLicense);
                    ret = MorphoLkmsStoreDB.getInstance(context).getLicenseUri(context.getContentResolver(), lkmsLicense.getId());
                } catch (Exception e) {
                    // An exception thrown by addLicense itself is not caught here and leaves
                    // serviceCall, so the task handles it.
                    ret = MorphoLkmsStoreDB.getInstance(context).addLicense(context.getContentResolver(), lkmsLicense);
                }
                return ret;
            }
        }.execute();
    }

    /**
     * Removes all stored licenses. <b>Caution: DO NOT USE THIS IF YOU NEED TO KEEP THE STORED LICENSES</b>
     *
     * @param context The current context.
     * @param cb Asynchronous callbacks, must not be null.
     *
     */
    public static void clear(final Context context, DataBaseAsyncCallbacks<Void> cb){
        // The wipe only runs when cb is non-null; there is no other argument to check.
        if(cb != null) {
            new DataBaseAsyncTask<Void>(cb) {
                @Override
                public Void serviceCall() throws Exception {
                    // Deletes every stored license through the content resolver, and the Void
                    // result is returned as null.
                    MorphoLkmsStoreDB.getInstance(context).clearLicenses(context.getContentResolver());
                    return null;
                }
            }.execute();
        }
        else {
            // Decodes the error message
            short key = (short) (SeedRandom.seed() ^ 0xfffff210);
            // Key and mask come from successive SeedRandom.seed() calls, so the order of these
            // calls affects the resulting text.
            short mask = (short) (SeedRandom.seed() ^ 0xffffde2e);
            // codes is sized to the source text, and index counts the characters written, which
            // limits the String built below.
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                Transform transform = Transform.forChar(codePoint);
                int value = transform.toValue(codePoint);
                // (a & b) + (a | b) equals a + b, so shift is key + index and sum becomes shift +
                // value.
                int shift = (key & index) + (key | index);
                int sum = (shift & value) + (shift | value);
                int carry = mask;
                // Adds mask to sum bit by bit: XOR gives the sum without carries and the shifted
                // AND gives the carries, repeated until none remain. For sum 5 and mask 3 the
                // pairs go (6,2), (4,4), (0,8), (8,0), giving 8.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Transform.forChar chooses a mapping for each input character, and the same
                // instance converts the result back, so each output character uses the mapping of
                // its own input.
                codes[index] = transform.toChar(sum);
                index++;
            }
            // Thrown on the calling thread; no task is started when cb is null.
            throw new IllegalArgumentException(new String(codes, 0, index));
        }
    }

    /**
     * Get a license from the database.
     *
     * @param context The current context.
     * @param licenseId The internal id (primary key) of the license to get.
     * @param cb Asynchronous callbacks, must not be null.
     *
     */
    public static void getLicense(final Context context, final String licenseId, final DataBaseAsyncCallbacks<ILkmsLicense> cb){
        // cb is checked before licenseId, so a null cb is reported even when licenseId is also
        // null.
        if(cb != null) {
            if(licenseId != null) {
                new DataBaseAsyncTask<ILkmsLicense>(cb) {
                    @Override
                    public ILkmsLicense serviceCall() throws Exception {
                        // Whatever getLicense returns or throws is passed on by the task to cb.
                        return MorphoLkmsStoreDB.getInstance(context).getLicense(context.getContentResolver(), licenseId);
                    }
                }.execute();
            }
            else {
                // A null licenseId is rejected with a message from SystemProbe.decode, keyed by
                // two successive MixRandom.seed() values.
                short key = (short) (MixRandom.seed() ^ 0xffffd108);
                int seed = MixRandom.seed();
                throw new IllegalArgumentException(SystemProbe.decode("", key,
                        (short) ((seed | 0xffffbd71) & (~seed | ~-17039))));
            }
        }
        else {
            // Decodes the error message
            short key = (short) (MixRandom.seed() ^ 0xffffe5be);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                Transform transform = Transform.forChar(codePoint);
                int value = transform.toValue(codePoint);
                // doubled is 2*key, and (doubled & index) + (doubled | index) is doubled + index,
                // so each character value is reduced by 2*key + index; for key 3 and index 1 that
                // is 7.
                int doubled = key + key;
                codes[index] = transform.toChar(value - ((doubled & index) + (doubled | index)));
                index++;
            }
            throw new IllegalArgumentException(new String(codes, 0, index));
        }
    }


    /**
     * Get all stored licenses.
     *
     * @param context The current context.
     * @param cb Asynchronous callbacks, must not be null.
     *
     */
    public static void listLicenses(final Context context, DataBaseAsyncCallbacks<List<ILkmsLicense>> cb){

        // Only cb needs checking here; the task returns the whole list from
        // MorphoLkmsStoreDB.listLicenses.
        if(cb == null) {
            int seed = MixRandom.seed();
            throw new IllegalArgumentException(CodecUtils.unscramble("",
                    (short) ((seed | 0xffffbe93) & (~seed | ~-16749)), (short) (MixRandom.seed() ^ 0xffffdb0e)));
        }
        new DataBaseAsyncTask<List<ILkmsLicense>>(cb) {
            @Override
            public List<ILkmsLicense> serviceCall() throws Exception {
                return MorphoLkmsStoreDB.getInstance(context).listLicenses(context.getContentResolver());
            }
        }.execute();
    }

    /**
     * Remove a stored license.
     *
     * @param context The current context.
     * @param id Internal id (primary key) of the license to remove.
     * @param cb Asynchronous callbacks, must not be null.
     *
     */
    public static void removeLicense(final Context context, final String id, DataBaseAsyncCallbacks<Void> cb){
        // Unlike clear and getLicense, the null-callback case is an early throw rather than an
        // else branch.
        if(cb == null)
            throw new IllegalArgumentException(AppUtils.decodeTextWithKey("", (short) (RandomSource.seed() ^ 0x713f)));
        if(id != null) {
            new DataBaseAsyncTask<Void>(cb) {
                @Override
                public Void serviceCall() throws Exception {
                    MorphoLkmsStoreDB.getInstance(context).removeLicense(context.getContentResolver(), id);
                    return null;
                }
            }.execute();
        }
        else {
            // Decodes the error message
            int seed = SeedRandom.seed();
            short key = (short) (~-22790 & seed | ~seed & ~0x5905);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                Transform transform = Transform.forChar(codePoint);
                int value = transform.toValue(codePoint);
                // mixed is key XOR index, written as (~index & key) | (~key & index), and the next
                // line adds it to value; for key 6 and index 3, mixed is 5.
                int mixed = ~index & key | ~key & index;
                codes[index] = transform.toChar((mixed & value) + (mixed | value));
                // The carry loop adds 1 to index, moving both the write position and the length
                // used for the String.
                int carry = 1;
                while (carry != 0) {
                    int partial = index ^ carry;
                    carry = (index & carry) << 1;
                    index = partial;
                }
            }
            throw new IllegalArgumentException(new String(codes, 0, index));
        }
    }

    /**
     * Update a stored license.
     *
     * @param context The current context.
     * @param license The updated license.
     * @param cb Asynchronous callbacks, must not be null.
     *
     */
    public static void updateLicense(final Context context, final ILkmsLicense license, DataBaseAsyncCallbacks<Void> cb){
        if(cb == null) {
            short key = (short) (RandomSource.seed() ^ 0x7f48);
            int seed = RandomSource.seed();
            throw new IllegalArgumentException(NetUtil.decode("", key,
                    (short) ((seed | 0x4892) & (~seed | ~18578))));
        }
        // This path only updates; unlike addLicense, it never falls back to inserting.
        if(license != null) {
            new DataBaseAsyncTask<Void>(cb) {
                @Override
                public Void serviceCall() throws Exception {
                    MorphoLkmsStoreDB.getInstance(context).updateLicense(context.getContentResolver(), license);
                    return null;
                }
            }.execute();
        }
        else {
            // Decodes the error message
            int seed = RandomSource.seed();
            short key = (short) (~5283 & seed | ~seed & 0x14a3);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                Transform transform = Transform.forChar(codePoint);
                int value = transform.toValue(codePoint);
                // The three loops use XOR-and-carry addition: sum starts at key and adds key, then
                // index, then value, giving 2*key + index + value. For key 2, index 1 and value
                // 10, that is 15. The value loop uses up value, leaving it 0.
                int sum = key;
                int keyCarry = key;
                while (keyCarry != 0) {
                    int partial = sum ^ keyCarry;
                    keyCarry = (sum & keyCarry) << 1;
                    sum = partial;
                }
                int indexCarry = index;
                while (indexCarry != 0) {
                    int partial = sum ^ indexCarry;
                    indexCarry = (sum & indexCarry) << 1;
                    sum = partial;
                }
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                codes[index] = transform.toChar(sum);
                // index is advanced by one with the same carry loop before the next character.
                int step = 1;
                while (step != 0) {
                    int partial = index ^ step;
                    step = (index & step) << 1;
                    index = partial;
                }
            }
            throw new IllegalArgumentException(new String(codes, 0, index));
        }

    }

}
