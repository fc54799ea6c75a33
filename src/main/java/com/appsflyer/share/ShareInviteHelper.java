/*
 * Builds invite links from values stored in AppsFlyerProperties and logs an invite event through
 * AppsFlyerLib. Every property key, log message and media-source value here is produced at run
 * time by the same loop: read each character with CharReader, let Transform.select pick a
 * transform, turn the character into a number with measure, shift that number by a key mixed with
 * the character's position, and turn it back with decode. logInvite calls generateInviteUrl, so
 * any change to the keys read there also changes the parameters and link that logInvite logs.
 */
package com.appsflyer.share;

import android.content.Context;
import android.text.TextUtils;

import com.appsflyer.AFLogger;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;

import java.util.HashMap;
import java.util.Map;

import app.reflect.CharReader;
import codec.DualKeyDecoder;
import codec.KeyTable;
import app.reflect.MersenneRandom;
import app.reflect.MixRandom;
import app.reflect.RandomBits;
import app.reflect.RandomSeeds;
import app.reflect.RandomSource;
import app.reflect.SeedRandom;
import app.reflect.SeedVault;
import app.reflect.StateMixer;
import app.reflect.SystemProbe;
import codec.TextDecoder;
import app.reflect.Transform;

public class ShareInviteHelper {

    /**
     * Returns a LinkGenerator holding the base URL, the OneLink id, the package name, the
     * referrer's UID and customer id, and a package-name parameter; a base deeplink is added only
     * when the stored value is long enough.
     */
    public static LinkGenerator generateInviteUrl(Context context) {
        String uid = AppsFlyerLib.getInstance().getAppsFlyerUID(context);
        // Property keys and values are decoded from obfuscated strings at runtime
        short baseKey1 = (short) (MixRandom.nextInt() ^ 0xffffe1d5);
        int baseSeed = MixRandom.nextInt();
        // With ~-27378 equal to 0x6af1, this expression keeps the bits where the seed matches
        // 0x6af1, so baseKey2 is the bitwise complement of seed XOR 0x6af1, cut to 16 bits.
        short baseKey2 = (short) (~-27378 & baseSeed | ~baseSeed & ~0x6af1);
        int[] baseChars = new int["".length()];
        CharReader baseReader = new CharReader("");
        int basePos = 0;
        while (baseReader.hasNext()) {
            int c = baseReader.nextChar();
            Transform tr = Transform.select(c);
            int codeVal = tr.measure(c);
            // The shift grows with position: at position 2 decode receives ((2 * baseKey2) ^
            // baseKey1) + codeVal, so the same input character decodes differently at each index.
            baseChars[basePos] = tr.decode(((basePos * baseKey2) ^ baseKey1) + codeVal);
            basePos++;
        }
        // The decoded text is used only as a property key; base is whatever AppsFlyerProperties
        // holds for it, and is passed to setBaseURL unchecked.
        String base = AppsFlyerProperties.getInstance().getString(new String(baseChars, 0, basePos));

        short onelinkKey = (short) (RandomSeeds.getCachedHash() ^ 0xffffc0d4);
        int[] onelinkChars = new int["".length()];
        CharReader onelinkReader = new CharReader("");
        int onelinkPos = 0;
        while (onelinkReader.hasNext()) {
            int c = onelinkReader.nextChar();
            Transform tr = Transform.select(c);
            int codeVal = tr.measure(c);
            onelinkChars[onelinkPos] = tr.decode((onelinkPos ^ onelinkKey) + codeVal);
            onelinkPos++;
        }
        String onelinkId = AppsFlyerProperties.getInstance().getString(new String(onelinkChars, 0, onelinkPos));

        int customerSeed = RandomSource.nextInt();
        // Because 18160 is 0x46f0, the key expression is simply customerSeed XOR 0x46f0 cut to a
        // short; TextDecoder does the character loop internally.
        String customerId = AppsFlyerProperties.getInstance().getString(TextDecoder.decode("", (short) (~18160 & customerSeed | ~customerSeed & 0x46f0)));

        short sourceKey = (short) (StateMixer.getCachedHashCode() ^ 0x7185);
        int[] sourceChars = new int["".length()];
        CharReader sourceReader = new CharReader("");
        int sourcePos = 0;
        while (sourceReader.hasNext()) {
            int c = sourceReader.nextChar();
            Transform tr = Transform.select(c);
            int codeVal = tr.measure(c);
            // The key is added twice, so at position 3 decode receives 2 * sourceKey + 3 +
            // codeVal.
            sourceChars[sourcePos] = tr.decode(sourceKey + sourceKey + sourcePos + codeVal);
            sourcePos++;
        }
        String linkSource = new String(sourceChars, 0, sourcePos);

        // The decoded source text goes into the constructor, and the setters chain because each
        // returns a LinkGenerator; uid and customerId are passed on even when empty or null.
        LinkGenerator generator = new LinkGenerator(linkSource)
                .setBaseURL(base, onelinkId, context.getPackageName())
                .setReferrerUID(uid)
                .setReferrerCustomerId(customerId);
        String packageName = context.getPackageName();
        int paramSeed = StateMixer.getCachedHashCode();
        // The first key is paramSeed XOR 0x9ca (2506 is 0x9ca); the decoded parameter name is
        // mapped to the app's package name.
        LinkGenerator linkGenerator = generator.addParameter(DualKeyDecoder.decode("",
                (short) (~2506 & paramSeed | ~paramSeed & 0x9ca), (short) (StateMixer.getCachedHashCode() ^ 0x10b5)), packageName);

        int deeplinkSeed = MersenneRandom.computeSeed();
        // ~-21894 is 0x5585, so deeplinkKey is the complement of seed XOR 0x5585.
        short deeplinkKey = (short) (~-21894 & deeplinkSeed | ~deeplinkSeed & ~0x5585);
        int[] deeplinkChars = new int["".length()];
        CharReader deeplinkReader = new CharReader("");
        int deeplinkPos = 0;
        while (deeplinkReader.hasNext()) {
            int c = deeplinkReader.nextChar();
            Transform tr = Transform.select(c);
            int codeVal = tr.measure(c);
            short tableVal = KeyTable.table[deeplinkPos % KeyTable.table.length];
            // The table entry is chosen by position modulo the table length, so a value longer
            // than KeyTable.table wraps to its start; the entry is XORed with key plus position
            // and then subtracted.
            deeplinkChars[deeplinkPos] = tr.decode(codeVal - (tableVal ^ (deeplinkKey + deeplinkPos)));
            deeplinkPos++;
        }
        String be2dl = AppsFlyerProperties.getInstance().getString(new String(deeplinkChars, 0, deeplinkPos));
        // A null value or one of at most three characters leaves the base deeplink unset; a value
        // of four or more characters is set.
        if (be2dl != null && be2dl.length() > 0x03) {
            linkGenerator.setBaseDeeplink(be2dl);
        }

        return linkGenerator;
    }

