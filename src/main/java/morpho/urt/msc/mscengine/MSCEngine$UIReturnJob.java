/*
 * Runs an IntRunnable, typically on the UI thread or a new thread, and lets the caller block for
 * its int result. run stores the result and then releases a semaphore that starts with zero
 * permits; waitJob acquires that permit.
 */
package morpho.urt.msc.mscengine;

import java.util.concurrent.Semaphore;

public class MSCEngine$UIReturnJob
implements Runnable {
    public int result;
    public MSCEngine$IntRunnable runnable;
    public Semaphore semaphore;
    public final MSCEngine engine;

    public MSCEngine$UIReturnJob(MSCEngine engine, MSCEngine$IntRunnable runnable) {
        this.engine = engine;
        this.runnable = runnable;
        this.semaphore = new Semaphore(0);
    }

    @Override
    public void run() {
        this.result = this.runnable.run();
        this.semaphore.release();
    }

    public int waitJob() {
        try {
            // Blocks until run has released; an interrupt while waiting returns -14 instead of the
            // job's result.
            this.semaphore.acquire();
        }
        catch (InterruptedException e) {
            return -14;
        }
        return this.result;
    }
}
