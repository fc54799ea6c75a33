/*
 * Walks a string one Unicode code point at a time, with hasMore() checked before each
 * nextCodePoint() call.
 */
package protect;

public final class CodePointReader {
    private final String text;
    private int position;

    public CodePointReader(String text) {
        this.text = text;
    }

    public boolean hasMore() {
        return position < text.length();
    }

    public int nextCodePoint() {
        // Once position reaches the text length, codePointAt throws an index exception instead of
        // returning a value.
        int codePoint = text.codePointAt(position);
        // Stepping by charCount keeps position on code point boundaries: a surrogate pair such as
        // U+1F600 advances it by 2.
        position += Character.charCount(codePoint);
        return codePoint;
    }
}
