/*
 * Declares a single constant, so a variable of this type holds it or null.
 */
package morpho.rt.imageconvert;

public enum ImageFormatType {
    UNKNOWN
}
