package com.jalravik.mph_bio_sdk.android.sdk.utils.system;

import protection.KeySeed;
import protection.StringDecoder;

public class Cpu {

    /**
     * The name of the cpu.
     */
    public String name = "";

    /**
     * Time spent in user mode.
     */
    public long cpu_user = 0L;

    /**
     * Time spent in user mode with low priority (nice).
     */
    public long cpu_niced = 0L;

    /**
     * Time spent in system mode.
     */
    public long cpu_system = 0L;

    /**
     * Idle task.
     */
    public long cpu_idle = 0L;

    /**
     * Waiting for I/O to complete.
     */
    public long cpu_iowait = 0L;

    /**
     * Servicing interrupts.
     */
    public long cpu_irq = 0L;

    /**
     * Servicing softirqs.
     */
    public long cpu_softirqs = 0L;

    /**
     * Class constructor
     */
    public Cpu(String name, long user, long nice, long system, long idle, long iowait, long irq, long softirqs) {

        this.name = name;
        this.cpu_user = user;
        this.cpu_niced = nice;
        this.cpu_system = system;
        this.cpu_idle = idle;
        this.cpu_iowait = iowait;
        this.cpu_irq = irq;
        this.cpu_softirqs = softirqs;
    }

    /**
     * @return the cpu_idle
     */
    public long getCpuIdle() {
        return cpu_idle;
    }

    /**
     * @return the cpu_iowait
     */
    public long getCpuIowait() {
        return cpu_iowait;
    }

    /**
     * @return the cpu_irq
     */
    public long getCpuIrq() {
        return cpu_irq;
    }

    /**
     * @return the cpu_niced
     */
    public long getCpuNiced() {
        return cpu_niced;
    }

    /**
     * @return the cpu_softirqs
     */
    public long getCpuSoftirqs() {
        return cpu_softirqs;
    }

    /**
     * @return the cpu_system
     */
    public long getCpuSystem() {
        return cpu_system;
    }

    /**
     * @return the cpu_user
     */
    public long getCpuUser() {
        return cpu_user;
    }

    /**
     * @return the total Idle percentage for the cpu
     */
    public float getIdlePercentage() {
        long denom = cpu_user + cpu_niced + cpu_system + cpu_idle + cpu_iowait + cpu_irq + cpu_softirqs;

        if (denom == 0)
            return 0;

        return (float) cpu_idle / denom * 100;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @return the total usage percentage for the cpu
     */
    public float getUsagePercentage() {
        long sum = cpu_user + cpu_niced + cpu_system;
        long denom = cpu_user + cpu_niced + cpu_system + cpu_idle + cpu_iowait + cpu_irq + cpu_softirqs;

        if (denom == 0)
            return 0;

        return (float) sum / denom * 100;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {

        int seed = KeySeed.value();
        final String DELIM = StringDecoder.decode("", (short) (~-5437 & seed | ~seed & ~0x153c));
        return name
                + DELIM
                + cpu_user
                + DELIM
                + cpu_niced
                + DELIM
                + cpu_system
                + DELIM
                + cpu_idle
                + DELIM
                + cpu_iowait
                + DELIM
                + cpu_irq
                + DELIM
                + cpu_softirqs + DELIM;
    }
}
