/*
 * Builds an MSCException with code -12 whose message is NetUtil.decodeString applied to an input
 * string and a short formed by mixing a MixRandom.nextInt() value with a constant.
 */
package unnamed;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

import app.reflect.MixRandom;
import app.reflect.NetUtil;

public final class MscErrorTwo extends MSCException {

    public MscErrorTwo() {
        super(-12, buildMessage());
    }

    private static String buildMessage() {
        final int seed = MixRandom.nextInt();
        final short headerSignature = (short) ((seed | 0xffffd708) & (~seed | ~-10488));
        return NetUtil.decodeString("", headerSignature);
    }
}
