/*
 * Builds an MSCException with code -14 whose message comes from AppUtils.decodeString, given an
 * input string and two shorts formed by bitwise mixing of RandomBits.intSeed() values with
 * constants.
 */
package unnamed;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

import app.reflect.AppUtils;
import app.reflect.RandomBits;

public final class MscErrorFive extends MSCException {

    public MscErrorFive() {
        super(-14, buildMessage());
    }

    private static String buildMessage() {
        final int seed = RandomBits.intSeed();
        final short termNumber    = (short) (~-2574 & seed | ~seed & ~0xa0d);
        final short multiplierVal = (short) (RandomBits.intSeed() ^ 0xffffe6d0);
        return AppUtils.decodeString("", termNumber, multiplierVal);
    }
}
