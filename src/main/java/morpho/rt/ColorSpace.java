/*
 * Lists a single color space constant, Y8, the only value available.
 */
package morpho.rt;

public enum ColorSpace {
    Y8
}
