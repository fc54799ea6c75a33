/*
 * A job that returns an int status, run through UIReturnJob.
 */
package morpho.urt.msc.mscengine;

public interface MSCEngine$IntRunnable {
    int run();
}
