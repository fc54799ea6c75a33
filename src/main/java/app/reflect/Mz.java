package app.reflect;

public final class Mz {
    private final String text;
    private int position;

    public Mz(String text) {
        this.text = text;
    }

    public int dz() {
        int codePoint = text.codePointAt(position);
        position += Character.charCount(codePoint);
        return codePoint;
    }
}
