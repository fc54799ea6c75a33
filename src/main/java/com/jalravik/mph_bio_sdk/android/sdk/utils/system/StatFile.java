package com.jalravik.mph_bio_sdk.android.sdk.utils.system;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StatFile {
    /**
     * A list containing, for each cpu, the information given for each of them.
     */
    public List<Cpu> cpus = new ArrayList<>();
    /**
     * Number of context switches.
     */
    public long ctxt = 0L;
    /**
     * Time at which the system booted.
     */
    public Date btime;
    /**
     * Number of processes created since booting.
     */
    public long processes = 0L;
    /**
     * Number of processes in a runnable state.
     */
    public long procs_running = 0L;
    /**
     * Number of processes blocked waiting for I/O to complete.
     */
    public long procs_blocked = 0L;
    /**
     * Counts of interruptions.
     */
    public List<Long> interruptions = new ArrayList<>();
    /**
     * Counts of softirqs.
     */
    public List<Long> softirq;

    public StatFile() {
        ctxt = 0L;
        btime = new Date();
        processes = 0L;
        procs_running = 0L;
        procs_blocked = 0L;
        softirq = new ArrayList<>();
    }

    /**
     * @return time at which the system booted.
     */
    public Date getBtime() {
        return btime;
    }

    /**
     * @return the cpu statistics
     */
    public List<Cpu> getCpus() {
        return cpus;
    }

    /**
     * @return the number of context switches.
     */
    public long getCtxt() {
        return ctxt;
    }

    /**
     * @return the count of interruptions.
     */
    public List<Long> getInterruptions() {
        return interruptions;
    }

    /**
     * @return number of processes created since booting.
     */
    public long getProcesses() {
        return processes;
    }

    /**
     * @return the procs_blocked
     */
    public long getProcs_blocked() {
        return procs_blocked;
    }

    /**
     * @return number of processes in a runnable state.
     */
    public long getProcs_running() {
        return procs_running;
    }

    /**
     * @return the softirq
     */
    public List<Long> getSoftirq() {
        return softirq;
    }

    /**
     * @param btime the time at which the system booted.
     */
    public void setBtime(Date btime) {
        this.btime = btime;
    }

    /**
     * @param cpus the cpu statistics to set
     */
    public void setCpus(List<Cpu> cpus) {
        this.cpus = cpus;
    }

    /**
     * @param ctxt number of context switches.
     */
    public void setCtxt(long ctxt) {
        this.ctxt = ctxt;
    }

    /**
     * @param interruptions the total interruptions committed by the system
     */
    public void setInterruptions(List<Long> interruptions) {
        this.interruptions = interruptions;
    }

    /**
     * @param processes number of processes created since booting.
     */
    public void setProcesses(long processes) {
        this.processes = processes;
    }

    /**
     * @param procs_blocked number of processes blocked waiting for I/O to
     *            complete.
     */
    public void setProcs_blocked(long procs_blocked) {
        this.procs_blocked = procs_blocked;
    }

    /**
     * @param procs_running number of processes in a runnable state.
     */
    public void setProcs_running(long procs_running) {
        this.procs_running = procs_running;
    }

    /**
     * @param softirq the softirq to set
     */
    public void setSoftirq(List<Long> softirq) {
        this.softirq = softirq;
    }
}
