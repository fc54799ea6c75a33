/*
 * Builds an MSCException with code -18 whose message comes from CodecUtils.decodeWithOffset, given
 * an input string and a short formed by mixing a RandomSource.nextInt() value with a constant.
 */
package unnamed;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

import app.reflect.CodecUtils;
import app.reflect.RandomSource;

public final class MscErrorSeven extends MSCException {

    public MscErrorSeven() {
        super(-18, buildMessage());
    }

    private static String buildMessage() {
        final int seed = RandomSource.nextInt();
        final short headerSignature =
                (short) (~10082 & seed | ~seed & 0x2762);
        return CodecUtils.decodeWithOffset("", headerSignature);
    }
}
