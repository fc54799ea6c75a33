/*
 * Three constants naming the biometric kinds: face, finger and document.
 */
package unnamed;

public enum BiometryType {
    FACE, FINGER, DOCUMENT
}
