/*
 * Holds one license (id, profile id, status, raw bytes) plus the features parsed from the raw
 * bytes, and carries it between Android components as a Parcelable. The data-taking constructor
 * walks the bytes as size-prefixed entries, skips signing-certificate entries and turns each other
 * entry into a Feature with its expiry time; any failure there is rethrown as
 * LkmsRequestValidationFailureException. writeToParcel and the Parcel constructor must agree on
 * field order (data, id, status, features, profileId), each field preceded by an int presence
 * flag, so a change to one side needs the same change on the other.
 */
package com.jalravik.lkms.android.sdk.lkms_core.license;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsRequestValidationFailureException;
import com.zenlania.lkms.client.LicenseEntry;
import com.zenlania.lkms.shared.dto.ErrorCode;
import com.zenlania.lkms.shared.exception.LkmsException;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import app.reflect.NetUtil;
import app.reflect.SeedRandom;

public class LkmsLicense implements ILkmsLicense {

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; it hands back the
     * interface type ILkmsLicense.
     */
    public static final Parcelable.Creator<ILkmsLicense> CREATOR = new Parcelable.Creator<ILkmsLicense>() {
        @Override
        public ILkmsLicense createFromParcel(Parcel in) {
            return new LkmsLicense(in);
        }

        @Override
        public ILkmsLicense[] newArray(int size) {
            return new ILkmsLicense[size];
        }
    };
    public byte[] data;
    public String profileId;
    public String id;
    /**
     * INVALID is kept whenever a parcel carries no status.
     */
    public LicenseStatus status = LicenseStatus.INVALID;
    public List<IFeature> features = null;

    /**
     * A zero flag leaves that field at its default (null, or INVALID for status); features is
     * created here first, so it is an empty list rather than null when absent.
     */
    public LkmsLicense(Parcel parcel) {
        this.features = new ArrayList<>();
        boolean localBooleanValue;

        localBooleanValue = parcel.readInt() != 0;

        if (localBooleanValue) {
            // The length is read before the bytes so the buffer can be sized before readByteArray
            // fills it.
            int length = parcel.readInt();
            this.data = new byte[length];
            parcel.readByteArray(this.data);
        }

        localBooleanValue = parcel.readInt() != 0;
        if (localBooleanValue) {
            this.id = parcel.readString();
        }

        localBooleanValue = parcel.readInt() != 0;
        if (localBooleanValue) {
            // valueOf throws IllegalArgumentException if the parceled name matches no
            // LicenseStatus constant.
            this.status = LicenseStatus.valueOf(parcel.readString());
        }

        localBooleanValue = parcel.readInt() != 0;
        if (localBooleanValue) {
            // readList appends into the list made above and uses IFeature's class loader to
            // resolve the parceled element classes.
            parcel.readList(features, IFeature.class.getClassLoader());
        }
        localBooleanValue = parcel.readInt() != 0;
        if (localBooleanValue) {
            this.profileId = parcel.readString();
        }
    }

    /**
     * Features are parsed at once from data; any exception, including the NullPointerException
     * from null data, is rethrown with only its message kept.
     */
    public LkmsLicense(String id, String profileId, LicenseStatus status, byte[] data) throws LkmsRequestValidationFailureException {
        this.status = status;
        this.id = id;
        this.data = data;
        this.profileId = profileId;
        this.features = new ArrayList<>();
        try {
            this.parseLicenseInfo(data);
        } catch (Exception exception) {
            throw new LkmsRequestValidationFailureException(exception.getMessage());
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] getData() {
        return data;
    }

    @Override
    public List<IFeature> getFeatures() {
        return features;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getProfileId() {
        return profileId;
    }

    @Override
    public LicenseStatus getStatus() {
        return status;
    }

    /**
     * Example: bytes 0x00 0x03 followed by three entry bytes give chunkSize 3 and start 2, and
     * offset moves to 5. The entry is deserialized from bytes 2 to 4, and the next size is read at
     * byte 5. An empty array yields no features.
     */
    private void parseLicenseInfo(final byte[] licenseData) throws LkmsException, GeneralSecurityException {
        int offset = 0;

        while (offset < licenseData.length) {
            // every entry is preceded by its size as a big-endian 16-bit value
            int chunkSize = ((licenseData[offset] & 0xff) << 8) | (licenseData[offset + 1] & 0xff);
            int start = offset + 2;
            offset = start + chunkSize;

            // A declared size that runs past the array end stops parsing with INVALID_DATA_FORMAT,
            // before any out-of-range deserialize.
            if (offset > licenseData.length) {
                throw new LkmsException(ErrorCode.INVALID_DATA_FORMAT,
                        NetUtil.decode("",
                        (short) (SeedRandom.seed() ^ 0xffffa955), (short) (SeedRandom.seed() ^ 0xffffe075)));
            }

            LicenseEntry entry = LicenseEntry.deserialize(licenseData, start, chunkSize);

            // Signing-certificate entries carry no feature, so they add nothing to the list.
            if (entry.getKind() == LicenseEntry.EntryKind.SigningCertificate) {
                continue;
            }

            Feature feature = new Feature(
                    entry.getFeature(),
                    entry.getExpiry().getExpTime()
            );
            this.features.add(feature);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The array length is written ahead of the bytes because the Parcel constructor needs it
        // to allocate its buffer.
        boolean currentObjectClassTypeFlag = this.data != null;
        parcel.writeInt(currentObjectClassTypeFlag ? 1 : 0);
        if (currentObjectClassTypeFlag) {
            parcel.writeInt(this.data.length);
            parcel.writeByteArray(this.data);
        }

        currentObjectClassTypeFlag = this.data != null;
        parcel.writeInt(currentObjectClassTypeFlag ? 1 : 0);
        if (currentObjectClassTypeFlag) {
            parcel.writeString(this.id);
        }

        currentObjectClassTypeFlag = status != null;
        parcel.writeInt(currentObjectClassTypeFlag ? 1 : 0);
        if (currentObjectClassTypeFlag) {
            parcel.writeString(status.name());
        }

        // writeList needs every element to be a value type the Parcel can write.
        currentObjectClassTypeFlag = features != null;
        parcel.writeInt(currentObjectClassTypeFlag ? 1 : 0);
        if (currentObjectClassTypeFlag) {
            parcel.writeList(features);
        }
        currentObjectClassTypeFlag = this.profileId != null;
        parcel.writeInt(currentObjectClassTypeFlag ? 1 : 0);
        if (currentObjectClassTypeFlag) {
            parcel.writeString(profileId);
        }
    }

}
