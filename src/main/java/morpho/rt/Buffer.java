package morpho.rt;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class Buffer {

    public ByteBuffer m__buffer = null;

    /**
     * Constructor uses NIO Directs Buffers
     * @param size
     */
    public Buffer(int size) {
        m__buffer = ByteBuffer.allocateDirect(size);
    }

    /**
     * Constructor
     * @param buffer
     */
    public Buffer(ByteBuffer buffer) {
        m__buffer = buffer;
    }

    /**
     * Constructor
     * @param data
     */
    public Buffer(byte[] data) {
        // A null array leaves m__buffer null, so size() returns 0 and data() returns null.
        if (data != null)
        {
            // Copy the array into a new direct buffer
            m__buffer = ByteBuffer.allocateDirect(data.length);
            setBuffer(data);
        }
    }

    /**
     * Get buffer as byte array.
     * @return
     */
    public byte[] data() {
        byte[] ret = null;

        if (m__buffer != null) {
            // Rewind so reading starts at byte 0; setBuffer and readFile leave the position at the
            // end, and get would underflow.
            m__buffer.rewind();
            // The array spans the full capacity, not the limit, so bytes a short read never filled
            // come back as zeros.
            ret = new byte[size()];
            m__buffer.get(ret);
        }
        return ret;
    }

    /**
     * Read a file in a buffer
     * @param filename
     */
    public void readFile(String filename) {
        try (FileInputStream fis = new FileInputStream(filename);
             FileChannel channel = fis.getChannel()) {
            
            // Create buffer as direct buffer to avoid copy due to JNI function
            m__buffer = ByteBuffer.allocateDirect((int)channel.size());
            
            // One read call may fill fewer bytes than the channel size; the rest of the direct
            // buffer stays zero.
            channel.read(m__buffer);
            channel.close();
            fis.close();

        }
        catch(IOException catchThrow) {
            // After a failure the buffer is null: size() gives 0 and data() gives null.
            m__buffer = null;
        }
    }

    /**
     * Set data
     * @param data
     */
    public void setBuffer(byte[] data) {
        if (m__buffer != null) {
            // Writes at the current position; data longer than the remaining space throws
            // BufferOverflowException.
            m__buffer.put(data);
        }
    }

    /**
     * Get buffer size
     * @return
     */
    public int size() {
        if (m__buffer != null) {
            return m__buffer.capacity();
        }
        else {
            return 0;
        }
    }

}
