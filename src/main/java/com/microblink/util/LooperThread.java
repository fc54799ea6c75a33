/*
 * Runs a dedicated thread with its own Looper and gives other threads a Handler for posting work
 * to it. Every public entry point first waits on a latch that run() releases only after the looper
 * is prepared and the handler exists, so callers may use the object right after start(). quit()
 * marks the thread as quitting once and posts a request to stop the looper; later posts are logged
 * as warnings and not queued. The nested handler stores the sender's stack trace in each message
 * and merges it into any exception thrown while that message is dispatched.
 */
package com.microblink.util;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import decoding.CharCodec;
import app.reflect.CharReader;
import decoding.KeyTable;
import app.reflect.MixRandom;
import app.reflect.RandomSeeds;
import app.reflect.RandomSource;
import app.reflect.SeedVault;
import decoding.StringCipher;
import decoding.StringDecoder;
import app.reflect.SystemProbe;

public final class LooperThread extends Thread implements MessageLooper {

    /**
     * Counted down once in run(), after mHandler is assigned; getHandler, post, postDelayed and
     * quit all wait on it.
     */
    public CountDownLatch handlerReady;
    public Looper looper;
    public Handler mHandler;
    /**
     * Released together with setting finished, only after Looper.loop() has returned.
     */
    public CountDownLatch loopFinished;
    public AtomicBoolean finished = new AtomicBoolean(false);
    public String mName = "";
    /**
     * Flipped to true by the first quit() call; it stops a second quit from being posted and turns
     * later posts into warnings.
     */
    public AtomicBoolean quitting = new AtomicBoolean(false);

    public LooperThread(String name) {
        super();

        this.mName = name;
        this.handlerReady = new CountDownLatch(1);
        this.loopFinished = new CountDownLatch(1);
        this.setName(mName);
    }

