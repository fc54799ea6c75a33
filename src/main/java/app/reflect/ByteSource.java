/*
 * An interface with one method, readByte, which yields a single byte per call.
 */
package app.reflect;

public interface ByteSource {
    byte readByte();
}
