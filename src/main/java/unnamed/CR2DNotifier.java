/*
 * Wraps one CR2D update as a Runnable so that it can be handed to a listener later. Each
 * constructor fills one kind of update: a current point, a target point, or a condition index and
 * count. When run is called, it picks the listener method from whichever of these was set.
 */
package unnamed;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dCurrentPoint;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dPoint;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dTargetPoint;
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.BioCaptureCR2DListener;

public final class CR2DNotifier implements Runnable {
    public int conditionCount;
    public int conditionIndex;
    public Cr2dPoint point;
    public BioCaptureCR2DListener listener;

    public CR2DNotifier(Cr2dCurrentPoint point, BioCaptureCR2DListener listener) {
        this.point = point;
        this.listener = listener;
    }

    public CR2DNotifier(Cr2dTargetPoint point, BioCaptureCR2DListener listener) {
        this.point = point;
        this.listener = listener;
    }

    /**
     * No point is set here, so run reports the condition index and count instead of a point
     * update.
     */
    public CR2DNotifier(BioCaptureCR2DListener listener, int conditionCount, int conditionIndex) {
        this.listener = listener;
        this.conditionCount = conditionCount;
        this.conditionIndex = conditionIndex;
    }

    @Override
    public final void run() {
        // A null listener makes run do nothing, and a point of neither subtype is ignored.
        if(this.point != null && this.listener != null) {
            if(this.point instanceof Cr2dCurrentPoint) {
                this.listener.onCurrentUpdated((Cr2dCurrentPoint) this.point);
            } else if(this.point instanceof Cr2dTargetPoint) {
                this.listener.onTargetUpdated((Cr2dTargetPoint) this.point);
            }
        } else if(this.listener != null && this.point == null) {
            this.listener.onTargetsConditionUpdated(this.conditionIndex, this.conditionCount);
        }

    }
}
