/*
 * Builds an MSCException with code -8 whose message comes from CodecUtils.decodeShifted, given an
 * input string and two shorts, each formed by bitwise mixing of a RandomBits.intSeed() value with
 * a constant.
 */
package unnamed;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

import app.reflect.CodecUtils;
import app.reflect.RandomBits;

public final class MscErrorFour extends MSCException {

    public MscErrorFour() {
        super(-8, buildMessage());
    }

    private static String buildMessage() {
        final int seedA = RandomBits.intSeed();
        final int seedB = RandomBits.intSeed();
        final short headerSignature = (short) ((seedA | 0xffff80ca) & (~seedA | ~-32566));
        final short headerLength    = (short) (~-28779 & seedB | ~seedB & ~0x706a);
        return CodecUtils.decodeShifted("", headerSignature, headerLength);
    }
}
