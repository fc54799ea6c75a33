/*
 * Supplies the fixed int 15990 through value(); the private constructor blocks outside instances.
 */
package decoder;

public final class TemplateKeySeed {
    private TemplateKeySeed() {
    }

    public static int value() {
        return 15990;
    }
}
