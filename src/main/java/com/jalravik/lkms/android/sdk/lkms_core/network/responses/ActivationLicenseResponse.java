/*
 * Holds the three optional parts of an activation reply: an id string, a byte payload and a
 * LicenseStatus. Instances come either from a JSON object or from a Parcel. The JSON constructor
 * rebuilds each field name at run time, copies a field only when the object has it, base64-decodes
 * the payload and maps the status text to the enum by name. writeToParcel and the Parcel
 * constructor share one layout: data, id and status in that order, each as an int presence flag
 * followed by the value when the flag is 1, so a missing field comes back as null.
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
import app.reflect.StateMixer;
import app.reflect.SecurityUtils;
import app.reflect.SystemUtils;
import app.reflect.SeedRandom;
import app.reflect.Transform;

public class ActivationLicenseResponse implements Parcelable, Serializable {
    /**
     * Stays null when the reply has no payload field; otherwise holds the bytes after base64
     * decoding, not the transmitted text.
     */
    public byte[] data;
    public String id;
    /**
     * Null when absent; otherwise the constant whose name equals the reply text exactly.
     */
    public LicenseStatus status;

    /**
     * Returns a byte array of contents of this activation response.
     */
    public byte[] getData() {
        return data;
    }

    /**
     * Returns a license id makes activation request to LKMS.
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
     * Constructs ActivationLicenseResponse from {@link JSONObject}
     *
     * @param jsonObject holds activation response
     * @throws JSONException when a present field cannot be read
     */
    public ActivationLicenseResponse(JSONObject jsonObject) throws JSONException {
        // The id field name is produced by a decode call from a seed XOR a constant, so the key is
        // only known at run time and must match the server's field name for id to be filled.
        String idKey = SystemUtils.decode("", (short) (StateMixer.seed() ^ 0x78fd));
        if (jsonObject.has(idKey)) {
            this.id = jsonObject.getString(idKey);
        }
        // Base and step together form the per-character shift used in the loop below.
        short dataKeyBase = (short) (StateMixer.seed() ^ 0x25f);
        short dataKeyStep = (short) (StateMixer.seed() ^ 0x40f7);
        // the data key is decoded character by character
        int[] dataKeyChars = new int["".length()];
        CharReader dataKeyReader = new CharReader("");
        int dataKeyLength = 0;
        while (dataKeyReader.hasNext()) {
            int c = dataKeyReader.next();
            Transform transform = Transform.forCodePoint(c);
            // Each character is moved down by (index * step) ^ base, since multiplication binds
            // tighter than XOR; at index 2 with step 3 and base 5 the shift is 6 ^ 5 = 3.
            dataKeyChars[dataKeyLength] = transform.fromValue(
                    transform.toValue(c) - (dataKeyLength * dataKeyStep ^ dataKeyBase));
            dataKeyLength++;
        }
        String dataKey = new String(dataKeyChars, 0, dataKeyLength);
        if (jsonObject.has(dataKey)) {
            // A present but malformed base64 value fails inside StringUtils, not in JSON parsing.
            this.data = StringUtils.decodeFromBase64ToByteArray(jsonObject.getString(dataKey));
        }
        String statusKey = SecurityUtils.decode("", (short) (SeedRandom.seed() ^ 0xffffc36a));
        if (jsonObject.has(statusKey)) {
            // valueOf throws IllegalArgumentException for text that names no LicenseStatus
            // constant, so an unknown status aborts construction even though id and data were
            // already set.
            this.status = LicenseStatus.valueOf(jsonObject.getString(statusKey));
        }
    }

    /**
     * Must read flags and values in exactly the order writeToParcel writes them; reordering either
     * side shifts every later read.
     */
    public ActivationLicenseResponse(Parcel in) {
        boolean parcelHoldingData = in.readInt() != 0;
        if (parcelHoldingData) {
            // The array is sized from the length that writeToParcel stores ahead of the byte
            // array, so readByteArray receives an array of matching size.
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
            // Storing name() lets the Parcel constructor restore the constant with valueOf.
            dest.writeString(status.name());
        }
    }

    /**
     * Android uses this to rebuild instances and arrays of them from a Parcel.
     */
    public static final Parcelable.Creator<ActivationLicenseResponse> CREATOR
            = new Parcelable.Creator<ActivationLicenseResponse>() {
        public ActivationLicenseResponse createFromParcel(Parcel in) {
            return new ActivationLicenseResponse(in);
        }

        public ActivationLicenseResponse[] newArray(int size) {
            return new ActivationLicenseResponse[size];
        }
    };
}
