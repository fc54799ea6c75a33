/*
 * Iterates a string by code points, holding a char index that hasNext() compares with length() and
 * next() advances.
 */
package decoder;

public final class EncodedCharReader {
    private final String text;
    private int position;

    public EncodedCharReader(String text) {
        this.text = text;
    }

    public boolean hasNext() {
        return position < text.length();
    }

    public int next() {
        // A null text passes the constructor but fails here or in hasNext() with
        // NullPointerException; past the end, codePointAt throws IndexOutOfBoundsException.
        int codePoint = text.codePointAt(position);
        position += Character.charCount(codePoint);
        return codePoint;
    }
}
