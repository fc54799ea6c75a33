/*
 * An Android Service that exposes the ILkmsTerminalService license operations: init, fetching,
 * creating, validating and removing a license. Each public call first checks its arguments on the
 * caller's thread, throwing IllegalArgumentException with a message built at run time. It then
 * wraps the matching LkmsCore call in an LkmsServiceAsyncTask tied to the given callback, always
 * passing the application context. On API 11 and later tasks go to AsyncTask's shared thread pool;
 * earlier versions use plain execute. A static instance is set whenever the service is started or
 * bound, and the binder hands that instance to clients.
 */
package com.jalravik.lkms.android.sdk.lkms_core.service;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException;
import com.jalravik.lkms.android.sdk.lkms_core.license.ILkmsLicense;
import com.jalravik.lkms.android.sdk.lkms_core.network.INetworkSettings;
import com.jalravik.lkms.android.sdk.lkms_core.service.async.LkmsCallbacks;
import com.jalravik.lkms.android.sdk.lkms_core.service.async.LkmsServiceAsyncTask;

import app.reflect.SystemProbe;
import app.reflect.RandomBits;
import app.reflect.CodecUtils;
import app.reflect.AppUtils;
import app.reflect.CharReader;
import reflect.KeyTable;
import app.reflect.SeedVault;
import app.reflect.StateMixer;
import app.reflect.RandomSource;
import app.reflect.SecurityUtils;
import app.reflect.MixRandom;
import app.reflect.NetUtil;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.Transform;
import app.reflect.RandomSeeds;
import app.reflect.MersenneRandom;

public final class LkmsTerminalService extends Service implements ILkmsTerminalService {
    public static final String TAG;

