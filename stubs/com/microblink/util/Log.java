// Stand-in for the document-scanning SDK's Log (com.microblink.util.Log): the SDK's logger (written from its callers in com.microblink): it writes to logcat under the caller's class name, up to the level set.
package com.microblink.util;

public final class Log {

    public enum LogLevel {
        LOG_QUIET,
        LOG_ERRORS_ONLY,
        LOG_WARNINGS,
        LOG_INFORMATION,
        LOG_DEBUG,
        LOG_VERBOSE
    }

    private static LogLevel currentLogLevel = LogLevel.LOG_INFORMATION;

    private Log() {
    }

    public static LogLevel getCurrentLogLevel() {
        return currentLogLevel;
    }

    public static void setLogLevel(LogLevel logLevel) {
        currentLogLevel = logLevel;
    }

    public static void e(Object tag, String message, Object... args) {
        write(LogLevel.LOG_ERRORS_ONLY, android.util.Log.ERROR, tag, null, message, args);
    }

    public static void e(Object tag, Throwable error, String message, Object... args) {
        write(LogLevel.LOG_ERRORS_ONLY, android.util.Log.ERROR, tag, error, message, args);
    }

    public static void wtf(Object tag, String message, Object... args) {
        write(LogLevel.LOG_ERRORS_ONLY, android.util.Log.ASSERT, tag, null, message, args);
    }

    public static void w(Object tag, String message, Object... args) {
        write(LogLevel.LOG_WARNINGS, android.util.Log.WARN, tag, null, message, args);
    }

    public static void w(Object tag, Throwable error, String message, Object... args) {
        write(LogLevel.LOG_WARNINGS, android.util.Log.WARN, tag, error, message, args);
    }

    public static void i(Object tag, String message, Object... args) {
        write(LogLevel.LOG_INFORMATION, android.util.Log.INFO, tag, null, message, args);
    }

    public static void d(Object tag, String message, Object... args) {
        write(LogLevel.LOG_DEBUG, android.util.Log.DEBUG, tag, null, message, args);
    }

    public static void v(Object tag, String message, Object... args) {
        write(LogLevel.LOG_VERBOSE, android.util.Log.VERBOSE, tag, null, message, args);
    }

    private static void write(LogLevel level, int priority, Object tag, Throwable error, String message, Object... args) {
        if (currentLogLevel.ordinal() < level.ordinal()) {
            return;
        }
        String text = args == null || args.length == 0 ? message : message + " " + java.util.Arrays.toString(args);
        if (error != null) {
            text = text + "\n" + android.util.Log.getStackTraceString(error);
        }
        android.util.Log.println(priority, tagOf(tag), text);
    }

    private static String tagOf(Object tag) {
        if (tag == null) {
            return "microblink";
        }
        if (tag instanceof String) {
            return (String) tag;
        }
        Class<?> type = tag instanceof Class ? (Class<?>) tag : tag.getClass();
        return type.getSimpleName();
    }
}
