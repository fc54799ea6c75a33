/*
 * Reads processor details from text files and turns them into a model string, a parsed statistics
 * object, or a per-core load figure. Every path, marker, separator and file mode is rebuilt at run
 * time by shifting code points with keys that are XORs of seed values and constants, either
 * through inline loops or the guard decoders. getCpuName checks a system property and hands off to
 * one of three readers, each returning the text after the first split match on the first line that
 * holds its marker, or else a decoded default. parseStatsFile sorts each line of one file into a
 * StatFile by prefix, and readCoreUsage compares two readings of one core's line taken 300 ms
 * apart.
 */
package com.jalravik.mph_bio_sdk.android.sdk.utils.system;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Date;

import guard.AltSeed;
import guard.BaseSeed;
import guard.CharCodec;
import guard.CodePointIterator;
import guard.FlagSeed;
import guard.KeySeed;
import guard.KeyTable;
import guard.LineDecoder;
import guard.LineSeed;
import guard.MaskSeed;
import guard.PairDecoder;
import guard.PathDecoder;
import guard.PropertyDecoder;
import guard.RootSeed;
import guard.SplitDecoder;
import guard.TextDecoder;
import guard.TokenDecoder;
import guard.WordSeed;

/**
 * Holds only static helpers and keeps no state between calls, so each call reopens its file and
 * derives its strings again.
 */
public class CpuUtils {
    /**
     * Assigned once in the static block below from a decoded string, and final, so it cannot
     * change after class initialization.
     */
    public static final String TAG;

    /**
     * Token positions within a whitespace-split statistics line, where token 0 is the line's name:
     * user 1, nice 2, system 3, idle 4, iowait 5, irq 6, softirq 7. Both parseCpuTokens and
     * readCoreUsage index by these, so changing one value moves both readers.
     */
    public static final int CPU_NICE = 2;
    public static final int CPU_USER = 1;
    public static final int CPU_SYSTEM = 3;
    public static final int CPU_IDLE = 4;
    public static final int CPU_IOWAIT = 5;
    public static final int CPU_IRQ = 6;
    public static final int CPU_SOFTIRQS = 7;

    static {
        // The expression (s | C) & (~s | ~C) equals s XOR C, and the cast to short keeps only the
        // low 16 bits as the decode key.
        int tagSeed = BaseSeed.get();
        TAG = TextDecoder.decode("", (short) ((tagSeed | 0x4cb1) & (~tagSeed | ~19633)));
    }

    /**
     * Returns the text after the first split match on the first line of its file that contains the
     * marker, or a decoded default when the file is absent, no line matches, or reading fails.
     */
    public static String getArmCPUName() {

        int pathSeed = BaseSeed.get();
        // Both keys are a seed XORed with a constant and narrowed to short; the loop below adds
        // the key, the index and the character's code, then subtracts the second key.
        short pathKey = (short) ((pathSeed | 0x1def) & (~pathSeed | ~7663));
        int pathSeed1 = BaseSeed.get();
        short pathKey1 = (short) (~6211 & pathSeed1 | ~pathSeed1 & 0x1843);
        int[] pathCodes = new int["".length()];
        CodePointIterator pathIterator = new CodePointIterator("");
        int pathIndex = 0;
        while (pathIterator.hasNext()) {
            int ch = pathIterator.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Example: with pathKey 5, pathKey1 3, index 2 and input code 100, the stored code is
            // 5 + 2 + 100 - 3 = 104; the index term makes equal input characters map to different
            // outputs.
            pathCodes[pathIndex] = codec.fromCode(pathKey + pathIndex + codec.toCode(ch) - pathKey1);
            pathIndex++;
        }
        // Only the first pathIndex slots are used, one per code point read.
        String filePath = new String(pathCodes, 0, pathIndex);
        // The existence check comes first so FileReader is never opened on a missing path; in that
        // case the default model is returned.
        boolean fileExists = new File(filePath).exists();

        int defaultSeed = AltSeed.get();
        // This default is what comes back whenever no matching line is found.
        String model = TextDecoder.decodeShifted("", (short) (~2211 & defaultSeed | ~defaultSeed & 0x8a3));
        if (fileExists) {
            // if file doesn't exist, do not read it and avoid crash
            try {
                File file = new File(filePath);
                FileReader fileReader = new FileReader(file);
                BufferedReader bufferedReader = new BufferedReader(fileReader);
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    // The marker is decoded again for every line read, pulling fresh seed values
                    // each time.
                    int markerSeed = MaskSeed.get();
                    int markerSeed1 = MaskSeed.get();
                    String lineMarker = PairDecoder.decode("", (short) (~-3896 & markerSeed | ~markerSeed & ~0xf37),
                            (short) (~-10185 & markerSeed1 | ~markerSeed1 & ~0x27c8));

                    if (line.contains(lineMarker)) {
                        // Closed here because the method returns from inside the loop; the close
                        // after the loop only covers the path where no line matched.
                        bufferedReader.close();
                        int regexSeed = LineSeed.get();
                        String regex = LineDecoder.decode("", (short) ((regexSeed | 0xffff9c68) & (~regexSeed | ~-25496)));
                        // Limit 2 splits only at the first regex match, so later matches stay
                        // inside verChars[1]; a line "a:b:c" split on a colon pattern would yield
                        // "b:c".
                        String[] verChars = line.split(regex, 2);
                        model = verChars[1];
                        return model;
                    }
                }

                bufferedReader.close();
            } catch (IOException e) {

                // The exception is only printed; control falls through and the default model is
                // returned.
                e.printStackTrace();
            }
        }

