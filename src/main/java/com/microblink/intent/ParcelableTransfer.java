package com.microblink.intent;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.MicroblinkSDK;

import app.reflect.AppUtils;
import app.reflect.CharReader;
import app.reflect.SeedVault;
import app.reflect.RandomSource;
import app.reflect.Transform;

/**
 * This is helper class that enables development of {@link ParcelableValue}s that can be
 * transferred by {@link Intent}.
 */
public final class ParcelableTransfer {

    /**
     * Retrieves the {@link ParcelableValue} from given {@link Intent}. Depending on the
     * {@link com.microblink.intent.IntentDataTransferMode}, this method will deserialize value from
     * either {@link Intent} directly or from the store under given name. if
     * {@link com.microblink.intent.IntentDataTransferMode#STANDARD} is used, given name is the same
     * as {@link android.os.Bundle#getByteArray(String)} key used for getting the value.
     * @param i
     *          {@link Intent} from which the value should be retrieved
     * @param name
     *          unique name for the stored value. If
     *          {@link com.microblink.intent.IntentDataTransferMode#STANDARD} is
     *          used, given name is the same as {@link android.os.Bundle#getByteArray(String)} key
     *          used for getting the value.
     * @param creator
     *          {@link android.os.Parcelable.Creator} instance for class that implements
     *          {@link ParcelableValue}
     * @return {@link ParcelableValue} value represented by this {@link Intent} if it exist,
     * otherwise null.
     */
    public static <T extends ParcelableValue> T getParcelableExtra(Intent i,
                                                                   final String name,
                                                                   final Parcelable.Creator<T> creator) {
        ParcelableValue value = null;

        final IntentDataTransferMode transferMode = MicroblinkSDK.getIntentDataTransferMode();

        if (transferMode == IntentDataTransferMode.STANDARD) {
            // standard mode support
            byte[] serializedData = i.getByteArrayExtra(name);
            if (serializedData != null) {
                Parcel p = Parcel.obtain();
                p.unmarshall(serializedData, 0, serializedData.length);
                p.setDataPosition(0);
                value = creator.createFromParcel(p);
                p.recycle();
            }
        } else {
            value = ParcelStore.getInstance().load(MicroblinkSDK.getApplicationContext(),
                                                    name,
                                                    creator,
                                                    isPersistedOptimised(transferMode));
        }

        return (T)value;
    }

    /**
     * Associates the {@link ParcelableValue} with unique name and stores it according
     * to used transfer mode.
     * @param i
     *          {@link Intent} which should be associated with {@link ParcelableValue}
     * @param name
     *          unique name for the stored value. If
     *          {@link com.microblink.intent.IntentDataTransferMode#STANDARD} is
     *          used, given name is the same as {@link android.os.Bundle#putByteArray(String, byte[])}
     *          key used for getting the value.
     * @param value
     *          value that will be serialized into {@link Intent} or stored into
     *          the store
     * @throws IllegalStateException
     *          if the serialized value is bigger than 64 KiB in standard mode, or if the
     *          application context is not available in the other modes
     */
    public static void putParcelableExtra(Intent i, final String name, final ParcelableValue value) {
        final IntentDataTransferMode transferMode = MicroblinkSDK.getIntentDataTransferMode();
        if (transferMode == IntentDataTransferMode.STANDARD) {
            Parcel p = Parcel.obtain();
            value.writeToParcel(p, 0);
            byte[] serializedData = p.marshall();
            p.recycle();

            if (serializedData.length > 64 * 1024) {
                int seed = RandomSource.seed();
                throw new IllegalStateException(AppUtils.decode("", (short) ((seed | 0x327a) & (~seed | ~12922))));
            }

            i.putExtra(name, serializedData);
        } else {
            Context ctx = MicroblinkSDK.getApplicationContext();
            if (ctx != null) {
                ParcelStore.getInstance().save(ctx, name, value, isPersistedOptimised(transferMode));
            } else {
                int seed = SeedVault.seed();
                short key = (short) (~26637 & seed | ~seed & 0x680d);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    Transform transform = Transform.forChar(c);
                    chars[index] = transform.charOf(transform.valueOf(c) + key + key + index);
                    index++;
                }
                throw new IllegalStateException(new String(chars, 0, index));
            }
        }
    }

    /**
     * Removes stored {@link ParcelableValue} with given name from the store.
     * <p>
     * Note that if {@link IntentDataTransferMode#STANDARD} is used, this method will be a no-op
     * @param name name of saved {@link ParcelableValue}
     */
    public static void removeFromStore(String name) {
        final IntentDataTransferMode transferMode = MicroblinkSDK.getIntentDataTransferMode();
        if (transferMode == IntentDataTransferMode.STANDARD) {
            return;
        }

        ParcelStore.getInstance().remove(MicroblinkSDK.getApplicationContext(), name, isPersistedOptimised(transferMode));
    }

    /**
     * Saves the {@link ParcelableValue} into the previously associated store.
     * <p>
     * Note that if {@link IntentDataTransferMode#STANDARD} is used, this method will be a no-op
     * @param name name of saved {@link ParcelableValue}
     * @param value value that should be saved.
     */
    public static void saveToStore(String name, ParcelableValue value) {
        final IntentDataTransferMode transferMode = MicroblinkSDK.getIntentDataTransferMode();
        if (transferMode == IntentDataTransferMode.STANDARD) {
            return;
        }

        ParcelStore.getInstance().save(MicroblinkSDK.getApplicationContext(), name, value, isPersistedOptimised(transferMode));
    }

    public static boolean isPersistedOptimised(IntentDataTransferMode mode) {
        return mode == IntentDataTransferMode.PERSISTED_OPTIMISED;
    }
}
