/*
 * Holds the optional id, payload bytes and LicenseStatus of an init reply, built from a JSON
 * object or from a Parcel. The JSON constructor derives the three field names at run time, each
 * with its own decoding rule, and copies a field only when it is present. The payload is
 * base64-decoded and the status is mapped to the enum by name. The Parcel form writes data, id and
 * status in that order, each behind an int presence flag, so null fields survive a round trip.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalravik.lkms.android.sdk.lkms_core.license.LicenseStatus;
import com.jalravik.lkms.android.sdk.lkms_core.utils.StringUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import app.reflect.CharReader;
import reflect.KeyTable;
import app.reflect.SeedVault;
import app.reflect.StateMixer;
import app.reflect.MixRandom;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.Transform;

public class InitLicenseResponse implements Parcelable, Serializable {
    /**
     * Null unless the reply carries the payload field; holds the decoded bytes.
     */
    public byte[] data;
    public String id;
    /**
     * Null when absent; set only when the text matches a constant name exactly.
     */
    public LicenseStatus status;

    /**
     * Returns a byte array of contents of init response.
     */
    public byte[] getData() {
        return data;
    }

    /**
     * Returns a license id, unique identifier for created license within LKMS.
     */
    public String getId() {
        return id;
    }

    /**
     * Returns a status of created license in case of successful API respond.
     */
    public LicenseStatus getStatus() {
        return status;
    }

    /**
     * Constructs InitLicenseResponse from {@link JSONObject}
     *
     * @param jsonObject holds init response
     * @throws JSONException when a present field cannot be read
     */
    public InitLicenseResponse(JSONObject jsonObject) throws JSONException {
        // Offset and step feed the per-index mask that is combined with a key table entry below.
        short idKeyOffset = (short) (StateMixer.seed() ^ 0x2164);
        short idKeyStep = (short) (StateMixer.seed() ^ 0x5d10);
        // the id key is decoded character by character with a key table
        int[] idKeyChars = new int["".length()];
        CharReader idKeyReader = new CharReader("");
        int idKeyLength = 0;
        while (idKeyReader.hasNext()) {
            int c = idKeyReader.next();
            Transform transform = Transform.forCodePoint(c);
            // The table is indexed modulo its length, so longer keys wrap around; with a 4-entry
            // table, index 5 uses entry 1.
            short tableKey = KeyTable.keys[idKeyLength % KeyTable.keys.length];
            int mask = idKeyLength * idKeyStep + idKeyOffset;
            // The shift is tableKey ^ (index * step + offset); at index 2, step 3 and offset 1 the
            // mask is 7 before it is XORed with the table entry.
            idKeyChars[idKeyLength] = transform.fromValue(transform.toValue(c) - (tableKey ^ mask));
            idKeyLength++;
        }
        String idKey = new String(idKeyChars, 0, idKeyLength);
        if (jsonObject.has(idKey)) {
            this.id = jsonObject.getString(idKey);
        }
        // This key uses a single base; the loop below XORs it with the character index, so index 0
        // shifts by the base itself.
        short dataKeyBase = (short) (MixRandom.seed() ^ 0xffffa840);
        // the data key is decoded character by character
        int[] dataKeyChars = new int["".length()];
        CharReader dataKeyReader = new CharReader("");
        int dataKeyLength = 0;
        while (dataKeyReader.hasNext()) {
            int c = dataKeyReader.next();
            Transform transform = Transform.forCodePoint(c);
            // With base 12, index 1 shifts by 12 ^ 1 = 13 and index 2 by 12 ^ 2 = 14.
            dataKeyChars[dataKeyLength] = transform.fromValue(transform.toValue(c) - (dataKeyBase ^ dataKeyLength));
            dataKeyLength++;
        }
        String dataKey = new String(dataKeyChars, 0, dataKeyLength);
        if (jsonObject.has(dataKey)) {
            // A present but malformed base64 value fails inside StringUtils.
            this.data = StringUtils.decodeFromBase64ToByteArray(jsonObject.getString(dataKey));
        }
        // The status field name comes from a separate decode call seeded from a constant XOR a
        // seed value.
        String statusKey = ReflectiveCipherHelper.unscramble("", (short) (SeedVault.seed() ^ 0x3fbd));
        if (jsonObject.has(statusKey)) {
            // valueOf throws IllegalArgumentException on unknown status text, after id and data
            // have already been assigned.
            this.status = LicenseStatus.valueOf(jsonObject.getString(statusKey));
        }
    }

    /**
     * Reads flags and values in the same order writeToParcel writes them; the two methods must
     * change together.
     */
    public InitLicenseResponse(Parcel in) {
        boolean parcelHoldingData = in.readInt() != 0;
        if (parcelHoldingData) {
            // Sized from the length stored ahead of the bytes, so readByteArray gets an array of
            // the matching size.
            this.data = new byte[in.readInt()];
            in.readByteArray(this.data);
        }
        boolean parcelHoldingId = in.readInt() != 0;
        if (parcelHoldingId) {
            this.id = in.readString();
        }
        boolean parcelHoldingStatus = in.readInt() != 0;
        if (parcelHoldingStatus) {
            this.status = LicenseStatus.valueOf(in.readString());
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        boolean parcelHoldingData = data != null;
        dest.writeInt(parcelHoldingData ? 1 : 0);
        if (parcelHoldingData) {
            dest.writeInt(data.length);
            dest.writeByteArray(data);
        }
        boolean parcelHoldingId = id != null;
        dest.writeInt(parcelHoldingId ? 1 : 0);
        if (parcelHoldingId) {
            dest.writeString(id);
        }
        boolean parcelHoldingStatus = status != null;
        dest.writeInt(parcelHoldingStatus ? 1 : 0);
        if (parcelHoldingStatus) {
            // name() is written so the Parcel constructor can restore the constant with valueOf.
            dest.writeString(status.name());
        }
    }

    /**
     * Android uses this to recreate instances and arrays from a Parcel through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<InitLicenseResponse> CREATOR = new Parcelable.Creator<InitLicenseResponse>() {
        public InitLicenseResponse createFromParcel(Parcel in) {
            return new InitLicenseResponse(in);
        }

        public InitLicenseResponse[] newArray(int size) {
            return new InitLicenseResponse[size];
        }
    };
}
