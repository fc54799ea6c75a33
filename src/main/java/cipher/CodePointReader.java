/*
 * Iterates a string by code point, advancing position by one or two UTF-16 units per call,
 * starting from 0.
 */
package cipher;

public final class CodePointReader {
    private final String text;
    private int position;

    public CodePointReader(String text) {
        this.text = text;
    }

    public boolean hasNext() {
        return position < text.length();
    }

    /**
     * Calling next after hasNext has turned false throws IndexOutOfBoundsException from
     * codePointAt.
     */
    public int next() {
        int codePoint = text.codePointAt(position);
        position += Character.charCount(codePoint);
        return codePoint;
    }
}
