/*
 * Moves through a string by code points, keeping one char index that hasNext() checks and next()
 * advances.
 */
package decoder;

public final class StringCursor {
    private final String text;
    private int position;

    public StringCursor(String text) {
        this.text = text;
    }

    public boolean hasNext() {
        return position < text.length();
    }

    public int next() {
        int codePoint = text.codePointAt(position);
        // The position counts chars, not code points, so after U+1F600 it moves from 0 to 2;
        // reading past the end throws IndexOutOfBoundsException.
        position += Character.charCount(codePoint);
        return codePoint;
    }
}
