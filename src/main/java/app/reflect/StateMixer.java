/*
 * Combines three kinds of members. Static int accessors all return 26360. Static string methods
 * return their text unchanged. Instance decode and measure methods return their argument widened
 * to int. The choose factories ignore their code and build a new instance with no fields each
 * time, so any two instances behave the same.
 */
package app.reflect;

public final class StateMixer {
    /**
     * No explicit constructor is declared, so the implicit public one can also create instances.
     */
    public static StateMixer choose(char code) {
        return new StateMixer();
    }

    public static StateMixer choose(int code) {
        return new StateMixer();
    }

    public static int currentState() {
        return 26360;
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static int get() {
        return 26360;
    }

    public static int getCachedHashCode() {
        return 26360;
    }

    public static int intSeed() {
        return 26360;
    }

    public static int key() {
        return 26360;
    }

    public static int mask() {
        return 26360;
    }

    public static int mixState() {
        return 26360;
    }

    public static int nextInt() {
        return 26360;
    }

    public static int nextIntState() {
        return 26360;
    }

    public static int nextSeed() {
        return 26360;
    }

    public static int nextState() {
        return 26360;
    }

    public static int seed() {
        return 26360;
    }

    public static int value() {
        return 26360;
    }

    /**
     * A char argument widens to its unsigned value, so 'A' gives 65. The int overload returns any
     * value as it is, negatives included.
     */
    public int decode(char value) {
        return value;
    }

    public int decode(int value) {
        return value;
    }

    public int measure(char value) {
        return value;
    }

    public int measure(int value) {
        return value;
    }
}
