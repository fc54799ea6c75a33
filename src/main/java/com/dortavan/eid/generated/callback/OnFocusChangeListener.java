/*
 * Forwards the platform focus-change callback to a Listener along with the fixed source id given
 * at construction, so one listener can serve many views and tell them apart by that id.
 */
package com.dortavan.eid.generated.callback;

public final class OnFocusChangeListener implements android.view.View.OnFocusChangeListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnFocusChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onFocusChange(android.view.View callbackArg_0, boolean callbackArg_1) {

        mListener._internalCallbackOnFocusChange(mSourceId , callbackArg_0, callbackArg_1);
    }

    public interface Listener {
        void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1);
    }
}
