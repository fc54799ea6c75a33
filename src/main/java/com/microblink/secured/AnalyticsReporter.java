/*
 * Sends a periodic usage ping to a remote endpoint after the SDK starts or after a recognition
 * yields a valid result. The PingListener callbacks call sendPing, which checks the elapsed-time
 * store and the in-progress flag on the caller's thread and then posts the network work to a
 * LooperThread started in the constructor. The posted task collects device and license details,
 * fills a sorted parameter map, sends it over HttpConnection and records success in the store. The
 * pingInProgress flag is shared by the caller and worker threads, so at most one ping task is
 * queued or running at a time, and each early return and the normal end of the task clear it.
 * onStart must be called before the other entry point, because it creates the store that sendPing
 * reads.
 */
package com.microblink.secured;

import android.content.Context;

import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.recognition.RightsManager;
import com.microblink.settings.NativeLibraryInfo;
import com.microblink.util.LooperThread;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.reflect.CharReader;
import app.reflect.CodecUtils;
import codec.KeyTable;
import app.reflect.MixRandom;
import app.reflect.RandomBits;
import app.reflect.RandomSeeds;
import app.reflect.RandomSource;
import app.reflect.SeedRandom;
import app.reflect.StateMixer;
import codec.StringDecoder;
import codec.TextCodec;
import app.reflect.Transform;

public final class AnalyticsReporter implements PingListener {

    /**
     * Lazy-holder singleton: INSTANCE is created, and the worker thread started, when this holder
     * class is first initialised, which the JVM does once under its class-init lock.
     */
    public static final class InstanceHolder {
        public static final AnalyticsReporter INSTANCE = new AnalyticsReporter();
    }

    /**
     * Created in onStart and null until then, so sendPing and onRecognitionDone depend on onStart
     * having run first.
     */
    public ElapsedTimeStore preferences;
    /**
     * Set by sendPing when it queues a ping and cleared by the worker task, so a second ping
     * cannot be queued while one is pending.
     */
    public final AtomicBoolean pingInProgress;
    /**
     * Minimum gap between pings in milliseconds, converted from the interval in days that
     * RightsManager returns; for example, 7 days gives 604,800,000 ms.
     */
    public final long minIntervalMillis;
    public PingClient pingClient;
    /**
     * A single background thread that runs posted ping tasks one at a time, off the caller's
     * thread.
     */
    public LooperThread worker;

