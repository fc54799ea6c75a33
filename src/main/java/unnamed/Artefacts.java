/*
 * Two constants, ON and OFF, that switch artefacts on or off.
 */
package unnamed;

public enum Artefacts {
    ON, OFF
}
