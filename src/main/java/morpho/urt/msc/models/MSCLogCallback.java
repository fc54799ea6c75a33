package morpho.urt.msc.models;

/**
 * Receives the log lines of the capture engine.
 */
public interface MSCLogCallback {
    void Log(int level, String message);
}
