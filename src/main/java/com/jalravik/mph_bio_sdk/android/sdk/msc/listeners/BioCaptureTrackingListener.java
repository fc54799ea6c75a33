/*
 * Callback handing over the tracking results of a capture as a list.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.listeners;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.MorphoBioTraking;
import java.util.List;

public interface BioCaptureTrackingListener {
    void onTracking(List<MorphoBioTraking> list);
}
