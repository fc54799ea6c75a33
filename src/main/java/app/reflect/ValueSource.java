/*
 * Has a single abstract method, readValue, so a lambda or method reference can implement it.
 */
package app.reflect;

public interface ValueSource {
    int readValue();
}