    /**
     * Logs an invite for a channel: an empty channel only logs an error, a set stop flag only logs
     * a notice, and otherwise a link is built, logged and reported as an event.
     */
    public static void logInvite(Context context, String channel, Map<String, String> referrerParams) {
        if (TextUtils.isEmpty(channel)) {
            int errorSeed1 = StateMixer.getCachedHashCode();
            // 12123 is 0x2f5b and 21733 is 0x54e5, so both keys are their seed XOR that constant.
            short errorKey1 = (short) (~12123 & errorSeed1 | ~errorSeed1 & 0x2f5b);
            int errorSeed2 = StateMixer.getCachedHashCode();
            short errorKey2 = (short) (~21733 & errorSeed2 | ~errorSeed2 & 0x54e5);
            int[] errorChars = new int["".length()];
            CharReader errorReader = new CharReader("");
            int errorPos = 0;
            while (errorReader.hasNext()) {
                int c = errorReader.nextChar();
                Transform tr = Transform.select(c);
                int codeVal = tr.measure(c);
                short tableVal = KeyTable.table[errorPos % KeyTable.table.length];
                errorChars[errorPos] = tr.decode(codeVal - (tableVal ^ (errorPos * errorKey2 + errorKey1)));
                errorPos++;
            }
            // The method ends after this log call; no link is built and no event is logged for an
            // empty or null channel.
            AFLogger.AFLogger$LogLevel(new String(errorChars, 0, errorPos));
        } else {
            short flagKey = (short) (SeedRandom.nextSeed() ^ 0xfffff028);
            int[] flagChars = new int["".length()];
            CharReader flagReader = new CharReader("");
            int flagPos = 0;
            while (flagReader.hasNext()) {
                int c = flagReader.nextChar();
                Transform tr = Transform.select(c);
                int codeVal = tr.measure(c);
                flagChars[flagPos] = tr.decode(codeVal - (flagKey ^ flagPos));
                flagPos++;
            }
            // A missing property reads as false, so invites are logged unless the flag is set to
            // true.
            final boolean stopLogging = AppsFlyerProperties.getInstance().getBoolean(new String(flagChars, 0, flagPos), false);
            if (stopLogging) {
                int stopSeed = MersenneRandom.computeSeed();
                short stopKey = (short) ((stopSeed | 0xffffcdf2) & (~stopSeed | ~-12814));
                int[] stopChars = new int["".length()];
                CharReader stopReader = new CharReader("");
                int stopPos = 0;
                while (stopReader.hasNext()) {
                    int c = stopReader.nextChar();
                    Transform tr = Transform.select(c);
                    int codeVal = tr.measure(c);
                    stopChars[stopPos] = tr.decode(codeVal - (stopKey + stopPos));
                    stopPos++;
                }
                // Taking this branch skips link building and event logging altogether.
                AFLogger.values(new String(stopChars, 0, stopPos), true);
            } else {
                // A fresh generator is built from the current properties, and the caller's
                // referrer parameters are added on top of those set in generateInviteUrl.
                LinkGenerator dereferredLinkGenerator = generateInviteUrl(context);
                dereferredLinkGenerator.addParameters(referrerParams);
                // channel is known to be non-empty here, so channel2 holds the same text.
                String channel2 = String.valueOf(channel);

                int channelSeed = RandomBits.intSeed();
                // -26813 equals 0xffff9743 as an int, so (s | c) & (~s | ~c) reduces to
                // channelSeed XOR 0xffff9743, and only the low 16 bits are kept.
                short channelKey1 = (short) ((channelSeed | 0xffff9743) & (~channelSeed | ~-26813));
                short channelKey2 = (short) (RandomBits.intSeed() ^ 0xffff9ef4);
                int[] channelChars = new int["".length()];
                CharReader channelReader = new CharReader("");
                int channelPos = 0;
                while (channelReader.hasNext()) {
                    int c = channelReader.nextChar();
                    Transform tr = Transform.select(c);
                    int codeVal = tr.measure(c);
                    // At position 1 decode receives channelKey1 + 1 + codeVal - channelKey2.
                    channelChars[channelPos] = tr.decode(channelKey1 + channelPos + codeVal - channelKey2);
                    channelPos++;
                }
                String channelLogPrefix = new String(channelChars, 0, channelPos);
                AFLogger.AFKeystoreWrapper(channelLogPrefix.concat(channel2));

                int linkSeed = SeedRandom.nextSeed();
                short linkKey = (short) (~-20641 & linkSeed | ~linkSeed & ~0x50a0);
                int[] linkChars = new int["".length()];
                CharReader linkReader = new CharReader("");
                int linkPos = 0;
                while (linkReader.hasNext()) {
                    int c = linkReader.nextChar();
                    Transform tr = Transform.select(c);
                    int codeVal = tr.measure(c);
                    linkChars[linkPos] = tr.decode(linkKey + linkKey + linkKey + linkPos + codeVal);
                    linkPos++;
                }
                String linkLogPrefix = new String(linkChars, 0, linkPos);
                // generateLink is called here only to log its result; the event below carries the
                // parameters, not this link.
                AFLogger.AFKeystoreWrapper(linkLogPrefix.concat(String.valueOf(dereferredLinkGenerator.generateLink())));

                // The media source is logged as the event name, after the two checks below have
                // mapped it.
                String mediaSource = dereferredLinkGenerator.getMediaSource();
                int sourceSeed1 = SeedVault.getSeed();
                int sourceSeed2 = SeedVault.getSeed();
                // Both keys are XORs: sourceSeed1 with 0x7a7c (31356) and sourceSeed2 with 0x4da4
                // (19876).
                String knownSource = SystemProbe.decodePair("",
                        (short) (~31356 & sourceSeed1 | ~sourceSeed1 & 0x7a7c), (short) ((sourceSeed2 | 0x4da4) & (~sourceSeed2 | ~19876)));
                // Calling equals on the decoded string means a null mediaSource matches neither
                // check and is passed to logEvent as it is.
                if (knownSource.equals(mediaSource)) {
                    int replaceSeed = RandomBits.intSeed();
                    short replaceKey = (short) ((replaceSeed | 0xffffed0a) & (~replaceSeed | ~-4854));
                    int[] replaceChars = new int["".length()];
                    CharReader replaceReader = new CharReader("");
                    int replacePos = 0;
                    while (replaceReader.hasNext()) {
                        int c = replaceReader.nextChar();
                        Transform tr = Transform.select(c);
                        int codeVal = tr.measure(c);
                        replaceChars[replacePos] = tr.decode(replaceKey + replacePos + codeVal);
                        replacePos++;
                    }
                    mediaSource = new String(replaceChars, 0, replacePos);
                } else {
                    short otherKey = (short) (StateMixer.getCachedHashCode() ^ 0x2458);
                    int[] otherChars = new int["".length()];
                    CharReader otherReader = new CharReader("");
                    int otherPos = 0;
                    while (otherReader.hasNext()) {
                        int c = otherReader.nextChar();
                        Transform tr = Transform.select(c);
                        int codeVal = tr.measure(c);
                        short tableVal = KeyTable.table[otherPos % KeyTable.table.length];
                        // otherKey is added twice plus the position, XORed with the table entry,
                        // and then added to codeVal.
                        otherChars[otherPos] = tr.decode(((otherKey + otherKey + otherPos) ^ tableVal) + codeVal);
                        otherPos++;
                    }
                    String otherSource = new String(otherChars, 0, otherPos);
                    // A media source that matches neither decoded value is used unchanged.
                    if (otherSource.equals(mediaSource)) {
                        short renameKey1 = (short) (StateMixer.getCachedHashCode() ^ 0xf31);
                        int renameSeed = StateMixer.getCachedHashCode();
                        short renameKey2 = (short) ((renameSeed | 0x1458) & (~renameSeed | ~5208));
                        int[] renameChars = new int["".length()];
                        CharReader renameReader = new CharReader("");
                        int renamePos = 0;
                        while (renameReader.hasNext()) {
                            int c = renameReader.nextChar();
                            Transform tr = Transform.select(c);
                            int codeVal = tr.measure(c);
                            // Both renameKey1 plus the position and renameKey2 are subtracted from
                            // codeVal.
                            renameChars[renamePos] = tr.decode(codeVal - (renameKey1 + renamePos) - renameKey2);
                            renamePos++;
                        }
                        mediaSource = new String(renameChars, 0, renamePos);
                    }
                }

                Map<String, Object> logParams = new HashMap<>();
                // When getParameters returns null, the event carries only the channel entry added
                // below.
                if (dereferredLinkGenerator.getParameters() != null) {
                    logParams.putAll(dereferredLinkGenerator.getParameters());
                }
                int paramSeed1 = MersenneRandom.computeSeed();
                short paramKey1 = (short) ((paramSeed1 | 0xffffc94f) & (~paramSeed1 | ~-14001));
                int paramSeed2 = MersenneRandom.computeSeed();
                // ~-21090 is 0x5261, so paramKey2 is the complement of seed XOR 0x5261, while
                // paramKey1 is seed XOR 0xffffc94f.
                short paramKey2 = (short) (~-21090 & paramSeed2 | ~paramSeed2 & ~0x5261);
                int[] paramChars = new int["".length()];
                CharReader paramReader = new CharReader("");
                int paramPos = 0;
                while (paramReader.hasNext()) {
                    int c = paramReader.nextChar();
                    Transform tr = Transform.select(c);
                    int codeVal = tr.measure(c);
                    paramChars[paramPos] = tr.decode(paramKey1 + paramPos + codeVal + paramKey2);
                    paramPos++;
                }
                // The put comes after putAll, so a link parameter whose key equals the decoded
                // name is replaced by the channel.
                logParams.put(new String(paramChars, 0, paramPos), channel);
                AppsFlyerLib.getInstance().logEvent(context, mediaSource, logParams);
            }
        }
    }
}