    static {
        // the tag is decoded character by character
        short tagBase = (short) (MixRandom.seed() ^ 0xffff907c);
        // Each character is shifted up by base plus its index; with base 10, index 3 gains 13.
        int[] tagChars = new int["".length()];
        CharReader reader = new CharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            Transform transform = Transform.forCodePoint(c);
            tagChars[length] = transform.fromValue(tagBase + length + transform.toValue(c));
            length++;
        }
        TAG = new String(tagChars, 0, length);
    }

    /**
     * Shared across the process and set by onStartCommand and onBind; the binder reads it, so it
     * holds whichever service object was started or bound most recently.
     */
    public static LkmsTerminalService instance;

    public class LkmsTerminalBinder extends Binder {
        /**
         * Returns the static instance rather than the enclosing service, and throws a
         * RuntimeException if the service was neither started nor bound.
         */
        public LkmsTerminalService getService() {
            if (instance == null) {
                throw new RuntimeException(ReflectiveCipherHelper.decipher("",
                        (short) (RandomSeeds.seed() ^ 0xfffffbe7)));
            }
            return instance;
        }
    }

    /**
     * A single binder is created per service object and returned on every bind.
     */
    public final IBinder binder = new LkmsTerminalBinder();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The superclass's restart mode is returned unchanged; only the static instance is
        // recorded.
        final int result = super.onStartCommand(intent, flags, startId);
        instance = this;
        return result;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding also sets the instance, so clients that only bind still get a usable getService.
        instance = this;
        return binder;
    }

    @Override
    public void init(LkmsCallbacks<Void> callback) {
        // The callback is passed to the task without a null check here, unlike in getLicense and
        // the create methods.
        LkmsServiceAsyncTask<Void> task = new LkmsServiceAsyncTask<Void>(callback) {
            @Override
            public Void serviceCall() throws LkmsException {
                LkmsCore.init(LkmsTerminalService.this.getApplicationContext());
                return null;
            }
        };
        // executeOnExecutor exists only from API 11, so older devices fall back to execute.
        if (Build.VERSION.SDK_INT >= 11) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            task.execute();
        }
    }

    @Override
    public void getLicense(LkmsCallbacks<ILkmsLicense> callback) {
        // A null callback is rejected synchronously, before any task is created.
        if (callback != null) {
            LkmsServiceAsyncTask<ILkmsLicense> task = new LkmsServiceAsyncTask<ILkmsLicense>(callback) {
                @Override
                public ILkmsLicense serviceCall() throws LkmsException {
                    return LkmsCore.getLicense(LkmsTerminalService.this.getApplicationContext());
                }
            };
            if (Build.VERSION.SDK_INT >= 11) {
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                task.execute();
            }
        } else {
            // the message is decoded character by character with a key table
            short messageOffset = (short) (MersenneRandom.seed() ^ 0xffffb6d3);
            // The message is rebuilt with a key table entry XORed with index * step + offset,
            // using the same scheme as the init reply's id key.
            short messageStep = (short) (MersenneRandom.seed() ^ 0xffff9d1b);
            int[] messageChars = new int["".length()];
            CharReader reader = new CharReader("");
            int length = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                Transform transform = Transform.forCodePoint(c);
                // The table index wraps modulo its length, so messages longer than the table reuse
                // its entries.
                short tableKey = KeyTable.keys[length % KeyTable.keys.length];
                int mask = length * messageStep + messageOffset;
                messageChars[length] = transform.fromValue(transform.toValue(c) - (tableKey ^ mask));
                length++;
            }
            throw new IllegalArgumentException(new String(messageChars, 0, length));
        }
    }

    @Override
    public void createLicenseV3(final String lkmsServerUrl, final INetworkSettings networkSettings,
                                final String apiKey, final String profileId, LkmsCallbacks<ILkmsLicense> callback) {
        // Server URL, API key, profile id and callback are checked in that order, so with several
        // nulls only the first one is reported; networkSettings is not checked.
        if (lkmsServerUrl == null) {
            throw new IllegalArgumentException(SecurityUtils.decode("",
                    (short) (RandomBits.seed() ^ ~0x5f4e)));
        }
        if (apiKey == null) {
            // This decoder takes two seeded values, both derived from the same seed source.
            short firstKey = (short) (MixRandom.seed() ^ 0xfffffc43);
            throw new IllegalArgumentException(NetUtil.decode("", firstKey,
                    (short) (MixRandom.seed() ^ ~0x3923)));
        }
        if (profileId == null) {
            // the message is decoded character by character
            short messageBase = (short) (RandomSource.seed() ^ 0x5888);
            // Each character is shifted up by twice the base plus its index; with base 7, index 2
            // gains 16.
            int[] messageChars = new int["".length()];
            CharReader reader = new CharReader("");
            int length = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                Transform transform = Transform.forCodePoint(c);
                messageChars[length] = transform.fromValue(
                        messageBase + messageBase + length + transform.toValue(c));
                length++;
            }
            throw new IllegalArgumentException(new String(messageChars, 0, length));
        }
        if (callback == null) {
            throw new IllegalArgumentException(AppUtils.decodeMasked("",
                    (short) (RandomSource.seed() ^ 0x1bcc)));
        }
        // Arguments are captured as finals so the background call sees the values checked above.
        LkmsServiceAsyncTask<ILkmsLicense> task = new LkmsServiceAsyncTask<ILkmsLicense>(callback) {
            @Override
            public ILkmsLicense serviceCall() throws LkmsException {
                // This variant passes apiKey before profileId to LkmsCore, while the overload
                // below takes and passes profileId first; callers must match each signature.
                return LkmsCore.createLicenseV3(LkmsTerminalService.this.getApplicationContext(), networkSettings,
                        lkmsServerUrl, apiKey, profileId);
            }
        };
        if (Build.VERSION.SDK_INT >= 11) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            task.execute();
        }
    }

    @Override
    public void createLicense(final String lkmsServerUrl, final INetworkSettings networkSettings,
                              final String profileId, final String apiKey, LkmsCallbacks<ILkmsLicense> callback) {
        // Checks run in the order URL, profile id, API key, callback; each message comes from a
        // different decoder and seed pair.
        if (lkmsServerUrl == null) {
            throw new IllegalArgumentException(SystemProbe.decode("",
                    (short) (SeedVault.seed() ^ 0x3b15), (short) (SeedVault.seed() ^ 0x69b1)));
        }
        if (profileId == null) {
            throw new IllegalArgumentException(AppUtils.decodeWithKey("",
                    (short) (StateMixer.seed() ^ 0x41ba), (short) (StateMixer.seed() ^ 0x2505)));
        }
        if (apiKey == null) {
            throw new IllegalArgumentException(CodecUtils.decode("",
                    (short) (RandomBits.seed() ^ 0xffffb05d), (short) (RandomBits.seed() ^ 0xffffe56b)));
        }
        if (callback == null) {
            throw new IllegalArgumentException(AppUtils.decodeShifted("",
                    (short) (MixRandom.seed() ^ ~0x60e9)));
        }
        LkmsServiceAsyncTask<ILkmsLicense> task = new LkmsServiceAsyncTask<ILkmsLicense>(callback) {
            @Override
            public ILkmsLicense serviceCall() throws LkmsException {
                // Forwards profileId before apiKey, matching this overload's parameter order.
                return LkmsCore.createLicense(LkmsTerminalService.this.getApplicationContext(), networkSettings,
                        lkmsServerUrl, profileId, apiKey);
            }
        };
        if (Build.VERSION.SDK_INT >= 11) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            task.execute();
        }
    }

    @Override
    public void createLicense(final String lkmsServerUrl, final INetworkSettings networkSettings,
                              final byte[] activationData, LkmsCallbacks<ILkmsLicense> callback) {
        // Only the URL, activation data and callback are required; networkSettings may be passed
        // through as is.
        if (lkmsServerUrl == null) {
            throw new IllegalArgumentException(ReflectiveCipherHelper.decipher("",
                    (short) (StateMixer.seed() ^ 0x1fba)));
        }
        if (activationData == null) {
            // the message is decoded character by character
            short messageBase = (short) (RandomSource.seed() ^ 0x12cd);
            // Base and step form a mask of (index * step) ^ base, which is added to each
            // character.
            short messageStep = (short) (RandomSource.seed() ^ 0x172f);
            int[] messageChars = new int["".length()];
            CharReader reader = new CharReader("");
            int length = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                Transform transform = Transform.forCodePoint(c);
                // Multiplication binds before XOR; at index 2 with step 3 and base 5 the added
                // value is 6 ^ 5 = 3.
                int mask = length * messageStep ^ messageBase;
                messageChars[length] = transform.fromValue(mask + transform.toValue(c));
                length++;
            }
            throw new IllegalArgumentException(new String(messageChars, 0, length));
        }
        if (callback == null) {
            // the message is decoded character by character
            short messageBase = (short) (MixRandom.seed() ^ 0xffff9aec);
            // Here the shift is subtracted: twice the base plus the index, so base 7 at index 1
            // removes 15.
            int[] messageChars = new int["".length()];
            CharReader reader = new CharReader("");
            int length = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                Transform transform = Transform.forCodePoint(c);
                messageChars[length] = transform.fromValue(
                        transform.toValue(c) - (messageBase + messageBase + length));
                length++;
            }
            throw new IllegalArgumentException(new String(messageChars, 0, length));
        }
        LkmsServiceAsyncTask<ILkmsLicense> task = new LkmsServiceAsyncTask<ILkmsLicense>(callback) {
            @Override
            public ILkmsLicense serviceCall() throws LkmsException {
                // This overload creates a license from activation bytes instead of an API key and
                // profile id.
                return LkmsCore.createLicense(LkmsTerminalService.this.getApplicationContext(), networkSettings,
                        lkmsServerUrl, activationData);
            }
        };
        if (Build.VERSION.SDK_INT >= 11) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            task.execute();
        }
    }

    @Override
    public void validateLicense(final String licenseId, final String featureName, LkmsCallbacks<Boolean> callback) {
        // Neither licenseId, featureName nor callback is checked; they go straight to the task and
        // LkmsCore.
        LkmsServiceAsyncTask<Boolean> task = new LkmsServiceAsyncTask<Boolean>(callback) {
            @Override
            public Boolean serviceCall() throws LkmsException {
                return LkmsCore.validateLicense(LkmsTerminalService.this.getApplicationContext(), licenseId,
                        featureName);
            }
        };
        if (Build.VERSION.SDK_INT >= 11) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            task.execute();
        }
    }

    @Override
    public void removeLicense(LkmsCallbacks<Void> callback) {
        LkmsServiceAsyncTask<Void> task = new LkmsServiceAsyncTask<Void>(callback) {
            @Override
            public Void serviceCall() throws LkmsException {
                // Removal maps to LkmsCore.cleanLicense; the task reports completion with a null
                // result.
                LkmsCore.cleanLicense(LkmsTerminalService.this.getApplicationContext());
                return null;
            }
        };
        if (Build.VERSION.SDK_INT >= 11) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            task.execute();
        }
    }
}