    public AnalyticsReporter() {
        pingClient = new PingClient();
        pingInProgress = new AtomicBoolean(false);
        long interval = RightsManager.getPingInterval();
        minIntervalMillis = TimeUnit.DAYS.toMillis(interval);
        // decode the worker thread name
        short seed = (short) (RandomBits.seed() ^ 0xffffb47b);
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            Transform codec = Transform.forChar(ch);
            short[] keys = KeyTable.keys;
            // The modulo wraps around the table, so with an eight-entry table, index 9 would reuse
            // keys[1].
            int key = keys[index % keys.length];
            chars[index] = codec.fromValue(codec.toValue(ch) - (key ^ (seed + index)));
            index++;
        }
        // The array is sized to the input, and index counts the code points actually read, so only
        // chars[0..index) form the name.
        String threadName = new String(chars, 0, index);
        LooperThread thread = new LooperThread(threadName);
        this.worker = thread;
        // The worker starts here, so it runs from the moment the singleton is built, whether or
        // not any ping is ever sent.
        thread.start();
    }

    /**
     * Runs on the caller's thread, where only the eligibility check happens; the network work is
     * posted to worker. Precondition: preferences is non-null.
     */
    private void sendPing(final Context context) {
        long startTimeMs = System.currentTimeMillis();
        ElapsedTimeStore prefs = preferences;
        long lastPingTime = prefs.getStartTime();
        // Time since the start time held in the store. With minIntervalMillis of 86,400,000 and a
        // start time 90,000,000 ms ago, the interval check passes.
        long elapsedTimeMs = startTimeMs - lastPingTime;
        ElapsedTimeStore prefs2 = preferences;
        long elapsedTime = prefs2.getElapsedTime();
        // The conditions short-circuit in order, so getAndSet(true) runs only when the interval
        // has passed and the stored elapsed time is non-zero. It then claims the flag atomically,
        // and a call that finds the flag already true posts nothing.
        if (elapsedTimeMs >= minIntervalMillis && elapsedTime != 0 && !pingInProgress.getAndSet(true)) {
            worker.post(new Runnable() {
                @Override
                public void run() {
                    PingClient.DeviceInfo deviceInfo;
                    try {
                        // Any exception while collecting the version, installation id, license
                        // data or package name ends the task without sending a request.
                        deviceInfo = new PingClient.DeviceInfo(NativeLibraryInfo.getLibraryVersion(),
                                AnalyticsReporter.getPreferences(AnalyticsReporter.this).getInstallationId(),
                                AnalyticsReporter.getPreferences(AnalyticsReporter.this).getElapsedTime(),
                                RightsManager.getLicenseId(), RightsManager.getLicenseType(),
                                context.getPackageName());
                    } catch (Exception e) {
                        deviceInfo = null;
                    }

                    if (deviceInfo == null) {
                        // Each early return clears the flag, so a later sendPing can queue a new
                        // attempt.
                        AnalyticsReporter.getPingInProgress(AnalyticsReporter.this).set(false);
                        return;
                    }

                    // The address passed to HttpConnection.open, built from a seed mixed with a
                    // fixed constant.
                    String endpointLiteral = CodecUtils.decode("", (short) (RandomBits.seed() ^ 0xffffb334));

                    HttpConnection httpTransport;
                    Map<String, String> params;
                    try {
                        httpTransport = HttpConnection.open(endpointLiteral);
                        httpTransport.prepare();
                        // A TreeMap iterates its entries in key order, so the parameters are laid
                        // out by key rather than by the order of the puts below.
                        params = new TreeMap<>();
                    } catch (Exception e) {
                        AnalyticsReporter.getPingInProgress(AnalyticsReporter.this).set(false);
                        return;
                    }

                    // Each parameter key is built the same way as the thread name, with its own
                    // seed and shift rule. Here each code point is lowered by catSeed plus its
                    // index.
                    short catSeed = (short) ~(SeedRandom.seed() ^ 0x1482);
                    int[] catChars = new int["".length()];
                    CharReader catReader = new CharReader("");
                    int catIndex = 0;
                    while (catReader.hasNext()) {
                        int ch = catReader.next();
                        Transform codec = Transform.forChar(ch);
                        catChars[catIndex] = codec.fromValue(codec.toValue(ch) - (catSeed + catIndex));
                        catIndex++;
                    }
                    String catKey = new String(catChars, 0, catIndex);

                    try {
                        params.put(catKey, deviceInfo.category);
                    } catch (Exception e) {
                        AnalyticsReporter.getPingInProgress(AnalyticsReporter.this).set(false);
                        return;
                    }

                    short verOffset = (short) (RandomSeeds.seed() ^ 0xffff89b6);
                    short verMask = (short) (RandomSeeds.seed() ^ 0xffffde91);
                    int[] verChars = new int["".length()];
                    CharReader verReader = new CharReader("");
                    int verIndex = 0;
                    while (verReader.hasNext()) {
                        int ch = verReader.next();
                        Transform codec = Transform.forChar(ch);
                        // The shift is verOffset minus verMask plus the index, so with offset 10,
                        // mask 3 and index 2 the code point rises by 9.
                        verChars[verIndex] = codec.fromValue(verOffset + verIndex + codec.toValue(ch) - verMask);
                        verIndex++;
                    }
                    String verKey = new String(verChars, 0, verIndex);

                    try {
                        params.put(verKey, deviceInfo.version);
                    } catch (Exception e) {
                        AnalyticsReporter.getPingInProgress(AnalyticsReporter.this).set(false);
                        return;
                    }

                    short osSeed = (short) (RandomBits.seed() ^ 0xffffaf71);
                    int[] osChars = new int["".length()];
                    CharReader osReader = new CharReader("");
                    int osIndex = 0;
                    while (osReader.hasNext()) {
                        int ch = osReader.next();
                        Transform codec = Transform.forChar(ch);
                        // The shift is three times osSeed plus the index, so with osSeed 2 and
                        // index 1 the code point rises by 7.
                        osChars[osIndex] = codec.fromValue(osSeed + osSeed + osSeed + osIndex + codec.toValue(ch));
                        osIndex++;
                    }
                    String osKey = new String(osChars, 0, osIndex);

                    try {
                        params.put(osKey, deviceInfo.osVersion);
                    } catch (Exception e) {
                        AnalyticsReporter.getPingInProgress(AnalyticsReporter.this).set(false);
                        return;
                    }

                    int sigSeed = RandomBits.seed();
                    String sigKey = CodecUtils.decodePair("", (short) (sigSeed ^ 0xfffffd35),
                            (short) (RandomBits.seed() ^ 0xffffd0ab));

                    try {
                        params.put(sigKey, deviceInfo.signature);
                    } catch (Exception e) {
                        AnalyticsReporter.getPingInProgress(AnalyticsReporter.this).set(false);
                        return;
                    }

                    String nonceKey = StringDecoder.decode("", (short) (RandomSource.seed() ^ 0x769b));

                    try {
                        params.put(nonceKey, deviceInfo.nonce);
                    } catch (Exception e) {
                        AnalyticsReporter.getPingInProgress(AnalyticsReporter.this).set(false);
                        return;
                    }

                    short tsSeed = (short) (MixRandom.seed() ^ 0x6bf6);
                    int[] tsChars = new int["".length()];
                    CharReader tsReader = new CharReader("");
                    int tsIndex = 0;
                    while (tsReader.hasNext()) {
                        int ch = tsReader.next();
                        Transform codec = Transform.forChar(ch);
                        short[] keys = KeyTable.keys;
                        int key = keys[tsIndex % keys.length];
                        // Unlike in the thread name, the table key is added here, XORed with twice
                        // tsSeed plus the index.
                        tsChars[tsIndex] = codec.fromValue(codec.toValue(ch) + (key ^ (tsSeed + tsSeed + tsIndex)));
                        tsIndex++;
                    }
                    String tsKey = new String(tsChars, 0, tsIndex);

                    try {
                        // The timestamp is stored as decimal text, since the map holds only
                        // strings.
                        params.put(tsKey, String.valueOf(deviceInfo.timestamp));
                    } catch (Exception e) {
                        AnalyticsReporter.getPingInProgress(AnalyticsReporter.this).set(false);
                        return;
                    }

                    String pkgKey = TextCodec.decodeText("", (short) (StateMixer.seed() ^ 0xffffc5c7),
                            (short) (StateMixer.seed() ^ 0xffff95b5));

                    try {
                        params.put(pkgKey, deviceInfo.packageName);
                    } catch (Exception e) {
                        AnalyticsReporter.getPingInProgress(AnalyticsReporter.this).set(false);
                        return;
                    }

                    short deviceSeed = (short) ~(SeedRandom.seed() ^ 0x3f92);
                    short deviceOffset = (short) ~(SeedRandom.seed() ^ 0x6f58);
                    int[] deviceChars = new int["".length()];
                    CharReader deviceReader = new CharReader("");
                    int deviceIndex = 0;
                    while (deviceReader.hasNext()) {
                        int ch = deviceReader.next();
                        Transform codec = Transform.forChar(ch);
                        // The shift is deviceSeed plus deviceOffset plus the index.
                        deviceChars[deviceIndex] = codec.fromValue(
                                deviceSeed + deviceIndex + codec.toValue(ch) + deviceOffset);
                        deviceIndex++;
                    }
                    String deviceKey = new String(deviceChars, 0, deviceIndex);

                    try {
                        params.put(deviceKey, deviceInfo.deviceName);
                    } catch (Exception e) {
                        AnalyticsReporter.getPingInProgress(AnalyticsReporter.this).set(false);
                        return;
                    }

                    short osVerSeed = (short) (RandomSource.seed() ^ 0x6bc6);
                    String osVerKey = CodecUtils.decodeMixed("", osVerSeed, (short) (RandomSource.seed() ^ 0x817));

                    try {
                        // osVersion is sent a second time under this key; if both keys came out
                        // equal, this put would overwrite the earlier entry.
                        params.put(osVerKey, deviceInfo.osVersion);
                    } catch (Exception e) {
                        AnalyticsReporter.getPingInProgress(AnalyticsReporter.this).set(false);
                        return;
                    }

                    short checkSeed = (short) (RandomSeeds.seed() ^ 0xffffaf4c);
                    int[] checkChars = new int["".length()];
                    CharReader checkReader = new CharReader("");
                    int checkIndex = 0;
                    while (checkReader.hasNext()) {
                        int ch = checkReader.next();
                        Transform codec = Transform.forChar(ch);
                        // Subtracts twice checkSeed plus the index, so with checkSeed 5 and index
                        // 3 the code point drops by 13.
                        checkChars[checkIndex] = codec.fromValue(codec.toValue(ch) - (checkSeed + checkSeed + checkIndex));
                        checkIndex++;
                    }
                    String checkKey = new String(checkChars, 0, checkIndex);

                    // The value paired with checkKey is fixed text built from two seeds, not a
                    // field of deviceInfo.
                    String checkValue = TextCodec.decodeString("", (short) (RandomSource.seed() ^ 0x5087),
                            (short) (RandomSource.seed() ^ 0x5dc));

                    try {
                        params.put(checkKey, checkValue);
                        // Sending and the response check share one try block. Any failure there is
                        // swallowed and the store is left unchanged, so the next eligible call
                        // tries again.
                        httpTransport.send(params);
                        PingClient.HttpStatus status = new PingClient.HttpStatus(httpTransport.getResponseCode());
                        // Only a status for which isCreated holds updates the store through
                        // markPingSent; other response codes leave it as it was.
                        if (status.isCreated()) {
                            AnalyticsReporter.getPreferences(AnalyticsReporter.this).markPingSent();
                        }
                    } catch (Exception e) {
                        // no-op
                    }

                    // Reached after success, after a rejected status or after a swallowed send
                    // failure, so the flag is released in each of those cases.
                    AnalyticsReporter.getPingInProgress(AnalyticsReporter.this).set(false);
                }
            });
        }
    }

    /**
     * Static accessors the anonymous Runnable uses to reach the reporter's fields through
     * AnalyticsReporter.this.
     */
    public static ElapsedTimeStore getPreferences(AnalyticsReporter reporter) {
        return reporter.preferences;
    }

    public static AtomicBoolean getPingInProgress(AnalyticsReporter reporter) {
        return reporter.pingInProgress;
    }

    // PingListener implementation

    @Override
    public final void onStart(Context context) {
        // Replaces the store on every start, then attempts a ping right away.
        preferences = new ElapsedTimeStore(context);
        sendPing(context);
    }

    @Override
    public final void onRecognitionDone(Context context, RecognizerBundle recognizerBundle) {
        // A ping is triggered by the first recognizer that is not excluded and has a Valid result;
        // an empty bundle, or one with no such result, sends nothing.
        boolean shouldSend = false;
        Recognizer<Recognizer.Result>[] recognizers = recognizerBundle.getRecognizers();

        for (Recognizer<Recognizer.Result> recognizer : recognizers) {
            if (recognizer.isExcludedFromPing()) continue;

            Recognizer.Result result = recognizer.getResult();
            Recognizer.Result.State state = result.getResultState();
            if (state == Recognizer.Result.State.Valid) {
                shouldSend = true;
                break;
            }
        }

        if (shouldSend) {
            ElapsedTimeStore prefs = preferences;
            boolean inProgress = pingInProgress.get();
            // The store is updated with whether a ping is currently pending before sendPing checks
            // eligibility again. The flag is only read here, not claimed, so sendPing's getAndSet
            // still decides.
            prefs.restoreElapsed(inProgress);
            sendPing(context);
        }
    }
}
