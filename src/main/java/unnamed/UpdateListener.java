package unnamed;

/**
 * Told when the orientation sensor has a new reading.
 */
public interface UpdateListener {
    void onUpdate();
}
