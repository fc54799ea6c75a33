/*
 * Tells whether the preview is stopped or started.
 */
package morpho.urt.msc.mscengine;

public enum MSCEngine$StatePreview {
    STOPPED, STARTED
}
