// Stand-in for the document-scanning SDK's ParcelStore (com.microblink.intent.ParcelStore): the store that keeps parcelled values in memory (and, when persisted, in the app's files) for ParcelableTransfer.
package com.microblink.intent;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import com.microblink.util.Log;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class ParcelStore {

    private static final ParcelStore INSTANCE = new ParcelStore();
    private static final String DIRECTORY = "microblink_parcels";

    private final Map<String, byte[]> values = new HashMap<>();

    private ParcelStore() {
    }

    public static ParcelStore getInstance() {
        return INSTANCE;
    }

    public synchronized void save(Context context, String name, ParcelableValue value, boolean persisted) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        byte[] data = parcel.marshall();
        parcel.recycle();
        values.put(name, data);
        if (persisted) {
            try (FileOutputStream out = new FileOutputStream(file(context, name))) {
                out.write(data);
            } catch (IOException e) {
                Log.e(this, e, "can't persist " + name);
            }
        }
    }

    public synchronized <T extends ParcelableValue> T load(Context context, String name, Parcelable.Creator<T> creator, boolean persisted) {
        byte[] data = values.get(name);
        if (data == null && persisted) {
            File file = file(context, name);
            if (file.exists()) {
                try (FileInputStream in = new FileInputStream(file)) {
                    data = new byte[(int) file.length()];
                    int read = 0;
                    while (read < data.length) {
                        int n = in.read(data, read, data.length - read);
                        if (n < 0) break;
                        read += n;
                    }
                } catch (IOException e) {
                    Log.e(this, e, "can't read " + name);
                    data = null;
                }
            }
        }
        if (data == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(data, 0, data.length);
        parcel.setDataPosition(0);
        T value = creator.createFromParcel(parcel);
        parcel.recycle();
        return value;
    }

    public synchronized void remove(Context context, String name, boolean persisted) {
        values.remove(name);
        if (persisted) {
            file(context, name).delete();
        }
    }

    private static File file(Context context, String name) {
        File directory = new File(context.getFilesDir(), DIRECTORY);
        directory.mkdirs();
        return new File(directory, name);
    }
}
