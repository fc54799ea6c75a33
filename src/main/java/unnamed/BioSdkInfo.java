/*
 * Supplies the SDK version string for IBioSdkInfo by rebuilding it on every call from a stored
 * literal: each code point is decoded through the Transform chosen for it, shifted down by an
 * amount that depends on a key and the position, and re-encoded.
 */
package unnamed;

import com.jalravik.mph_bio_sdk.android.sdk.common.IBioSdkInfo;

import app.reflect.CharReader;
import app.reflect.RandomSeeds;
import app.reflect.Transform;

public final class BioSdkInfo implements IBioSdkInfo {

    @Override
    public final String getVersion() {
        int seed = RandomSeeds.getCachedHash();
        // The seed is mixed bitwise with a constant and cast to short, so the key is its low 16
        // bits sign-extended and can be negative.
        short key = (short) (~-14273 & seed | ~seed & ~0x37c0);
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            Transform transform = Transform.of(codePoint);
            int value = transform.decode(codePoint);
            // Carry-propagating additions: shift = key + key + key + index
            int shift = key;
            int firstCarry = key;
            while (firstCarry != 0) {
                int sum = shift ^ firstCarry;
                firstCarry = (shift & firstCarry) << 1;
                shift = sum;
            }
            int secondCarry = key;
            while (secondCarry != 0) {
                int sum = shift ^ secondCarry;
                secondCarry = (shift & secondCarry) << 1;
                shift = sum;
            }
            int indexCarry = index;
            while (indexCarry != 0) {
                int sum = shift ^ indexCarry;
                indexCarry = (shift & indexCarry) << 1;
                shift = sum;
            }
            // Subtracts three times the key plus the position. With key 5 at index 2 the shift is
            // 17, so the stored value is encode(value - 17).
            chars[index] = transform.encode(value - shift);
            // (i & 1) + (i | 1) equals i + 1.
            index = (index & 1) + (index | 1);
        }
        return new String(chars, 0, index);
    }
}
