// Stand-in for the document-scanning SDK's IntentTransferable (com.microblink.intent.IntentTransferable): a value carried by an intent under its class name (written from IntentTransferableEntity): it is parcelled into the intent, and a value read back is merged into the one there.
package com.microblink.intent;

import android.content.Intent;
import android.os.Parcel;

public abstract class IntentTransferable<T extends IntentTransferable<T>> implements ParcelableValue {

    protected void readFromParcel(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public abstract void mergeFrom(T other);

    public void saveToIntent(Intent intent) {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        intent.putExtra(getClass().getName(), parcel.marshall());
        parcel.recycle();
    }
}
