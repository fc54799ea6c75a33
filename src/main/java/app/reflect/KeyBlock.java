/*
 * A mutable holder of five public int fields, all zero until callers set them.
 */
package app.reflect;

public class KeyBlock {
    public int blockSize;
    public int halfSize;
    public int mode;
    public int offset;
    public int rounds;
}
