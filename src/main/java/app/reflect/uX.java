/*
 * zz ignores its code and builds a new instance with no fields. Gz and lz return their argument,
 * with a char widening to its unsigned int value.
 */
package app.reflect;

public final class uX {
    public static uX zz(char code) {
        return new uX();
    }

    public static uX zz(int code) {
        return new uX();
    }

    public int Gz(char value) {
        return value;
    }

    public int Gz(int value) {
        return value;
    }

    public int lz(char value) {
        return value;
    }

    public int lz(int value) {
        return value;
    }
}
