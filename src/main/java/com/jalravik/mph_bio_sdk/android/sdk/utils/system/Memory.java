package com.jalravik.mph_bio_sdk.android.sdk.utils.system;

/**
 * The memory of the device: the total and the part the summed entries take.
 */
public class Memory {
    public final long totalMemory;
    public final long usedMemory;

    public Memory(long totalMemory, long usedMemory) {
        this.totalMemory = totalMemory;
        this.usedMemory = usedMemory;
    }

    public long getTotalMemory() {
        return totalMemory;
    }

    public long getUsedMemory() {
        return usedMemory;
    }
}
