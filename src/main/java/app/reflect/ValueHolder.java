/*
 * Holds a shared ratio and a shared label in public static fields, each with a simple starting
 * value.
 */
package app.reflect;

public class ValueHolder {
    public static double ratio = 0;
    public static String label = "";
}
