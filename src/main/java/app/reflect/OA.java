/*
 * pz is a public four-element short array whose elements any caller can change.
 */
package app.reflect;

public final class OA {
    private OA() {
    }

    public static final short[] pz = {206, 249, 190, 175};
}
