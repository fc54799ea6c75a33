/*
 * Turns a numeric MSC error code into an exception object. Each listed negative code gets its own
 * subclass, whose constructor fixes that code and supplies the message. Any other code becomes a
 * plain MSCException built from the code alone. The exception is returned, not thrown, so the
 * caller decides what to do with it.
 */
package unnamed;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

public final class MscExceptionFactory {

    /**
     * Labels are distinct, so their order has no effect. A new exception is built on every call.
     * Class names need not match the code: -8 builds MscErrorFour and -2 builds MscErrorSix. An
     * unlisted code such as -17 or 0 reaches the default branch.
     */
    public static MSCException fromCode(final int code) {
        MSCException e;
        switch (code) {
            case -1000:
                e = new MscErrorNeg1000();
                break;
            case -1002:
                e = new MscErrorNeg1002();
                break;
            case -1001:
                e = new MscErrorNeg1001();
                break;
            case -1:
                e = new MscErrorNeg1();
                break;
            case -4:
                e = new MscErrorNeg4();
                break;
            case -11:
                e = new MscErrorNeg11();
                break;
            case -10:
                e = new MscErrorNeg10();
                break;
            case -8:
                e = new MscErrorFour();
                break;
            case -15:
                e = new MscErrorNeg15();
                break;
            case -16:
                e = new MscErrorNeg16();
                break;
            case -7:
                e = new MscErrorOne();
                break;
            case -6:
                e = new MscErrorNeg6();
                break;
            case -5:
                e = new MscErrorNeg5();
                break;
            case -18:
                e = new MscErrorSeven();
                break;
            case -14:
                e = new MscErrorFive();
                break;
            case -13:
                e = new MscErrorThree();
                break;
            case -12:
                e = new MscErrorTwo();
                break;
            case -19:
                e = new MscErrorNeg19();
                break;
            case -2:
                e = new MscErrorSix();
                break;
            case -3:
                e = new MscErrorNeg3();
                break;
            case -9:
                e = new MscErrorNeg9();
                break;
            default:
                e = new MSCException(code);
                break;
        }
        return e;
    }

}
