/*
 * Represents an expiry as a count of 30-second intervals since the Unix epoch. It converts the
 * count to and from four big-endian bytes, turns it into a Date, and checks it against the current
 * interval count.
 */
package com.zenlania.lkms.shared;

import com.zenlania.lkms.shared.dto.ErrorCode;
import com.zenlania.lkms.shared.exception.LkmsException;

import java.util.Date;

import app.reflect.CharReader;
import app.reflect.RandomSource;
import app.reflect.Transform;

public class Expiry {
    public long expTime;

    public Expiry(long expTime) {
        this.expTime = expTime;
    }

    public static byte[] encodeExpiry(long expiry) {
        // Only the low 32 bits survive; for example, 256 encodes as 00 00 01 00.
        byte[] encodedExp = new byte[4];
        encodedExp[0] = (byte) (expiry >> 24);
        encodedExp[1] = (byte) (expiry >> 16);
        encodedExp[2] = (byte) (expiry >> 8);
        encodedExp[3] = (byte) expiry;
        return encodedExp;
    }

    public static Expiry parse(byte[] expiry, int offset, int count) throws LkmsException {
        // An empty field means no expiry and yields null, which callers must handle.
        if (count == 0) {
            return null;
        } else if (count == 4) {
            // Rebuilds a big-endian int, so bytes 00 00 01 00 give 256 intervals. A top byte of
            // 0x80 or more makes the int negative, and that sign carries into the long.
            int expTime = (expiry[offset] & 0xFF) << 24;
            expTime |= (expiry[offset + 1] & 0xFF) << 16;
            expTime |= (expiry[offset + 2] & 0xFF) << 8;
            expTime |= (expiry[offset + 3] & 0xFF);
            return new Expiry(expTime);
        }
        short base = (short) (RandomSource.seed() ^ 0x4ffe);
        // Decode the protected error message
        String encoded = "";
        int[] chars = new int[encoded.length()];
        CharReader reader = new CharReader(encoded);
        int i = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            Transform transform = Transform.of(c);
            int code = transform.decode(c);
            chars[i] = transform.encode(base + base + base + i + code);
            i++;
        }
        // Any count other than 0 or 4 ends here with INVALID_DATA_LENGTH.
        throw new LkmsException(ErrorCode.INVALID_DATA_LENGTH, new String(chars, 0, i));
    }

    public byte[] getEncoded() {
        return encodeExpiry(expTime);
    }

    public Date getExpTime() {
        // Multiplies back to milliseconds: 256 intervals become 7,680,000 ms after the epoch.
        return new Date(expTime * Constants.TIME_INTERVAL_MS);
    }

    public boolean isExpired() {
        // Counts as expired from the start of the interval equal to expTime onward, because the
        // comparison is >=.
        return LicenseUtils.currentTimeIntervals() >= expTime;
    }
}