    /**
     * On interruption this logs the error with the thread name and returns, so the caller
     * continues even though the latch may not have been released.
     */
    private void awaitHandlerReady() {
        try {
            handlerReady.await();
        } catch (InterruptedException e) {
            // assemble the log message
            short seed = (short) (RandomSeeds.seed() ^ 0x5640);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int i = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharCodec codec = CharCodec.of(c);
                int code = codec.decode(c);
                short key = KeyTable.keys[i % KeyTable.keys.length];
                codes[i] = codec.encode((key ^ (seed + seed + i)) + code);
                i++;
            }
            Log.e(this, e, new String(codes, 0, i), mName);
        }
    }

    public final void quit() {
        awaitHandlerReady();

        // getAndSet lets only the first caller post the quit request; any later call does nothing.
        if (!quitting.getAndSet(true)) {
            mHandler.post(new Runnable() {
                @Override
                public final void run() {
                    // From API 18, quitSafely lets messages already due run before the loop ends;
                    // quit on older versions discards pending messages.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        looper.quitSafely();
                    } else {
                        looper.quit();
                    }
                }
            });
            // Clearing the field makes getHandler return null after quit; the posted Runnable uses
            // looper, not mHandler, so it still stops the loop.
            mHandler = null;
        }
    }

    @Override
    public final Handler getHandler() {
        awaitHandlerReady();

        return mHandler;
    }

    @Override
    public final void post(Runnable runnable) {
        awaitHandlerReady();

        // After quit the runnable is dropped and only a warning naming this thread is logged.
        if (!quitting.get()) {
            mHandler.post(runnable);
        } else {
            short first = (short) (RandomSource.seed() ^ 0xffffb0cf);
            short second = (short) (RandomSource.seed() ^ 0xfffffb03);
            Log.w(this, StringCipher.decode("", first, second), mName);
        }
    }

    @Override
    public final void postDelayed(Runnable command, long delayMillis) {
        awaitHandlerReady();

        // Same rule as post: once quitting, the command is not scheduled, whatever the delay.
        if (!quitting.get()) {
            mHandler.postDelayed(command, delayMillis);
        } else {
            // assemble the warning message
            short first = (short) (SeedVault.seed() ^ 0x7921);
            short second = (short) (SeedVault.seed() ^ 0x536b);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int i = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharCodec codec = CharCodec.of(c);
                codes[i] = codec.encode(first + i + codec.decode(c) + second);
                i++;
            }
            Log.w(this, new String(codes, 0, i), mName);
        }
    }

    @Override
    public final void run() {
        try {
            // prepare must come before myLooper and before the handler is built, because both need
            // a looper bound to this thread.
            Looper.prepare();
            Log.v(this, StringDecoder.decode("", (short) (SystemProbe.seed() ^ 0x5f88),
                    (short) (SystemProbe.seed() ^ 0x4100)), mName);

            looper = Looper.myLooper();
            // create Handler in the looper thread
            mHandler = new TracingHandler(looper);

            // signal handler is created
            handlerReady.countDown();

            // Blocks here, dispatching messages, until quit or quitSafely ends the loop.
            Looper.loop();

            finished.set(true);
            loopFinished.countDown();

            Log.d(this, StringCipher.decode("", (short) (RandomSource.seed() ^ 0xffffdf0e)), mName);
        } catch (final Throwable e) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public final void run() {
                    String prefix = StringCipher.decode("", (short) (RandomSeeds.seed() ^ 0x3c0a),
                            (short) (RandomSeeds.seed() ^ 0x6ab3));
                    // assemble the middle part of the crash message
                    short first = (short) (SeedVault.seed() ^ 0x6d1c);
                    short second = (short) (SeedVault.seed() ^ 0x5e72);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int i = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharCodec codec = CharCodec.of(c);
                        codes[i] = codec.encode(first + i + codec.decode(c) + second);
                        i++;
                    }
                    throw new RuntimeException(prefix + mName + new String(codes, 0, i) + e.getMessage(), e);
                }
            });
        }
    }

    public static final class TracingHandler extends Handler {

        public TracingHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Throwable e) {

                // resolve first throwable that holds message
                Throwable holder = e;
                // Walks to the deepest cause; for a RuntimeException wrapping an IOException, the
                // IOException's trace is the one rewritten.
                while (holder.getCause() != null) {
                    holder = holder.getCause();
                }

                // modify its stack trace
                StackTraceElement[] oldStackTrace = (StackTraceElement[]) msg.obj; // this is evaluated stack trace
                // at the time of actual message preparation

                StackTraceElement[] realStackTrace = holder.getStackTrace(); // current thread stack trace

                // The new trace is the root cause's own frames, then one separator frame, then the
                // sender's frames from index 5 on; for 10 real and 12 saved frames that gives 10 +
                // 1 + 7 = 18 elements.
                ArrayList<StackTraceElement> combinedStackTraceList = new ArrayList<StackTraceElement>(realStackTrace.length + oldStackTrace.length);
                Collections.addAll(combinedStackTraceList, realStackTrace);
                // add separator stacktrace element in the middle
                combinedStackTraceList.add(new StackTraceElement(
                        StringDecoder.decode("", (short) (MixRandom.seed() ^ 0xfffff767), (short) (MixRandom.seed() ^ 0xffffabf0)),
                        StringCipher.decode("", (short) ~(RandomSource.seed() ^ 0x287b)), null, -2));

                // msg.obj contains the first few lines of stack trace, so collect from index=5 and on
                for (int i = 5; i < oldStackTrace.length; i++) {
                    combinedStackTraceList.add(oldStackTrace[i]);
                }

                StackTraceElement[] combinedStackTraceArray = new StackTraceElement[combinedStackTraceList.size()];
                combinedStackTraceList.toArray(combinedStackTraceArray);

                // The root cause is changed in place and the original e is rethrown, so the Looper
                // passes it on to run()'s catch unchanged apart from that trace.
                holder.setStackTrace(combinedStackTraceArray);

                throw e;
            }
        }

        @Override
        public final boolean sendMessageAtTime(Message msg, long uptimeMillis) {
            // post and postDelayed reach this method through Handler, so every message records the
            // posting thread's stack here; this replaces any obj the caller had set.
            msg.obj = Thread.currentThread().getStackTrace();
            return super.sendMessageAtTime(msg, uptimeMillis);
        }
    }
}
