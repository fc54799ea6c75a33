/*
 * Declares an empty final class that cannot be subclassed and has no members.
 */
package app.reflect;

public final class MarkerFinal {
}
