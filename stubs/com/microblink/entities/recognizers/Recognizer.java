// Stand-in for the document-scanning SDK's Recognizer (com.microblink.entities.recognizers.Recognizer): the base of the recognizers, written from the recognizers of the first commit, RecognizerRunnerCoordinator and AnalyticsReporter. A result starts (and, with no recognition engine, stays) empty.
package com.microblink.entities.recognizers;

import android.os.Parcel;
import com.microblink.entities.Entity;

public abstract class Recognizer<R extends Recognizer.Result> extends Entity<R> {

    protected Recognizer(long nativeContext, R result) {
        super(nativeContext, result);
    }

    protected Recognizer(long nativeContext, R result, Parcel parcel) {
        super(nativeContext, result, parcel);
    }

    /** Whether a valid result of this recognizer counts for the usage ping: every recognizer counts here. */
    public boolean isExcludedFromPing() {
        return false;
    }

    /** The native result context of a recognizer's native context: none, with no recognition engine. */
    protected static long nativeGetNativeResultContext(long nativeContext) {
        return 0L;
    }

    public abstract static class Result extends Entity.Result {

        public enum State {
            Empty,
            Valid
        }

        private State resultState = State.Empty;

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        public State getResultState() {
            return resultState;
        }

        @Override
        public abstract Result clone();
    }
}
