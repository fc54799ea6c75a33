// Stand-in for the document-scanning SDK's DocumentVerificationOverlayStrings (com.microblink.fragment.overlay.blinkid.documentverification.DocumentVerificationOverlayStrings): the texts of the document verification overlay (written from DocumentVerificationUISettings, which keeps them as a parcelable).
package com.microblink.fragment.overlay.blinkid.documentverification;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class DocumentVerificationOverlayStrings implements Parcelable {

    public static final Creator<DocumentVerificationOverlayStrings> CREATOR = new Creator<DocumentVerificationOverlayStrings>() {
        @Override
        public DocumentVerificationOverlayStrings createFromParcel(Parcel source) {
            Bundle texts = source.readBundle(DocumentVerificationOverlayStrings.class.getClassLoader());
            return new DocumentVerificationOverlayStrings(texts);
        }

        @Override
        public DocumentVerificationOverlayStrings[] newArray(int size) {
            return new DocumentVerificationOverlayStrings[size];
        }
    };

    private final Bundle texts;

    public DocumentVerificationOverlayStrings(Bundle texts) {
        this.texts = texts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(texts);
    }
}
