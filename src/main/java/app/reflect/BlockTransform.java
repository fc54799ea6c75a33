/*
 * Declares block operations over byte arrays, each reading from input at inOffset and writing to
 * output at outOffset and returning an int.
 */
package app.reflect;

public interface BlockTransform {
    int getBlockSize();

    /**
     * Implementations may throw reflection exceptions, so callers must handle all three checked
     * types.
     */
    int encryptBlock(byte[] input, int inOffset, byte[] output, int outOffset) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException;

    int decryptBlock(byte[] input, int inOffset, byte[] output, int outOffset) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException;

    void reset() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
