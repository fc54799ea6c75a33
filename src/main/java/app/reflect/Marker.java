/*
 * An empty interface, so implementing it adds a type but no methods.
 */
package app.reflect;

public interface Marker {
}
