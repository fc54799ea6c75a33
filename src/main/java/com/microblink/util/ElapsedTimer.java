package com.microblink.util;

import java.util.Stack;

/** Timer for time measurements.
 * Usage:
 * <br>To start measurement, call {@link #start()}
 * <br>To stop measurement and get elapsed time, call {@link #stop()}
 *
 * It's possible to nest time measurements, i.e.
 * <br><code>
 * <pre>
 * ElapsedTimer.start(); // first measurement
 *   ElapsedTimer.start(); // second measurement (nested)
 *   ...
 *   ElapsedTimer.stop(); // stops measuring nested time
 * ElapsedTimer.stop(); // stops measuring total time
 * </pre>
 * </code>
 */
public final class ElapsedTimer {
	public static Stack<Long> startTimes = new Stack<Long>();
	
    /** Stops measuring time and returns duration since last {@link #start()} call.
     * @return time in milliseconds or -1 if {@link #start()} method was not called previously. */
    public static long stop() {
    	if(!startTimes.isEmpty()) {
    		return System.currentTimeMillis() - startTimes.pop();
    	} else {
    		return -1;
    	}
    }

    /** Starts measuring elapsed time. */
    public static void start() {
        startTimes.push(System.currentTimeMillis());
    }
}
