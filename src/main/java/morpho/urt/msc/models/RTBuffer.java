/*
 * Pairs a byte array with a separately stored size; the two are set independently, so size is not
 * tied to data.length.
 */
package morpho.urt.msc.models;

import java.util.Arrays;

public class RTBuffer {
    public byte[] data;
    public int size;

    public RTBuffer() {
    }

    public RTBuffer(byte[] data, int size) {
        this.data = data;
        this.size = size;
    }

    /**
     * Equal when the sizes match and Arrays.equals finds the arrays equal, with two null arrays
     * counting as equal; the unchecked cast throws ClassCastException for a non-RTBuffer argument.
     */
    @Override
    public boolean equals(Object obj) {
        boolean ret = false;
        RTBuffer b = (RTBuffer) obj;

        if (b.getSize() == size && Arrays.equals(b.getData(), getData())) {
            ret = true;
        }

        return ret;
    }

    public byte[] getData() {
        return data;
    }

    public int getSize() {
        return size;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
