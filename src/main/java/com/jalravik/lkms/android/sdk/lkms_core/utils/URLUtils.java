package com.jalravik.lkms.android.sdk.lkms_core.utils;

import app.reflect.SystemProbe;
import app.reflect.RandomBits;
import app.reflect.CharReader;
import app.reflect.SecurityUtils;
import app.reflect.SystemUtils;
import app.reflect.SeedRandom;
import app.reflect.MixRandom;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.Transform;
import app.reflect.RandomSeeds;

/**
 * Utility class to manipulate strings transformed into valid URL.
 */
public class URLUtils {

    /**
     * Appends the suffix to the URL if it does not already end with it.
     *
     * @param url - URL to update
     * @return the URL ending with the suffix
     */
    public static String appendSlash(String url) {
        String suffix = SystemProbe.decode("", (short) (SeedRandom.mask() ^ 0xffffc292));
        if (!url.endsWith(suffix)) {
            return url.concat(suffix);
        }
        return url;
    }

    /**
     * Removes the last character of the URL if it ends with the suffix.
     *
     * @param url - URL to update
     * @return the URL without the ending suffix
     */
    public static String removeEndingSlash(String url) {
        if (url.endsWith(ReflectiveCipherHelper.decode("", (short) (SeedRandom.mask() ^ -3957)))) {
            return url.substring(0, url.length()-1);
        }
        return url;
    }

    public static String addParameter(String url, String name, String value) {
        short key = (short) (RandomBits.mask() ^ -5078);
        short step = (short) (RandomBits.mask() ^ -28475);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            Transform transform = Transform.of(code);
            codes[length] = transform.fromOffset(transform.toOffset(code) - (key ^ (length * step)));
            length++;
        }
        String marker = new String(codes, 0, length);
        return url + (url.indexOf(marker) == -1 ? marker : SecurityUtils.unmask("", (short) (MixRandom.mask() ^ 0xffff87a1)))
                + name + SystemUtils.unmask("", (short) (RandomSeeds.mask() ^ 0xffff8f0d), (short) (RandomSeeds.mask() ^ 0xffffe7fe))
                + value;
    }
}