        return model;

    }

    /**
     * Picks the reader from a system property: if its value contains the first decoded marker,
     * getArmCPUName runs; otherwise, if it contains the second, getMIPSCPUName runs; otherwise
     * getX86CPUName is the fallback.
     */
    public static String getCpuName() {
        int propertySeed = FlagSeed.get();
        String systemProperty = System.getProperty(PropertyDecoder.decode("", (short) ((propertySeed | 0xffffb327) & (~propertySeed | ~-19673))));

        int armSeed = LineSeed.get();
        short armKey = (short) ((armSeed | 0xffffb976) & (~armSeed | ~-18058));
        int armSeed1 = LineSeed.get();
        short armKey1 = (short) ((armSeed1 | 0xffffd4bc) & (~armSeed1 | ~-11076));
        int[] armCodes = new int["".length()];
        CodePointIterator armIterator = new CodePointIterator("");
        int armIndex = 0;
        while (armIterator.hasNext()) {
            int ch = armIterator.next();
            CharCodec codec = CharCodec.forChar(ch);
            // This loop subtracts both the key plus index and the second key, the reverse
            // direction of the loop in getArmCPUName; code 104 with armKey 5, index 2 and armKey1
            // 3 gives 104 - 7 - 3 = 94.
            armCodes[armIndex] = codec.fromCode(codec.toCode(ch) - (armKey + armIndex) - armKey1);
            armIndex++;
        }
        // The first marker is tested first, so a property value containing both markers goes to
        // getArmCPUName.
        if (systemProperty.contains(new String(armCodes, 0, armIndex))) {
            return getArmCPUName();
        } else {

            int mipsSeed = LineSeed.get();
            int mipsSeed1 = LineSeed.get();
            if (systemProperty.contains(PropertyDecoder.decodePair("", (short) ((mipsSeed | 0xffffe6df) & (~mipsSeed | ~-6433)),
                    (short) (~-32370 & mipsSeed1 | ~mipsSeed1 & ~0x7e71)))) {
                return getMIPSCPUName();
            } else {
                return getX86CPUName();
            }
        }
    }

    /**
     * Follows the same read-and-split steps as getArmCPUName and differs only in how its path,
     * default, marker and split pattern are decoded.
     */
    public static String getMIPSCPUName() {

        int pathSeed = BaseSeed.get();
        short pathKey = (short) ((pathSeed | 0x79c4) & (~pathSeed | ~31172));
        int pathSeed1 = BaseSeed.get();
        short pathKey1 = (short) (~23064 & pathSeed1 | ~pathSeed1 & 0x5a18);
        int[] pathCodes = new int["".length()];
        CodePointIterator pathIterator = new CodePointIterator("");
        int pathIndex = 0;
        while (pathIterator.hasNext()) {
            int ch = pathIterator.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] keys = KeyTable.KEYS;
            // The shared KEYS table is indexed modulo its length, so longer strings reuse its
            // entries cyclically; with 8 keys, index 9 uses keys[1].
            short tableKey = keys[pathIndex % keys.length];
            // The mask is twice pathKey plus index times pathKey1; pathKey 4, pathKey1 3 and index
            // 2 give 8 + 6 = 14, which is XORed with the table entry before the character code is
            // added.
            int mask = pathKey + pathKey + pathIndex * pathKey1;
            pathCodes[pathIndex] = codec.fromCode((tableKey ^ mask) + code);
            pathIndex++;
        }
        String filePath = new String(pathCodes, 0, pathIndex);
        boolean fileExists = new File(filePath).exists();

        // The default is decoded by subtracting twice the key plus the index from each code.
        short defaultKey = (short) (MaskSeed.get() ^ 0xffffe899);
        int[] defaultCodes = new int["".length()];
        CodePointIterator defaultIterator = new CodePointIterator("");
        int defaultIndex = 0;
        while (defaultIterator.hasNext()) {
            int ch = defaultIterator.next();
            CharCodec codec = CharCodec.forChar(ch);
            defaultCodes[defaultIndex] = codec.fromCode(codec.toCode(ch) - (defaultKey + defaultKey + defaultIndex));
            defaultIndex++;
        }
        String model = new String(defaultCodes, 0, defaultIndex);
        if (fileExists) {
            // if file doesn't exist, do not read it and avoid crash
            try {
                File file = new File(filePath);
                FileReader fileReader = new FileReader(file);
                BufferedReader bufferedReader = new BufferedReader(fileReader);
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    int markerSeed = WordSeed.get();
                    int markerSeed1 = WordSeed.get();
                    // Both keys are built from fresh seeds for every line read.
                    String lineMarker = TokenDecoder.decodePair("", (short) (~-5213 & markerSeed | ~markerSeed & ~0x145c),
                            (short) ((markerSeed1 | 0xffffd39f) & (~markerSeed1 | ~-11361)));

                    if (line.contains(lineMarker)) {
                        bufferedReader.close();
                        int regexSeed = LineSeed.get();
                        String regex = TextDecoder.decodeMasked("", (short) ((regexSeed | 0xfffff8ed) & (~regexSeed | ~-1811)));
                        // Limit 2 keeps everything after the first match in verChars[1], as in
                        // getArmCPUName.
                        String[] verChars = line.split(regex, 2);
                        model = verChars[1];
                        return model;
                    }
                }

                bufferedReader.close();
            } catch (IOException e) {

                // The exception is printed and the default model is returned.
                e.printStackTrace();
            }
        }

        return model;

    }

    /**
     * Third reader with the same steps; its path loop subtracts three times the key plus the
     * index, so key 2, index 1 and code 50 give 50 - 7 = 43.
     */
    public static String getX86CPUName() {

        int pathSeed = WordSeed.get();
        short pathKey = (short) ((pathSeed | 0xffffcd7d) & (~pathSeed | ~-12931));
        int[] pathCodes = new int["".length()];
        CodePointIterator pathIterator = new CodePointIterator("");
        int pathIndex = 0;
        while (pathIterator.hasNext()) {
            int ch = pathIterator.next();
            CharCodec codec = CharCodec.forChar(ch);
            pathCodes[pathIndex] = codec.fromCode(codec.toCode(ch) - (pathKey + pathKey + pathKey + pathIndex));
            pathIndex++;
        }
        String filePath = new String(pathCodes, 0, pathIndex);
        boolean fileExists = new File(filePath).exists();

        int defaultSeed = KeySeed.get();
        String model = PathDecoder.decode("", (short) ((defaultSeed | 0xffffc54d) & (~defaultSeed | ~-15027)));
        if (fileExists) {
            // if file doesn't exist, do not read it and avoid crash
            try {
                File file = new File(filePath);
                FileReader fileReader = new FileReader(file);
                BufferedReader bufferedReader = new BufferedReader(fileReader);
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    // The two RootSeed calls supply separate seeds, each XORed with its own
                    // constant.
                    String lineMarker = LineDecoder.decodePair("", (short) (RootSeed.get() ^ 0xe38),
                            (short) (RootSeed.get() ^ 0x3551));

                    if (line.contains(lineMarker)) {
                        bufferedReader.close();
                        String regex = SplitDecoder.decode("", (short) (MaskSeed.get() ^ 0xffff92ae));
                        // Limit 2 keeps everything after the first match of the split pattern in
                        // verChars[1].
                        String[] verChars = line.split(regex, 2);
                        model = verChars[1];
                        return model;
                    }
                }

                // Reached only when no line contained the marker.
                bufferedReader.close();
            } catch (IOException e) {

                e.printStackTrace();
            }
        }

        return model;

    }

    /**
     * Builds a Cpu from a split line, passing token 0 as the name and tokens 1 through 7 parsed as
     * longs in user, nice, system, idle, iowait, irq, softirq order. Fewer than eight tokens
     * throws ArrayIndexOutOfBoundsException and non-numeric text throws NumberFormatException,
     * neither caught here; tokens after index 7 are ignored.
     */
    public static Cpu parseCpuTokens(String[] tokens) {
        return new Cpu(tokens[0],
                Long.parseLong(tokens[CPU_USER]),
                Long.parseLong(tokens[CPU_NICE]),
                Long.parseLong(tokens[CPU_SYSTEM]),
                Long.parseLong(tokens[CPU_IDLE]),
                Long.parseLong(tokens[CPU_IOWAIT]),
                Long.parseLong(tokens[CPU_IRQ]),
                Long.parseLong(tokens[CPU_SOFTIRQS]));
    }

    /**
     * Reads one statistics file line by line into a new StatFile, routing each line by its first
     * token's prefix. End of input is signalled by throwing an EOFException that the inner catch
     * treats as normal completion, and a file that cannot be opened becomes an
     * IllegalStateException rather than a null result.
     */
    public static StatFile parseStatsFile() {
        short separatorKey = (short) (WordSeed.get() ^ 0xfffff005);
        int separatorSeed = WordSeed.get();
        // This separator is both what toReplace is rewritten to and the regex each line is split
        // on, so every line ends up split on a single pattern.
        String separator = PathDecoder.decodePair("", separatorKey, (short) ((separatorSeed | 0xffffd8c1) & (~separatorSeed | ~-10047)));
        StatFile statFile = new StatFile();

        short pathKey = (short) (LineSeed.get() ^ 0xffffbaae);
        int[] pathCodes = new int["".length()];
        CodePointIterator pathIterator = new CodePointIterator("");
        int pathIndex = 0;
        while (pathIterator.hasNext()) {
            int ch = pathIterator.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Here the key is XORed with the index before subtracting: key 6 and index 3 give 6 ^
            // 3 = 5, so code 70 becomes 65.
            pathCodes[pathIndex] = codec.fromCode(codec.toCode(ch) - (pathKey ^ pathIndex));
            pathIndex++;
        }
        String filePath = new String(pathCodes, 0, pathIndex);

        int modeSeed = BaseSeed.get();
        short modeKey = (short) (~23274 & modeSeed | ~modeSeed & 0x5aea);
        int[] modeCodes = new int["".length()];
        CodePointIterator modeIterator = new CodePointIterator("");
        int modeIndex = 0;
        while (modeIterator.hasNext()) {
            int ch = modeIterator.next();
            CharCodec codec = CharCodec.forChar(ch);
            modeCodes[modeIndex] = codec.fromCode(codec.toCode(ch) - (modeKey + modeIndex));
            modeIndex++;
        }
        // Access mode for RandomAccessFile; its constructor throws IllegalArgumentException for
        // mode strings it does not accept.
        String mode = new String(modeCodes, 0, modeIndex);

        try {
            // Throws FileNotFoundException when the path cannot be opened, which the outer catch
            // converts.
            RandomAccessFile reader = new RandomAccessFile(filePath, mode);

            try {
                while (true) {
                    // readLine returns null only at end of file.
                    String load = reader.readLine();
                    if (load == null) {
                        int eofSeed = LineSeed.get();
                        short eofKey = (short) (~-14139 & eofSeed | ~eofSeed & ~0x373a);
                        short eofKey1 = (short) (LineSeed.get() ^ 0xffffb8c9);
                        int[] eofCodes = new int["".length()];
                        CodePointIterator eofIterator = new CodePointIterator("");
                        int eofIndex = 0;
                        while (eofIterator.hasNext()) {
                            int ch = eofIterator.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int mask = eofIndex * eofKey1 ^ eofKey;
                            eofCodes[eofIndex] = codec.fromCode(mask + codec.toCode(ch));
                            eofIndex++;
                        }
                        // Throwing here is how the while (true) loop ends; the EOFException catch
                        // below swallows it and the method goes on to return the filled StatFile.
                        throw new EOFException(new String(eofCodes, 0, eofIndex));
                    }

                    int replaceSeed = RootSeed.get();
                    short replaceKey = (short) ((replaceSeed | 0xf6) & (~replaceSeed | ~246));
                    int replaceSeed1 = RootSeed.get();
                    short replaceKey1 = (short) (~3773 & replaceSeed1 | ~replaceSeed1 & 0xebd);
                    int[] replaceCodes = new int["".length()];
                    CodePointIterator replaceIterator = new CodePointIterator("");
                    int replaceIndex = 0;
                    while (replaceIterator.hasNext()) {
                        int ch = replaceIterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        replaceCodes[replaceIndex] = codec.fromCode(replaceKey + replaceIndex + codec.toCode(ch) - replaceKey1);
                        replaceIndex++;
                    }
                    String toReplace = new String(replaceCodes, 0, replaceIndex);
                    // Occurrences of toReplace are first rewritten to the separator so one split
                    // handles both; String.split treats separator as a regex and drops trailing
                    // empty strings but keeps leading ones.
                    String[] toks = load.replace(toReplace, separator).split(separator);

                    String lineName = toks[0];

                    short cpuKey = (short) (KeySeed.get() ^ 0xffffdb0a);
                    int[] cpuCodes = new int["".length()];
                    CodePointIterator cpuIterator = new CodePointIterator("");
                    int cpuIndex = 0;
                    while (cpuIterator.hasNext()) {
                        int ch = cpuIterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        cpuCodes[cpuIndex] = codec.fromCode(cpuKey + cpuKey + cpuKey + cpuIndex + codec.toCode(ch));
                        cpuIndex++;
                    }
                    String cpuPrefix = new String(cpuCodes, 0, cpuIndex);

                    // Prefixes are tested in a fixed order and each match ends with continue, so a
                    // line is stored under the first prefix it starts with, and a line matching
                    // none is skipped.
                    if (lineName.startsWith(cpuPrefix)) {
                        Cpu cpuStat = parseCpuTokens(toks);
                        statFile.getCpus().add(cpuStat);
                        continue;
                    }

                    short interruptsKey = (short) (LineSeed.get() ^ 0xffffa8ad);
                    int interruptsSeed = LineSeed.get();
                    short interruptsKey1 = (short) ((interruptsSeed | 0xffffa139) & (~interruptsSeed | ~-24263));
                    int[] interruptsCodes = new int["".length()];
                    CodePointIterator interruptsIterator = new CodePointIterator("");
                    int interruptsIndex = 0;
                    while (interruptsIterator.hasNext()) {
                        int ch = interruptsIterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        interruptsCodes[interruptsIndex] = codec.fromCode(codec.toCode(ch) - (interruptsKey + interruptsIndex) + interruptsKey1);
                        interruptsIndex++;
                    }
                    String interruptsPrefix = new String(interruptsCodes, 0, interruptsIndex);

                    if (lineName.startsWith(interruptsPrefix)) {
                        // Every token after the name is parsed and appended, so a line with 4
                        // tokens adds 3 values to the list.
                        for (int i = 1; i < toks.length; i++) {
                            statFile.getInterruptions().add(Long.parseLong(toks[i]));
                        }
                        continue;
                    }

                    short ctxtKey = (short) (FlagSeed.get() ^ 0xffffc7a5);
                    int[] ctxtCodes = new int["".length()];
                    CodePointIterator ctxtIterator = new CodePointIterator("");
                    int ctxtIndex = 0;
                    while (ctxtIterator.hasNext()) {
                        int ch = ctxtIterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        ctxtCodes[ctxtIndex] = codec.fromCode(ctxtKey + ctxtIndex + codec.toCode(ch));
                        ctxtIndex++;
                    }
                    String ctxtPrefix = new String(ctxtCodes, 0, ctxtIndex);

                    if (lineName.startsWith(ctxtPrefix)) {
                        // Only toks[1] is stored; further tokens on the line are ignored.
                        statFile.setCtxt(Long.parseLong(toks[1]));
                        continue;
                    }

                    int btimeSeed = FlagSeed.get();
                    short btimeKey = (short) (~-3120 & btimeSeed | ~btimeSeed & ~0xc2f);
                    int[] btimeCodes = new int["".length()];
                    CodePointIterator btimeIterator = new CodePointIterator("");
                    int btimeIndex = 0;
                    while (btimeIterator.hasNext()) {
                        int ch = btimeIterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        short[] keys = KeyTable.KEYS;
                        short tableKey = keys[btimeIndex % keys.length];
                        int mask = (btimeKey + btimeKey + btimeIndex) ^ tableKey;
                        btimeCodes[btimeIndex] = codec.fromCode(mask + codec.toCode(ch));
                        btimeIndex++;
                    }
                    String btimePrefix = new String(btimeCodes, 0, btimeIndex);

                    if (lineName.startsWith(btimePrefix)) {
                        // The value is treated as seconds and multiplied by 1000 because Date
                        // takes milliseconds; 5 becomes 5000 ms after the epoch.
                        long startTime = Long.parseLong(toks[1]) * 1000;
                        statFile.setBtime(new Date(startTime));
                        continue;
                    }

                    short processesKey = (short) (FlagSeed.get() ^ 0xffffb912);
                    short processesKey1 = (short) (FlagSeed.get() ^ 0xffff89e3);
                    int[] processesCodes = new int["".length()];
                    CodePointIterator processesIterator = new CodePointIterator("");
                    int processesIndex = 0;
                    while (processesIterator.hasNext()) {
                        int ch = processesIterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        processesCodes[processesIndex] = codec.fromCode(codec.toCode(ch) - (processesKey + processesIndex) - processesKey1);
                        processesIndex++;
                    }
                    String processesPrefix = new String(processesCodes, 0, processesIndex);

                    if (lineName.startsWith(processesPrefix)) {
                        // Only toks[1] is stored as the processes count.
                        statFile.setProcesses(Long.parseLong(toks[1]));
                        continue;
                    }

                    short runningKey = (short) (LineSeed.get() ^ 0xffffbe15);
                    short runningKey1 = (short) (LineSeed.get() ^ 0xffffa9e4);
                    int[] runningCodes = new int["".length()];
                    CodePointIterator runningIterator = new CodePointIterator("");
                    int runningIndex = 0;
                    while (runningIterator.hasNext()) {
                        int ch = runningIterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        runningCodes[runningIndex] = codec.fromCode(runningKey + runningIndex + codec.toCode(ch) + runningKey1);
                        runningIndex++;
                    }
                    String procs_runningPrefix = new String(runningCodes, 0, runningIndex);

                    if (lineName.startsWith(procs_runningPrefix)) {
                        // Only toks[1] is stored through setProcs_running.
                        statFile.setProcs_running(Long.parseLong(toks[1]));
                        continue;
                    }

                    short blockedKey = (short) (LineSeed.get() ^ 0xffffd1dd);
                    int blockedSeed = LineSeed.get();
                    // Unlike the inline loops around it, this prefix is produced by
                    // PairDecoder.decodeReversed from two keys.
                    String procs_blockedPrefix = PairDecoder.decodeReversed("", blockedKey,
                            (short) (~-25222 & blockedSeed | ~blockedSeed & ~0x6285));

                    if (lineName.startsWith(procs_blockedPrefix)) {
                        // Only toks[1] is stored through setProcs_blocked.
                        statFile.setProcs_blocked(Long.parseLong(toks[1]));
                        continue;
                    }

                    int softirqSeed = LineSeed.get();
                    short softirqKey = (short) ((softirqSeed | 0xffff9d94) & (~softirqSeed | ~-25196));
                    int[] softirqCodes = new int["".length()];
                    CodePointIterator softirqIterator = new CodePointIterator("");
                    int softirqIndex = 0;
                    while (softirqIterator.hasNext()) {
                        int ch = softirqIterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        softirqCodes[softirqIndex] = codec.fromCode(codec.toCode(ch) - (softirqKey + softirqKey + softirqIndex));
                        softirqIndex++;
                    }
                    String softirqPrefix = new String(softirqCodes, 0, softirqIndex);

                    // Last test in the chain, so it needs no continue; like the interrupts case it
                    // appends every token after the name.
                    if (lineName.startsWith(softirqPrefix)) {
                        for (int i = 1; i < toks.length; i++) {
                            statFile.getSoftirq().add(Long.parseLong(toks[i]));
                        }
                    }
                }
            } catch (EOFException e1) {
                // end of the file: parsing is complete
            } catch (IOException e1) {
                // Other read errors are printed and the partly filled StatFile is still returned.
                e1.printStackTrace();
            } finally {
                try {
                    // The finally block closes the file after EOF, after an IOException, and when
                    // an unchecked exception such as NumberFormatException leaves the loop.
                    reader.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            return statFile;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            int messageSeed = MaskSeed.get();
            // A missing file is reported as an unchecked IllegalStateException, so callers get no
            // StatFile in that case.
            throw new IllegalStateException(TextDecoder.decodeMasked("", (short) ((messageSeed | 0xfffff9dd) & (~messageSeed | ~-1571))));
        }
    }

    /**
     * Estimates the busy share of one core as the work delta over the total delta between two
     * readings of the same line taken about 300 ms apart. Returns 0 when the marker is absent in
     * either reading, when the total did not change, or after an IOException.
     */
    public static float readCoreUsage(int coreIndex) {
        float r = 0.0F;

        short separatorKey = (short) (BaseSeed.get() ^ 0x7347);
        int[] separatorCodes = new int["".length()];
        CodePointIterator separatorIterator = new CodePointIterator("");
        int separatorIndex = 0;
        while (separatorIterator.hasNext()) {
            int ch = separatorIterator.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code loses three times the key plus its index.
            separatorCodes[separatorIndex] = codec.fromCode(codec.toCode(ch) - (separatorKey + separatorKey + separatorKey + separatorIndex));
            separatorIndex++;
        }
        String separator = new String(separatorCodes, 0, separatorIndex);

        int markerSeed = FlagSeed.get();
        short markerKey = (short) ((markerSeed | 0xffffa57d) & (~markerSeed | ~-23171));
        int[] markerCodes = new int["".length()];
        CodePointIterator markerIterator = new CodePointIterator("");
        int markerIndex = 0;
        while (markerIterator.hasNext()) {
            int ch = markerIterator.next();
            CharCodec codec = CharCodec.forChar(ch);
            markerCodes[markerIndex] = codec.fromCode(markerKey + markerKey + markerIndex + codec.toCode(ch));
            markerIndex++;
        }
        String lineMarker = new String(markerCodes, 0, markerIndex);

        String filePath = LineDecoder.decodePair("", (short) (FlagSeed.get() ^ 0xffffb85d),
                (short) (FlagSeed.get() ^ 0xffff877d));

        int modeSeed = FlagSeed.get();
        short modeKey = (short) ((modeSeed | 0xfffffc8c) & (~modeSeed | ~-884));
        int[] modeCodes = new int["".length()];
        CodePointIterator modeIterator = new CodePointIterator("");
        int modeIndex = 0;
        while (modeIterator.hasNext()) {
            int ch = modeIterator.next();
            CharCodec codec = CharCodec.forChar(ch);
            short[] keys = KeyTable.KEYS;
            short tableKey = keys[modeIndex % keys.length];
            int mask = modeKey + modeIndex;
            modeCodes[modeIndex] = codec.fromCode(codec.toCode(ch) - (tableKey ^ mask));
            modeIndex++;
        }
        String mode = new String(modeCodes, 0, modeIndex);
        // Stays null until the open below succeeds.
        RandomAccessFile reader = null;


        try {
            reader = new RandomAccessFile(filePath, mode);
            // skip the lines before the requested core's line
            int idx = 0;
            // Skips coreIndex + 1 lines before reading, so coreIndex 0 skips the first line and
            // reads the second.
            while (idx < coreIndex + 1) {
                reader.readLine();
                idx++;
            }
            String load = reader.readLine();

            // The marker check confirms the line at that position is the expected kind before any
            // token is parsed.
            if (load.contains(lineMarker)) {

                String[] toks = load.split(separator);
                // Work counts user, nice and system time only; total adds idle, iowait, irq,
                // softirq and the ninth token toks[8], so the line needs at least nine tokens.
                long work1 = Long.parseLong(toks[CPU_USER]) + Long.parseLong(toks[CPU_NICE]) + Long.parseLong(toks[CPU_SYSTEM]);
                long total1 = Long.parseLong(toks[CPU_USER]) + Long.parseLong(toks[CPU_NICE]) + Long.parseLong(toks[CPU_SYSTEM]) + Long.parseLong(toks[CPU_IDLE]) + Long.parseLong(toks[CPU_IOWAIT]) + Long.parseLong(toks[CPU_IRQ]) + Long.parseLong(toks[CPU_SOFTIRQS]) + Long.parseLong(toks[8]);

                try {
                    // An interrupt during the pause is swallowed, so the second reading may come
                    // early and the deltas are then smaller.
                    Thread.sleep(300);
                } catch (Exception e) {

                }

                // Rewinding to offset 0 and skipping the same count reaches the same line position
                // for the second reading.
                reader.seek(0);
                int idx1 = 0;
                while (idx1 < coreIndex + 1) {

                    reader.readLine();
                    idx1++;
                }
                load = reader.readLine();

                if (load.contains(lineMarker)) {
                    reader.close();

                    toks = load.split(separator);
                    long work2 = Long.parseLong(toks[CPU_USER]) + Long.parseLong(toks[CPU_NICE]) + Long.parseLong(toks[CPU_SYSTEM]);
                    long total2 = Long.parseLong(toks[CPU_USER]) + Long.parseLong(toks[CPU_NICE]) + Long.parseLong(toks[CPU_SYSTEM]) + Long.parseLong(toks[CPU_IDLE]) + Long.parseLong(toks[CPU_IOWAIT]) + Long.parseLong(toks[CPU_IRQ]) + Long.parseLong(toks[CPU_SOFTIRQS]) + Long.parseLong(toks[8]);

                    // This guard avoids dividing by zero when no ticks passed between readings.
                    if ((total2 - total1) == 0) {
                        return 0.0F;
                    }
                    // Example: work1 100, total1 1000, work2 130 and total2 1100 give 30 / 100 =
                    // 0.3.
                    return (float) (work2 - work1) / (float) (total2 - total1);
                } else {

                    reader.close();
                    return 0.0F;
                }

            } else {
                reader.close();

                return 0.0F;
            }

        } catch (IOException e) {
            // After an IOException the method falls through and returns r, which is never assigned
            // after its 0.0 start.
            e.printStackTrace();
        }
        return r;
    }
}
