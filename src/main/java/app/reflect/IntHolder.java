/*
 * Holds one shared counter in a public static int that starts at zero.
 */
package app.reflect;

public class IntHolder {
    public static int count = 0;
}
