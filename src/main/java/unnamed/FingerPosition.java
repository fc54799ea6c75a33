package unnamed;

import android.graphics.RectF;

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.finger.IFingerPosition;

/**
 * Basic implementation of finger position
 */
public final class FingerPosition implements IFingerPosition {
    /**
     * Current position of the finger on screen
     */
    public RectF position;

    /**
     * Constructor with no parameters
     */
    public FingerPosition() {
        this.position = null;
        this.position = new RectF();
    }

    /**
     * Get the position of the finger on the screen
     *
     * @return the finger position
     */
    @Override
    public RectF getPosition() {
        return this.position;
    }

    /**
     * Set the finger position
     *
     * @param position to set
     */
    @Override
    public void setPosition(RectF position) {
        this.position = position;
    }
}
