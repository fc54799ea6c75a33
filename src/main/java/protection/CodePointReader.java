/*
 * Reads a string code point by code point; next() and readLine() both delegate to close(), so all
 * three advance one shared cursor.
 */
package protection;

public final class CodePointReader {
    private final String text;
    private int position;

    public CodePointReader(String text) {
        this.text = text;
    }

    public int close() {
        // If position has reached the end, codePointAt throws instead of returning, so callers
        // check hasNext() first.
        int codePoint = text.codePointAt(position);
        // Stepping by charCount moves position past a whole surrogate pair (two chars) at once.
        position += Character.charCount(codePoint);
        return codePoint;
    }

    public boolean hasNext() {
        return position < text.length();
    }

    public int next() {
        return close();
    }

    public int readLine() {
        return close();
    }
}
