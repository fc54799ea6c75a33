/*
 * get() returns one constant int and keeps no state.
 */
package codec;

public final class TemplateTextKey {
    private TemplateTextKey() {
    }

    public static int get() {
        return 32362;
    }
}
