/*
 * Receives updates of the current point and the target point, and the condition of the targets
 * given as an index and a total count.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.listeners;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dCurrentPoint;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dTargetPoint;

public interface BioCaptureCR2DListener {
    void onCurrentUpdated(Cr2dCurrentPoint currentPoint);

    void onTargetUpdated(Cr2dTargetPoint targetPoint);

    void onTargetsConditionUpdated(int targetIndex, int targetCount);
}
