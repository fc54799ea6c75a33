/*
 * Adapts View.OnClickListener to a single Listener by forwarding each click together with a fixed
 * source id. One listener can then serve several views and tell them apart by that id.
 */
package com.dramevik.mobileid.realid.generated.callback;

import android.view.View;

import androidx.annotation.Nullable;

@SuppressWarnings("unused")
public final class OnClickListener implements View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(@Nullable Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
}
