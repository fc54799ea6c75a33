/*
 * Two constants for a capture's outcome: SUCCESS or FAILURE.
 */
package unnamed;

public enum CaptureStatus {
    SUCCESS, FAILURE
}
