/*
 * Result.toString XORs a cached hash code with a fixed constant, cuts it to short, and returns
 * NetUtil.decodeString's output for it.
 */
package com.microblink.entities.recognizers.blinkid.italy;

import app.reflect.NetUtil;
import app.reflect.StateMixer;

public class ItalyDlFrontRecognizerTemplate {

    public static class Result {@Override
    public String toString() {
        int seed = StateMixer.getCachedHashCode();
        short cs = (short) ((seed | 12860) & (~seed | ~12860));

        return NetUtil.decodeString("", cs);
    }
}

}
