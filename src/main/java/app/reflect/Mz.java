/*
 * Walks a string by code point: dz tests for remaining chars, and Fz returns the next code point,
 * advancing one or two chars.
 */
package app.reflect;

public final class Mz {
    private final String text;
    private int position;

    public Mz(String text) {
        this.text = text;
    }

    /**
     * Calling Fz when dz is false throws an IndexOutOfBoundsException.
     */
    public int Fz() {
        int codePoint = text.codePointAt(position);
        position += Character.charCount(codePoint);
        return codePoint;
    }

    public boolean dz() {
        return position < text.length();
    }
}
