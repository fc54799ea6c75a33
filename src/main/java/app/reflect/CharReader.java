/*
 * Reads a string forward by code point or by char, sharing one position. hasMore and hasNext make
 * the same test, and nextCode, nextCodePoint, nextIndex and read all delegate to next.
 */
package app.reflect;

public final class CharReader {
    private final String text;
    private int position;

    public CharReader(String text) {
        this.text = text;
    }

    public boolean hasMore() {
        return position < text.length();
    }

    public boolean hasNext() {
        return position < text.length();
    }

    public int next() {
        int codePoint = text.codePointAt(position);
        position += Character.charCount(codePoint);
        return codePoint;
    }

    /**
     * nextChar moves one char even inside a surrogate pair, so mixing it with next can leave
     * position on a low surrogate, which next then returns alone.
     */
    public char nextChar() {
        return text.charAt(position++);
    }

    public int nextCode() {
        return next();
    }

    public int nextCodePoint() {
        return next();
    }

    public int nextIndex() {
        return next();
    }

    public int read() {
        return next();
    }
}
