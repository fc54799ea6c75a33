/*
 * Builds an activation packet from a MAC over a 30-second time step and a fresh random challenge,
 * keyed by the caller's key. generateActivationData draws the challenge, feeds
 * formOathDerivationData's buffer to the MAC, then packs the MAC output, the challenge and the
 * username bytes.
 */
package lkms.morpho.com.service_provider_local.utils;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.Mac;

import app.reflect.RandomSeeds;
import app.reflect.SystemProbe;

public class SpActivationDataUtils {

    public static final long TIME_INTERVAL_MS = 30000;
    public static final int AES_KEY_SIZE_BYTES = 32; //256-bit keys
    public static final int CHALLENGE_SIZE = 32;

    public static byte[] generateActivationData(String username, Key key) throws GeneralSecurityException {
        byte[] activationPacket;
        byte[] challenge = new byte[CHALLENGE_SIZE];
        SecureRandom secureSource = new SecureRandom();
        secureSource.nextBytes(challenge);
        int seed = RandomSeeds.intSeed();
        String algorithm = SystemProbe.decodeName("", (short) (seed ^ 0xffff828e));
        Mac mac = Mac.getInstance(algorithm);
        mac.init(key);
        // Whole 30-second windows since the epoch; for example, 90000 ms gives step 3.
        long timeSteps = System.currentTimeMillis()/TIME_INTERVAL_MS;
        byte activationKey[] = mac.doFinal(formOathDerivationData(timeSteps, challenge));
        activationPacket = new byte[AES_KEY_SIZE_BYTES + CHALLENGE_SIZE + username.length()];
        // The MAC output must be at least 32 bytes, otherwise arraycopy throws.
        System.arraycopy(activationKey, 0, activationPacket, 0, AES_KEY_SIZE_BYTES);
        System.arraycopy(challenge, 0, activationPacket, AES_KEY_SIZE_BYTES, CHALLENGE_SIZE);
        System.arraycopy(username.getBytes(), 0, activationPacket, AES_KEY_SIZE_BYTES + CHALLENGE_SIZE, username.length());
        return activationPacket;
    }

    public static byte[] formOathDerivationData(long timeSteps, byte[] challenge) {
        byte[] derivData;
        int i;

        //3 flag bytes (the second set to 1), 4 bytes for time, n bytes for challenge, a 0x01 marker and a trailing zero byte
        derivData = new byte[challenge.length + 9];
        derivData[1] = 0x01;
        // Writes the low 32 bits of timeSteps big-endian into bytes 3 to 6, so step 3 gives 00 00
        // 00 03.
        for (i = 3; i < 7; i++) {
            derivData[i] = (byte)(timeSteps >> 8*(6-i));
        }
        System.arraycopy(challenge, 0, derivData, 7, challenge.length);
        // With a 32-byte challenge the array is 41 bytes, the marker lands at index 39, and index
        // 40 keeps its default zero.
        derivData[challenge.length + 7] = 0x01;
        return derivData;
    }
}
