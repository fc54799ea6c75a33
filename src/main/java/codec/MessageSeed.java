/*
 * value() returns the same constant int each time it is called.
 */
package codec;

public final class MessageSeed {
    private MessageSeed() {
    }

    public static int value() {
        return 24686;
    }
}
