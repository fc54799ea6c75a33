/*
 * Holds no state; value() returns the same fixed int on every call.
 */
package reflect;

public final class TemplateKey {
    private TemplateKey() {
    }

    public static int value() {
        return 2312;
    }
}
