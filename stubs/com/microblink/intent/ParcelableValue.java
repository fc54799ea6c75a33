// Stand-in for the document-scanning SDK's ParcelableValue (com.microblink.intent.ParcelableValue): a value that can be written to a parcel and carried by an intent (written from ParcelableTransfer).
package com.microblink.intent;

import android.os.Parcelable;

public interface ParcelableValue extends Parcelable {
}
