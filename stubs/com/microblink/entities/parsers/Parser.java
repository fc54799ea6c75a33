// Stand-in for the document-scanning SDK's Parser (com.microblink.entities.parsers.Parser): the base of the parsers, written from VinParser and LicensePlatesParser; with no recognition engine a parser's result stays as it is.
package com.microblink.entities.parsers;

import android.os.Parcel;
import com.microblink.entities.Entity;

public abstract class Parser<R extends Parser.Result> extends Entity<R> {

    protected Parser(long nativeContext, R result) {
        super(nativeContext, result);
    }

    protected Parser(long nativeContext, R result, Parcel parcel) {
        super(nativeContext, result, parcel);
    }

    protected static long nativeGetNativeResultContext(long nativeContext) {
        return 0L;
    }

    public abstract void consumeResult(R result);

    public abstract void clearResult();

    public abstract static class Result extends Entity.Result {

        protected Result(long nativeContext) {
            super(nativeContext);
        }
    }
}
