/*
 * Three constants for the face, finger and document application types.
 */
package unnamed;

public enum AppType {
    MSC_APP_FACE, MSC_APP_FINGER, MSC_APP_DOCUMENT
}
