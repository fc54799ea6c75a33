package morpho.rt.rtv;

/**
 * Holds a handle to a native container object.
 *
 */
public class Container {

    public static final int version = 1;

    public long m_nativehandle = 0;

    /**
     * Close the container
     * @param nativehandle
     */
    public static native void close(long nativehandle);

    /**
     * Close the current native container object.
     */
    public synchronized void Close() {
        // Zeroing the handle after closing makes Close callable more than once. A later finalize
        // or second Close then skips the native close.
        if (m_nativehandle != 0) {
            close(m_nativehandle);
            m_nativehandle = 0;
        }
    }

    /**
     * Fallback only: the native container is released at collection time if Close was never
     * called.
     */
    @Override
    public void finalize() throws Throwable {
        Close();
        super.finalize();
    }

    public long getNativeHandle()
    {
        return m_nativehandle;
    }
}
