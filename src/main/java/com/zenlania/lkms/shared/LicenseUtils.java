/*
 * Static helpers that build derivation input from a counter and a server nonce, hex-encode bytes,
 * and report the current time as 30-second intervals.
 */
package com.zenlania.lkms.shared;

public abstract class LicenseUtils {
    public static final char[] HEX_CHARS = {'0', '1', '2', '3', '4', '5', '6',
            '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static byte[] formOathDerivationData(long oathCounter, byte[] serverNonce) {
        // For an n-byte nonce, byte 1 = 1, bytes 3 to 6 hold the counter's low 32 bits big-endian,
        // the nonce starts at 7, and byte n+7 = 1. Bytes 0, 2 and n+8 stay zero, so a 16-byte
        // nonce gives 25 bytes.
        byte[] rv = new byte[serverNonce.length + 0x09];
        rv[1] = 1;
        rv[3] = (byte) (oathCounter >> 24);
        rv[4] = (byte) (oathCounter >> 16);
        rv[5] = (byte) (oathCounter >> 8);
        rv[6] = (byte) oathCounter;
        System.arraycopy(serverNonce, 0, rv, 0x07, serverNonce.length);
        rv[serverNonce.length + 0x07] = 1;
        return rv;
    }

    public static String toHexString(byte[] data) {
        if (data == null)
            return null;
        char[] buf = new char[data.length * 2];
        for (int i = 0, j = 0; i < data.length; i++) {
            // Masking after the shift removes sign extension, so byte 0xAB gives "ab"; an empty
            // array gives an empty string.
            buf[j++] = HEX_CHARS[data[i] >> 4 & 0x0F];
            buf[j++] = HEX_CHARS[data[i] & 0x0F];
        }
        return new String(buf);
    }

    public static long currentTimeIntervals() {
        long curTime = System.currentTimeMillis();
        // Integer division rounds down; for example, 65,000 ms is interval 2.
        return curTime / Constants.TIME_INTERVAL_MS;
    }
}
