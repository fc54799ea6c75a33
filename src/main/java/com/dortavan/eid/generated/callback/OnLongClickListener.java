/*
 * Forwards a long click to a Listener with the fixed source id given at construction and returns
 * the listener's answer, which the platform reads as whether the click was consumed.
 */
package com.dortavan.eid.generated.callback;

public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnLongClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public boolean onLongClick(android.view.View callbackArg_0) {

        boolean result = mListener._internalCallbackOnLongClick(mSourceId , callbackArg_0);
        return result;
    }

    public interface Listener {
        boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0);
    }
}
