package com.dramevik.mid.requests.generated.callback;

/**
 * Turns a View click into a call on the stored Listener, passing the source id fixed at
 * construction, so one Listener can tell which bound view was clicked.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    // callback - onClick(view)
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View view);
    }
}
