/*
 * Holds the latest CR2D current point, the target points keyed by an integer, and the condition
 * index and count.
 */
package unnamed;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dCurrentPoint;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dTargetPoint;

import java.util.HashMap;
import java.util.Map;

public final class CR2DState {
    public Cr2dCurrentPoint currentPoint;
    /**
     * Both condition fields start at -1, which no zero-based index can equal.
     */
    public int conditionCount = -1;
    public int conditionIndex = -1;
    public Map<Integer, Cr2dTargetPoint> targetPoints = new HashMap<>();
}
