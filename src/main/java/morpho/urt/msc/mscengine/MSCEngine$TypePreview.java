/*
 * Names the preview target kinds, with UNKNOWN when no kind is set.
 */
package morpho.urt.msc.mscengine;

public enum MSCEngine$TypePreview {
    UNKNOWN, SURFACE, TEXTURE
}
