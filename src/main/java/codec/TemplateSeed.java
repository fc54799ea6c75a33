/*
 * value() returns a fixed int literal on each call.
 */
package codec;

public final class TemplateSeed {
    private TemplateSeed() {
    }

    public static int value() {
        return 16775;
    }
}
