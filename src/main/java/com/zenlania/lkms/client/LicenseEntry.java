package com.zenlania.lkms.client;

import com.zenlania.lkms.shared.Expiry;
import com.zenlania.lkms.shared.dto.ErrorCode;
import com.zenlania.lkms.shared.exception.LkmsException;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * One entry of a license: a feature with its expiry, or the certificate the license is signed with.
 * Serialized as its kind (one byte) then, for a feature, the expiry (four bytes) and the feature name,
 * for a certificate, the certificate.
 */
public class LicenseEntry {

    public enum EntryKind {
        Feature,
        SigningCertificate
    }

    public final EntryKind kind;
    public final String feature;
    public final Expiry expiry;
    public final byte[] certificate;

    public LicenseEntry(EntryKind kind, String feature, Expiry expiry, byte[] certificate) {
        this.kind = kind;
        this.feature = feature;
        this.expiry = expiry;
        this.certificate = certificate;
    }

    public static LicenseEntry deserialize(byte[] data, int offset, int count) throws LkmsException {
        if (count < 1) {
            throw new LkmsException(ErrorCode.INVALID_DATA_LENGTH);
        }
        int kind = data[offset];
        if (kind == EntryKind.Feature.ordinal()) {
            if (count < 5) {
                throw new LkmsException(ErrorCode.INVALID_DATA_LENGTH);
            }
            Expiry expiry = Expiry.parse(data, offset + 1, 4);
            String feature = new String(data, offset + 5, count - 5, StandardCharsets.UTF_8);
            return new LicenseEntry(EntryKind.Feature, feature, expiry, null);
        }
        if (kind == EntryKind.SigningCertificate.ordinal()) {
            return new LicenseEntry(EntryKind.SigningCertificate, null, null,
                    Arrays.copyOfRange(data, offset + 1, offset + count));
        }
        throw new LkmsException(ErrorCode.INVALID_DATA_FORMAT);
    }

    public EntryKind getKind() {
        return kind;
    }

    public String getFeature() {
        return feature;
    }

    public Expiry getExpiry() {
        return expiry;
    }

    public byte[] getCertificate() {
        return certificate;
    }
}
