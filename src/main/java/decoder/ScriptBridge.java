/*
 * getCachedHash() returns the literal 30170; nothing here computes or stores it.
 */
package decoder;

public final class ScriptBridge {
    private ScriptBridge() {
    }

    public static int getCachedHash() {
        return 30170;
    }
}
